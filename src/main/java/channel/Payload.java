package channel;

/** A message for the channel: its name and data. */
public class Payload {
  public final String name;
  public final Object data;

  public Payload(String name, Object data) {
    this.name = name;
    this.data = data;
  }
}
