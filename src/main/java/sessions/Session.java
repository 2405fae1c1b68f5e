package sessions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Session {
  // The sessions started so far.
  public static final List<Session> instances = new CopyOnWriteArrayList<>();
  public volatile boolean started;

  public void start() {
    started = true;
    instances.add(this);
  }
}
