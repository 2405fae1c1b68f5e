package scanner;

import events.ResultSink;

/** The scanner's result stream; sink is set while a listener is attached, else null. */
public class ScanResultStream {
  public ResultSink sink;
}
