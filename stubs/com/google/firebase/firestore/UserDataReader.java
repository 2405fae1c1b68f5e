// Stand-in for Firestore's user data reader: splits update pairs into data a, field mask b and
// transforms c.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDataReader {
  public static class Parsed {
    public final Map<String, Object> a = new HashMap<>();
    public final List<String> b = new ArrayList<>();
    // No field transforms: there are no sentinel values here.
    public final List<Object> c = new ArrayList<>();
  }

  // pairs alternates field paths (t_2) and values, as gb.x_2.b lays them out
  public Parsed L(List<Object> pairs) {
    Parsed p = new Parsed();
    for (int i = 0; i < pairs.size(); i += 2) {
      String f = ((t_2) pairs.get(i)).a;
      p.a.put(f, pairs.get(i + 1));
      p.b.add(f);
    }
    return p;
  }
}
