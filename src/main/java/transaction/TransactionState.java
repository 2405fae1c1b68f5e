package transaction;

import java.util.HashMap;
import model.DocumentKey;
import model.SnapshotVersion;

/** The version each document had when a transaction first read it. */
public class TransactionState {
  public final HashMap<DocumentKey, SnapshotVersion> readVersions = new HashMap<>();
}
