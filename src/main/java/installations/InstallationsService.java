/*
 * Installations implementation holding the FidStore behind its persisted entry.
 */
package installations;

public class InstallationsService implements Installations {
  public final FidStore store;

  public InstallationsService(FidStore store) {
    this.store = store;
  }
}
