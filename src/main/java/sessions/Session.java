/*
 * Session start flag; it is volatile so that other threads see the value start sets.
 */
package sessions;

public class Session {
  public volatile boolean started;

  public void start() {
    started = true;
  }
}
