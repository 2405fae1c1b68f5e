// Stand-in for a Firestore async-queue callable: calling it runs the body it was built with, which
// yields a Task.
package com.google.firebase.firestore;

import java.util.concurrent.Callable;

public class g0_2 implements Callable<Object> {
  public final Callable<?> a;

  public g0_2(Callable<?> a) {
    this.a = a;
  }

  public Object call() throws Exception {
    return a.call();
  }
}
