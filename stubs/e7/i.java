// Stand-in for PersistentCacheIndexManager: b is the client it acts on (the ctor's code and flag
// select nothing here).
package e7;

import android.support.v4.media.session.v_2;

public class i {
  public v_2 b;

  public i(int kind, boolean flag) {}
}
