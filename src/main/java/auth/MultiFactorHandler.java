package auth;

import factors.FactorAssertion;
import java.util.HashMap;
import java.util.Map;
import session.PendingResolver;

/** Pending resolvers by id and stored assertions by hint uid. */
public class MultiFactorHandler implements MultiFactorApi {
  public static final Map<String, PendingResolver> resolvers = new HashMap<>();
  public static final Map<String, FactorAssertion> assertions = new HashMap<>();
}
