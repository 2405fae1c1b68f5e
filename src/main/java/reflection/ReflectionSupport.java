/*
 * Static reflection helpers: one shared accessor instance and a readable constructor signature for
 * error messages.
 */
package reflection;

import java.lang.reflect.Constructor;
import logging.ReflectionAccessor;

public final class ReflectionSupport {
  public static final ReflectionAccessor accessor = new ReflectionAccessor();

  /** e.g. "a.B#B(int, java.lang.String)". */
  public static String describe(Constructor<?> c) {
    // getName gives the binary name, so a constructor of nested class Boom inside Outer yields
    // "pkg.Outer$Boom#Boom()".
    StringBuilder sb = new StringBuilder(c.getDeclaringClass().getName()).append('#')
        .append(c.getDeclaringClass().getSimpleName()).append('(');
    Class<?>[] types = c.getParameterTypes();
    // Parameter names come from getName, so array types appear in JVM form such as "[I".
    for (int i = 0; i < types.length; i++) {
      sb.append(i > 0 ? ", " : "").append(types[i].getName());
    }
    return sb.append(')').toString();
  }
}
