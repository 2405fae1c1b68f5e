// Stand-in for the target cache: keeps the added target data in a.
package com.google.firebase.firestore.local;

import java.util.ArrayList;
import java.util.List;

public class f1_2 {
  public final List<g1_2> a = new ArrayList<>();

  public void g(g1_2 target) {
    a.add(target);
  }
}
