// Stand-in for the local store's part that applies document change sets: keeps each change set it
// is given.
package com.google.firebase.firestore.local;

import changes.ChangeSet;
import java.util.ArrayList;
import java.util.List;

public class a_2 {
  public final List<ChangeSet> applied = new ArrayList<>();

  public synchronized void c(ChangeSet changes) {
    applied.add(changes);
  }
}
