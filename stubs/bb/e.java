// Stand-in for a delete mutation.
package bb;

import java.util.Map;

public class e extends h_2 {
  public e(String key, p_2 p) {
    super(key, p);
  }

  @Override
  protected void put(Map<String, Map<String, Object>> docs) {
    docs.remove(a);
  }
}
