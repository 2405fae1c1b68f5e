// Stand-in for a gRPC channel: the server side, as a handler per full method name turning a request
// into its streamed responses.
package je;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class Channel {
  public final Map<String, Function<Object, List<?>>> a = new HashMap<>();
}
