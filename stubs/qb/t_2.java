// Stand-in for Firebase Messaging's RemoteMessage: keeps the message's data bundle, reads its
// id and notification part, and parcels it.
package qb;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class t_2 implements Parcelable {
  public final Bundle a;

  public t_2(Bundle a) {
    this.a = a == null ? new Bundle() : a;
  }

  /**
   * The notification part: the "gcm.n." keys without their prefix, or null when the message has
   * none.
   */
  public Bundle r() {
    Bundle n = null;
    for (String k : a.keySet()) {
      if (k.startsWith("gcm.n.")) {
        if (n == null) {
          n = new Bundle();
        }
        n.putString(k.substring(6), a.getString(k));
      }
    }
    return n;
  }

  /** The message id: "google.message_id", or "message_id" when that is absent. */
  public String getMessageId() {
    String id = a.getString("google.message_id");
    return id == null ? a.getString("message_id") : id;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel p, int flags) {
    p.writeBundle(a);
  }
}
