/*
 * On every call, looks up the Unsafe singleton by reflection and calls allocateInstance, so fields
 * keep their default values and no initializer runs.
 */
package construction;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

/** Allocates instances without running any constructor (through sun.misc.Unsafe). */
public final class InstanceAllocators {
  public static final InstanceAllocators DEFAULT = new InstanceAllocators();

  public <T> T newInstance(Class<T> type) throws Exception {
    Class<?> unsafe = Class.forName("sun.misc.Unsafe");
    Field f = unsafe.getDeclaredField("theUnsafe");
    f.setAccessible(true);
    try {
      return type.cast(unsafe.getMethod("allocateInstance", Class.class).invoke(f.get(null), type));
    } catch (InvocationTargetException e) {
      // Rethrows allocateInstance's own exception in place of the reflective wrapper; an Error or
      // a missing cause leaves the wrapper to be thrown.
      throw e.getCause() instanceof Exception cause ? cause : e;
    }
  }
}
