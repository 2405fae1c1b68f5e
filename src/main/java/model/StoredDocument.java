package model;

/**
 * A document read in a transaction: found, missing (known at a version) or invalid (version NONE).
 */
public class StoredDocument {
  public final DocumentKey key;
  public final SnapshotVersion version;
  public final boolean exists;

  public StoredDocument(DocumentKey key, SnapshotVersion version, boolean exists) {
    this.key = key;
    this.version = version;
    this.exists = exists;
  }

  public boolean isFoundDocument() {
    return exists;
  }

  public boolean isNoDocument() {
    return !exists && !version.equals(SnapshotVersion.NONE);
  }
}
