/*
 * Holds one EncoderConfig, fixed at construction; CctBackend builds one.
 */
package messaging;

import json.EncoderConfig;

public class EncoderHolder {
  public final EncoderConfig config;

  public EncoderHolder(EncoderConfig config) {
    this.config = config;
  }
}
