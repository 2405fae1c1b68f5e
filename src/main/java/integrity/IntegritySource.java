package integrity;

import com.google.android.play.core.integrity.IntegrityManager;

/** The Play Integrity provider: the manager and the cloud project number. */
public class IntegritySource {
  public final IntegrityManager integrityManager;
  public final String projectNumber;

  public IntegritySource(IntegrityManager integrityManager, String projectNumber) {
    this.integrityManager = integrityManager;
    this.projectNumber = projectNumber;
  }
}
