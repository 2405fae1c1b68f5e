// Stand-in for a request manager: keeps each wrapped request sent with its listener, plain and
// streaming apart.
package k0;

import java.util.LinkedHashMap;
import java.util.Map;

public class p_2 {
  public final Map<u.g_2, y.o_2> sent = new LinkedHashMap<>();
  public final Map<u.g_2, hb.f_2> streaming = new LinkedHashMap<>();

  public void b(u.g_2 request, y.o_2 listener) {
    sent.put(request, listener);
  }

  public void c(u.g_2 request, hb.f_2 listener) {
    streaming.put(request, listener);
  }
}
