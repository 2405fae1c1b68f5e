package push;

import com.google.android.gms.tasks.Task;
import installations.Installations;
import java.util.function.Supplier;

/**
 * Requests a messaging token through the messaging RPC it is given; can be asked again to retry.
 */
public class TokenRequester {
  public final Installations installations;
  private final Supplier<Task<String>> rpc;

  public TokenRequester(Installations installations, Supplier<Task<String>> rpc) {
    this.installations = installations;
    this.rpc = rpc;
  }

  public Task<String> requestToken() {
    return rpc.get();
  }
}
