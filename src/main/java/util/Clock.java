/*
 * Source of the current time as a long.
 */
package util;

public interface Clock {
  long getTime();
}
