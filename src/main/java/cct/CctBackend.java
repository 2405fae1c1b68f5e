package cct;

import messaging.EncoderHolder;

/** The upload backend: a read timeout (ms) and the JSON encoder. */
public class CctBackend {
  public final EncoderHolder encoder;
  public final int readTimeout;

  public CctBackend(EncoderHolder encoder, int readTimeout) {
    this.encoder = encoder;
    this.readTimeout = readTimeout;
  }
}
