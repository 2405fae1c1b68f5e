/*
 * Robolectric tests for DispatchWrapper, which pairs a target object with a kind number and acts
 * as a cue consumer, message handler, image listener, component factory, database job, task
 * matcher, provider hook, key reply handler or constructor invoker. Each test wraps real objects
 * and checks the side effects on them. The static multi-factor maps are cleared before every test.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import appcheck.*;
import apps.FirebaseAppHandle;
import auth.*;
import capture.CaptureImageInfo;
import channels.ContextRescheduler;
import com.google.firebase.auth.FirebaseAuth;
import core.*;
import factors.TotpFactorAssertion;
import imaging.CapturedImage;
import io.flutter.plugins.firebase.appcheck.FlutterFirebaseAppRegistrar;
import java.lang.reflect.Constructor;
import java.util.*;
import messaging.Diagnostics;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import platform.*;
import player.WorkService;
import registry.RestrictedComponents;
import scheduling.UploadWorker;
import session.*;
import storage.EventStore;
import subtitles.*;
import tokens.AppCheckService;
import transport.TransportTarget;
import work.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchWrapperCallbacksTest {
  /**
   * k selects the behavior for that target; for example, the tests use 26 for cue storage, 19 for
   * the upload cleanup and 3 for construction.
   */
  static DispatchWrapper dw(Object t, int k) {
    return new DispatchWrapper(t, k);
  }

  /**
   * MultiFactorHandler keeps resolvers and assertions in static maps, so without this step entries
   * from one test would leak into the next.
   */
  @Before
  public void reset() {
    MultiFactorHandler.resolvers.clear();
    MultiFactorHandler.assertions.clear();
  }

  /**
   * One cue lasting 1 us inside a group whose duration is 7, so a stored duration of 7 shows that
   * the group duration replaced the cue's own.
   */
  static TimedCueInput in(long start) {
    return new TimedCueInput(start, List.of(new Cue("a", 1)), 7);
  }

  @Test
  public void w1_cueStoredWithDurationOutputFromSeek() {
    List<TimedCue> out = new ArrayList<>();
    CueCollector c = new CueCollector(out::add);
    // With the seek at 5 s, the 4 s group is stored but not output, while the 6 s group is both
    // stored and output.
    c.seekTimeUs = 5_000_000;
    dw(c, 26).accept(in(4_000_000));
    dw(c, 26).accept(in(6_000_000));
    assertEquals(2, c.entries.size());
    assertEquals(7, c.entries.get(0).cues.get(0).durationUs);
    assertEquals(List.of(c.entries.get(1)), out);
  }

  @Test
  public void w2_cueForwardedToSink() {
    List<TimedCueInput> got = new ArrayList<>();
    TimedCueInput i = in(1);
    // Kind 0 on a cue sink hands over the very same input instance, not a copy.
    dw((outputs.CueSink) got::add, 0).accept(i);
    assertSame(i, got.get(0));
  }

  @Test
  public void w3_signInFinishedOrResolverNotFound() {
    List<Object> r = new ArrayList<>();
    MultiFactorHandler.resolvers.put("r", new PendingResolver("app", new PendingCredential("p"), null));
    MultiFactorHandler.assertions.put("u", new TotpFactorAssertion());
    DispatchWrapper w = dw(new MultiFactorHandler(), 0);
    // The message fields are resolver id, credential and assertion id; this message signs in with
    // a phone credential.
    w.onMessage(Arrays.asList("r", new PhoneCredentialMessage("v", "123"), null), r::add);
    // Same resolver, this time with the TOTP assertion "u" and no credential.
    w.onMessage(Arrays.asList("r", null, "u"), r::add);
    // The unknown resolver "x" must produce an error reply.
    w.onMessage(Arrays.asList("x", null, "u"), r::add);
    // The sign-ins finish through tasks on the main looper, so their replies only arrive after the
    // looper idles.
    shadowOf(Looper.getMainLooper()).idle();
    // The error reply comes first even though it was sent last, because the unknown resolver fails
    // before either sign-in completes.
    assertEquals(Arrays.asList("unknown", "Resolver not found", null), r.get(0));
    // Success replies are lists whose first element is the result map; map a carries the appName
    // taken from the resolver.
    Map<?, ?> a = (Map<?, ?>) ((List<?>) r.get(1)).get(0), b = (Map<?, ?>) ((List<?>) r.get(2)).get(0);
    assertEquals("phone", a.get("factor"));
    assertEquals("app", a.get("appName"));
    assertEquals("totp", b.get("factor"));
  }

  /**
   * Exposure and white balance are converged, so the focus state alone decides whether a frame
   * settles.
   */
  static CapturedImage frame(FocusState af) {
    return new CapturedImage(new CaptureImageInfo(
        new CaptureResultInfo(af, ExposureState.CONVERGED, WhiteBalanceState.CONVERGED)));
  }

  @Test
  public void w4_settledFramesBufferedUnsettledClosedOldestEvicted() {
    SharedRunner buf = new SharedRunner(new Diagnostics());
    DispatchWrapper w = dw(new ImagePipeline(buf), 0);
    CapturedImage bad = frame(FocusState.SCANNING);
    // A frame with scanning focus is closed at once and never buffered.
    w.onImageAvailable(() -> bad);
    assertTrue(bad.closed);
    assertTrue(buf.items.isEmpty());
    CapturedImage[] f = new CapturedImage[4];
    // Alternate locked and passive focus; both count as settled.
    for (int i = 0; i < 4; i++) {
      CapturedImage img = f[i] = frame(i % 2 == 0 ? FocusState.LOCKED_FOCUSED : FocusState.PASSIVE_FOCUSED);
      w.onImageAvailable(() -> img);
    }
    // The buffer holds three frames: when f3 arrives, f0, the oldest at the tail, is removed and
    // closed, which leaves f3, f2, f1 newest first.
    assertTrue(f[0].closed);
    assertFalse(f[1].closed || f[3].closed);
    assertEquals(List.of(f[3], f[2], f[1]), new ArrayList<>(buf.items));
  }

  @Test
  public void w5_componentCreatedByRegistrar() {
    RestrictedComponents c = new RestrictedComponents(Map.of(String.class, "x"), Set.of(String.class));
    // The registrar's factory asks the container for String, which is both declared and present,
    // so create returns "x".
    assertEquals("x", dw(new FlutterFirebaseAppRegistrar(k -> k.get(String.class)), 0).create(c));
  }

  /**
   * In-memory store (null name) whose clock always reads 42, so the upload stamp can be checked.
   */
  static EventStore store() {
    return new EventStore(RuntimeEnvironment.getApplication(), null, () -> 42L);
  }

  /**
   * Reads one long from the first column of the first row.
   */
  static long num(EventStore s, String sql) {
    return android.database.DatabaseUtils.longForQuery(s.getDatabase(), sql, null);
  }

  @Test
  public void w6_droppedClearedUploadStamped() {
    EventStore s = store();
    // Starts from stamp 1 and one dropped-events row.
    s.getDatabase().execSQL("UPDATE global_log_event_state SET last_metrics_upload_ms=?", new Object[] {1});
    s.getDatabase().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", new Object[] {"src", 1, 3});
    // Kind 19 clears the dropped-event rows and sets the upload stamp to the clock's 42.
    dw(new UploadWorker(s), 19).execute();
    assertEquals(0, num(s, "SELECT COUNT(*) FROM log_event_dropped"));
    assertEquals(42, num(s, "SELECT last_metrics_upload_ms FROM global_log_event_state"));
    s.getDatabase().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", new Object[] {"src", 1, 3});
    // Dropping the state table makes the stamp update fail.
    s.getDatabase().execSQL("DROP TABLE global_log_event_state");
    assertThrows(RuntimeException.class, () -> dw(new UploadWorker(s), 19).execute());
    // The failed run leaves the new dropped row in place, so the delete does not stand when the
    // stamp fails.
    assertEquals(1, num(s, "SELECT COUNT(*) FROM log_event_dropped"));
  }

  @Test
  public void w7_transportTargetsRescheduled() {
    EventStore s = store();
    s.getDatabase().execSQL("INSERT INTO transport_contexts VALUES (?, ?), (?, ?)", new Object[] {"cct", 1, "fl", 2});
    SharedRunner run = new SharedRunner(null);
    // Each stored transport context is scheduled with attempt number 1; Map.equals ignores the
    // LinkedHashMap's insertion order.
    dw(new ContextRescheduler(s, run), 0).execute();
    assertEquals(Map.of(new TransportTarget("cct", 1), 1, new TransportTarget("fl", 2), 1), run.scheduled);
  }

  @Test
  public void w8_taskMatchesByTagAndService() {
    // The wrapped service has the tag "job"; a task matches when its tag equals that tag or the
    // class-name default tag and its service class fits.
    DispatchWrapper w = dw(new WorkService("job"), 0);
    assertEquals(1, w.matches(new PeriodicTaskInfo("job", WorkService.class)));
    assertEquals(1, w.matches(new PeriodicTaskInfo(WorkService.class.getName(), WorkService.class)));
    assertEquals(0, w.matches(new PeriodicTaskInfo("other", WorkService.class)));
    // The right tag with Object.class gives 0, so the service class must be WorkService itself,
    // not just a supertype.
    assertEquals(0, w.matches(new PeriodicTaskInfo("job", Object.class)));
  }

  @Test
  public void w9_appCheckProviderGetsTokenListener() {
    AppCheckTokenProvider p = new AppCheckTokenProvider(new TokenListenerAdapter(t -> {}));
    AppCheckService svc = new AppCheckService(null, null, null);
    // Kind 23 hands the App Check service to the provider, which keeps it and registers its
    // listener exactly once.
    dw(p, 23).handle(() -> svc);
    assertSame(svc, p.appCheck);
    assertEquals(List.of(p.listener), svc.tokenListeners);
  }

  @Test
  public void w10_authProviderSignalledAndListenerToldAfterSignIn() {
    List<String> tokens = new ArrayList<>();
    AuthTokenProvider p = new AuthTokenProvider(t -> tokens.add(t.token));
    FirebaseAuth auth = FirebaseAuth.getInstance(FirebaseAppHandle.getInstance("w10"));
    dw(p, 0).handle(() -> auth);
    assertSame(auth, p.authProvider);
    // Attaching the auth provider counts as exactly one change.
    assertEquals(1, p.changes);
    MultiFactorHandler.resolvers.put("r", new PendingResolver("w10", new PendingCredential("p"), null));
    dw(new MultiFactorHandler(), 0).onMessage(Arrays.asList("r", new PhoneCredentialMessage("v", "1"), null), r -> {});
    // After a multi-factor sign-in for app "w10", the listener receives the signed-in user's id
    // token once.
    assertEquals(List.of(auth.currentUser.get("idToken")), tokens);
  }

  @Test
  public void w11_keyReplyHandledFlagFalseWhenAbsent() throws Exception {
    List<Boolean> got = new ArrayList<>();
    DispatchWrapper w = dw(new KeyEventCallback(got::add), 0);
    w.reply(new JSONObject("{\"handled\":true}"));
    w.reply(new JSONObject("{}"));
    // A missing handled key and a null reply both report false.
    w.reply(null);
    assertEquals(List.of(true, false, false), got);
  }

  /**
   * The constructor always throws, to check that the failure is wrapped.
   */
  public static class Boom {
    public Boom() {
      throw new IllegalStateException("boom");
    }
  }

  /**
   * The class is abstract, so reflective instantiation fails even though the constructor is
   * public.
   */
  public abstract static class Abs {
    public Abs() {}
  }

  /**
   * Returns the RuntimeException from a kind 3 construct; a call that throws nothing fails the
   * test.
   */
  static RuntimeException fail(Constructor<?> c) {
    try {
      dw(c, 3).construct();
    } catch (RuntimeException e) {
      return e;
    }
    throw new AssertionError();
  }

  @Test
  public void w12_noArgConstructorInvokedFailuresReported() throws Exception {
    assertEquals(ArrayList.class, dw(ArrayList.class.getConstructor(), 3).construct().getClass());
    RuntimeException e = fail(Boom.class.getConstructor());
    // The message uses the form that ReflectionSupport.describe builds: the binary class name with
    // $, then the simple name and empty parameters.
    assertEquals("Failed to invoke constructor 'app.dispatch.DispatchWrapperCallbacksTest$Boom#Boom()' with no args",
        e.getMessage());
    // The cause carries the constructor's own exception message.
    assertEquals("boom", e.getCause().getMessage());
    assertTrue(fail(Abs.class.getConstructor()).getMessage().endsWith("Abs#Abs()' with no args"));
  }
}
