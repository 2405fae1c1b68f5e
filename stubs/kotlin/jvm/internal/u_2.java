// Stand-in for Kotlin's object reference box: field a holds the boxed value.
package kotlin.jvm.internal;

public class u_2 {
  public Object a;
}
