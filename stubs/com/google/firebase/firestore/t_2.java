// Stand-in for FieldPath: the dotted path a.
package com.google.firebase.firestore;

public final class t_2 {
  public final String a;

  private t_2(String a) {
    this.a = a;
  }

  /**
   * Unlike Firestore's dotted-path parsing, this stub accepts any string unchecked.
   */
  public static t_2 b(String path) {
    return new t_2(path);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof t_2 && ((t_2) o).a.equals(a);
  }

  @Override
  public int hashCode() {
    return a.hashCode();
  }
}
