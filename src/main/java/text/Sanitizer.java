package text;

public class Sanitizer {
  // The value trimmed and cut to maxLength characters; null stays null.
  public static String truncate(int maxLength, String value) {
    if (value == null) {
      return null;
    }
    value = value.trim();
    return value.length() > maxLength ? value.substring(0, maxLength) : value;
  }
}
