// Stand-in for Firestore's Timestamp of a date (nothing here reads its seconds or nanoseconds).
package g9;

import java.util.Date;

public class r_2 {
  public r_2(Date date) {}
}
