/*
 * Version in microseconds; NONE, value 0, marks a document with no version.
 */
package model;

public record SnapshotVersion(long micros) {
  public static final SnapshotVersion NONE = new SnapshotVersion(0);
}
