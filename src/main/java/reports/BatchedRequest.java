package reports;

import java.util.List;

/** A batch of log events to upload. */
public class BatchedRequest {
  public final List<?> events;

  public BatchedRequest(List<?> events) {
    this.events = events;
  }
}
