package scanner;

import events.ResultSink;

/** The scanner's event stream; sink is set while a listener is attached, else null. */
public class ScanEventStream {
  public ResultSink sink;
}
