/*
 * Holds one Callback, fixed at construction, and returns it unchanged.
 */
package callback;

public class CallbackHolder {
  private final Callback callback;

  public CallbackHolder(Callback callback) {
    this.callback = callback;
  }

  public Callback callback() {
    return callback;
  }
}
