// Stand-in for the Firestore client: its context (b), database id (c) and persistence key (d);
// client k, settings j, data reader h, index manager m (documents live in the client's local
// store).
package com.google.firebase.firestore;

import android.content.Context;
import android.support.v4.media.session.v_2;
import app.tasks.TaskRunner;
import com.google.android.gms.tasks.Task;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

public class FirebaseFirestore {
  public final Context b;
  public final String c;
  public final String d;
  public final v_2 k = new v_2();
  public final FirebaseFirestoreSettings j = new FirebaseFirestoreSettings();
  public final UserDataReader h = new UserDataReader();
  public e7.i m;

  public FirebaseFirestore(Context b, String c, String d) {
    this.b = b;
    this.c = c;
    this.d = d;
    k.name = d + "." + c;
  }

  public DocumentReference d(String path) {
    if (path.split("/").length % 2 != 0) {
      throw new IllegalArgumentException("Invalid document path: " + path);
    }
    return new DocumentReference(this, path);
  }

  public void k(DocumentReference ref) {
    if (ref.db != this) {
      throw new IllegalArgumentException("Provided document reference is from a different Cloud Firestore instance.");
    }
  }

  // Loads the bundle file at path into the local store (the client runs TaskRunner's bundle load).
  public Task<t0_2> i(String path) {
    k.C();
    r0_2 load = new r0_2();
    try {
      k.c.d.a(new TaskRunner(k.c, new xa.e(new FileInputStream(path)), load, -1));
    } catch (FileNotFoundException e) {
      load.a(new i0_2("Bundle not found: " + path, h0_2.NOT_FOUND, e));
    }
    return load.task.getTask();
  }

  public Task<Void> w(List<?> mutations) {
    k.C();
    return k.c.w(mutations);
  }
}
