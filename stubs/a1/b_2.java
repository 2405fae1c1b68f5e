// Stand-in for the "Save bundle" step (kind 15, the only one used): records the bundle's metadata
// in the local store.
package a1;

import com.google.firebase.firestore.local.p_2;
import xa.d_2;

public class b_2 implements Runnable {
  public final p_2 store;
  public final d_2 metadata;

  public b_2(int kind, p_2 store, d_2 metadata) {
    this.store = store;
    this.metadata = metadata;
  }

  @Override
  public void run() {
    store.bundles.put(metadata.a, metadata);
  }
}
