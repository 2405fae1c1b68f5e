package platform;

import player.KeyResponder;

/** A key event waiting for the framework's answer. */
public class KeyEventCallback {
  public final KeyResponder responder;

  public KeyEventCallback(KeyResponder responder) {
    this.responder = responder;
  }
}
