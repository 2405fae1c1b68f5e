// Stand-in for a Firebase Storage task: a is the lock guarding its listener lists.
package com.google.firebase.storage;

public class z_2 {
  public final Object a = new Object();
}
