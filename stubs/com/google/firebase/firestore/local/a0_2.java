// Stand-in for the local store's part that writes protobuf messages: keeps each message it is
// given.
package com.google.firebase.firestore.local;

import com.google.protobuf.m_2;
import java.util.ArrayList;
import java.util.List;

public class a0_2 {
  public final List<m_2> written = new ArrayList<>();

  public synchronized void i(m_2 message) {
    written.add(message);
  }
}
