package cct;

import java.util.Map;
import json.EncoderConfig;
import messaging.EncoderHolder;
import reports.BatchedRequest;

/**
 * The upload backend: a read timeout (ms) and the JSON encoder, which writes a batch's events under
 * "logRequest".
 */
public class CctBackend {
  public final EncoderHolder encoder = new EncoderHolder(new EncoderConfig(
      Map.of(BatchedRequest.class, (value, context) -> context.add("logRequest", ((BatchedRequest) value).events)),
      Map.of(), true));
  public final int readTimeout;

  public CctBackend(int readTimeout) {
    this.readTimeout = readTimeout;
  }
}
