/*
 * Immutable holder of one Handler, set at construction.
 */
package camera;

public class HolderState {
  public final Handler handler;

  public HolderState(Handler handler) {
    this.handler = handler;
  }
}
