// Stand-in for the analytics helper that finds the player's current media period in the queue.
package a0;

public class v_2 {
  /** The player's period when the queue holds it or it is the playing one; otherwise null. */
  public static t3.d0_2 f(h3.Player player, a9.f0_2 queue, t3.d0_2 playing, a3.r0_2 period) {
    t3.d0_2 current = player.b;
    if (current == null) {
      return null;
    }
    return queue.a.contains(current) || current.equals(playing) ? current : null;
  }
}
