// Stand-in for Firestore's Timestamp: seconds a and nanoseconds b.
package g9;

import java.util.Date;

public class r_2 {
  public final long a;
  public final int b;

  public r_2(Date date) {
    long ms = date.getTime();
    a = Math.floorDiv(ms, 1000);
    b = (int) Math.floorMod(ms, 1000) * 1000000;
  }
}
