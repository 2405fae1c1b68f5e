package player;

/** A background work service; its tasks carry its job tag. */
public class WorkService {
  public final String jobTag;

  public WorkService(String jobTag) {
    this.jobTag = jobTag;
  }
}
