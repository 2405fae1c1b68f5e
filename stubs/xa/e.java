// Stand-in for Firestore's bundle reader: reads "<length><json>" elements from b (metadata {id,
// createTime, totalDocuments, totalBytes}, namedQuery {name, bundledQuery {parent, collectionGroup,
// filters, orderBy, limit, limitType, startAt, endAt}}, document {name, fields}), counting bytes in
// e; c caches the metadata.
package xa;

import h8.rb_2;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class e {
  public final InputStream b;
  public d_2 c;
  public long e;

  public e(InputStream b) {
    this.b = b;
  }

  public void a(String message) {
    throw new IllegalArgumentException("Invalid bundle: " + message);
  }

  // The next element (d_2, h_2, or a document as a path -> fields entry); null at the end of the
  // stream.
  public Object c() throws Exception {
    StringBuilder len = new StringBuilder();
    int ch;
    while ((ch = b.read()) != '{') {
      if (ch < 0) {
        if (len.length() > 0) {
          a("Reached the end of bundle when a length string is expected.");
        }
        return null;
      }
      len.append((char) ch);
    }
    byte[] buf = new byte[Integer.parseInt(len.toString())];
    buf[0] = '{';
    for (int off = 1, r; off < buf.length; off += r) {
      if ((r = b.read(buf, off, buf.length - off)) < 0) {
        a("Reached the end of bundle when more is expected.");
      }
    }
    e += len.length() + buf.length;
    JSONObject o = new JSONObject(new String(buf, StandardCharsets.UTF_8)), m;
    if ((m = o.optJSONObject("metadata")) != null) {
      return new d_2(m.getString("id"), m.optLong("createTime"), m.getInt("totalDocuments"), m.getLong("totalBytes"));
    }
    if ((m = o.optJSONObject("document")) != null) {
      return new AbstractMap.SimpleEntry<>(m.getString("name"), j(m.has("fields") ? m.get("fields") : new JSONObject()));
    }
    if ((m = o.optJSONObject("namedQuery")) == null) {
      a("Cannot decode unknown Bundle element: " + o);
    }
    JSONObject q = m.getJSONObject("bundledQuery");
    rb_2 t = new rb_2();
    t.d = q.getString("parent");
    t.e_2 = q.optString("collectionGroup", null);
    t.c = (List<?>) j(q.opt("filters"));
    t.b = (List<?>) j(q.opt("orderBy"));
    t.f = q.optLong("limit", -1);
    t.g = j(q.opt("startAt"));
    t.h = j(q.opt("endAt"));
    return new h_2(m.getString("name"), new BundledQuery(t, q.optString("limitType", "FIRST")));
  }

  // JSON to plain maps and lists
  static Object j(Object v) throws Exception {
    if (v instanceof JSONObject) {
      Map<String, Object> m = new HashMap<>();
      for (Iterator<String> k = ((JSONObject) v).keys(); k.hasNext(); ) {
        String key = k.next();
        m.put(key, j(((JSONObject) v).get(key)));
      }
      return m;
    }
    if (v instanceof JSONArray) {
      List<Object> l = new ArrayList<>();
      for (int i = 0; i < ((JSONArray) v).length(); i++) {
        l.add(j(((JSONArray) v).get(i)));
      }
      return l;
    }
    return v == JSONObject.NULL ? null : v;
  }
}
