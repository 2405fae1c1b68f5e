/*
 * Callback interface that receives whether a key event was handled.
 */
package player;

public interface KeyResponder {
  void onHandled(boolean handled);
}
