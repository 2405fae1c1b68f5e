package scanner;

import channel.MethodResult;

public class Plugin {
  // The reply of the call still waiting for a scan result, or null.
  public MethodResult pendingResult;
}
