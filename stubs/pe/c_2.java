// Stand-in for the proto marshallers' holder: a is the extension registry they parse with.
package pe;

import com.google.protobuf.w_2;

public class c_2 {
  public static final w_2 a = new w_2();
}
