// Stand-in for FirebaseFirestoreSettings: cache settings f (null: flag c decides persistence).
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {
  public Object f;
  public boolean c = true;
}
