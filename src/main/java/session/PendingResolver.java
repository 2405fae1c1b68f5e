package session;

/** A multi-factor sign-in waiting for its second factor. */
public class PendingResolver {
  public final String appName;
  public final PendingCredential credential;
  public final FactorSession session;

  public PendingResolver(String appName, PendingCredential credential, FactorSession session) {
    this.appName = appName;
    this.credential = credential;
    this.session = session;
  }
}
