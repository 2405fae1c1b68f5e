/*
 * Static argument checks that return their input, so they can be used inline.
 */
package checks;

public class Checks {
  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException("null reference");
    }
    return value;
  }

  public static <T> T notNull(T value) {
    // Behaves exactly like checkNotNull.
    return checkNotNull(value);
  }

  public static String notEmpty(String value) {
    // Null and "" both throw IllegalArgumentException; a whitespace-only string passes.
    if (value == null || value.isEmpty()) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
    return value;
  }
}
