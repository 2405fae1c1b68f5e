// Stand-in for a keyed owner of live data.
package k0;

import androidx.lifecycle.LiveData;

public class c0_2 implements e0.r_2 {
  public final String a;
  public final LiveData b;

  public c0_2(String a, LiveData b) {
    this.a = a;
    this.b = b;
  }

  public String f() {
    return a;
  }

  public LiveData K() {
    return b;
  }
}
