/*
 * Holds the reporting session this controller works with.
 */
package reporting;

public class ReportingController {
  public final ReportingSession session;

  public ReportingController(ReportingSession session) {
    this.session = session;
  }
}
