// Stand-in for the Flutter analytics plugin: holds FirebaseAnalytics once it is set up.
package ud;

import com.google.firebase.analytics.FirebaseAnalytics;

public class j_2 {
  public FirebaseAnalytics a;
}
