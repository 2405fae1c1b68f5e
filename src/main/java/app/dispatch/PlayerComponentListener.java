package app.dispatch;

/** The player's internal listener, with access to the player it serves. */
public class PlayerComponentListener {
  public final Player player = new Player();

  public static class Player {
    public Object deviceState;
  }
}
