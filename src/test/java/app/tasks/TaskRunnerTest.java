/*
 * Runs TaskRunner jobs for messaging, media, callables, emoji fonts and engine or activity
 * connections, most of them chosen by the type number in the last constructor argument. A
 * three-argument constructor, with no type number, drives the stream and connection cases.
 * Robolectric supplies the context, package manager, content resolver and broadcast PendingResult
 * shadows. Static queues and registries persist across tests, so the messaging test empties them
 * first.
 */
package app.tasks;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.BroadcastReceiver.PendingResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import androidx.lifecycle.LiveData;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.h0_2;
import com.google.firebase.firestore.i0_2;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingReceiver;
import java.io.ByteArrayInputStream;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import t3.d0_2;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
  private final Context ctx = RuntimeEnvironment.getApplication();

  private static void run(Object c, Object d, Object cb, int t) {
    new TaskRunner(c, d, cb, t).run();
  }

  /**
   * Builds an unregistered broadcast PendingResult; finished() reads its shadow's future to tell
   * whether it has been finished.
   */
  private static PendingResult pending() {
    return new PendingResult(0, null, null, PendingResult.TYPE_UNREGISTERED, false, false, null, 0, 0);
  }

  private static boolean finished(PendingResult p) {
    return ((ShadowBroadcastPendingResult) Shadow.extract(p)).getFuture().isDone();
  }

  /**
   * One thread with an unbounded queue; the emoji job is expected to shut the pool down, which
   * lets awaitTermination return.
   */
  private static ThreadPoolExecutor pool() {
    return new ThreadPoolExecutor(1, 1, 0, SECONDS, new LinkedBlockingQueue<>());
  }

  // messaging
  @Test
  public void notificationForegroundOrBackgroundAndMessageIntent() {
    // Empties the static holders so that earlier tests cannot leak entries into these assertions.
    ce.n_2.l = null;
    sb.c_2.j().a.clear();
    FlutterFirebaseMessagingBackgroundService.queue.clear();
    FlutterFirebaseMessagingReceiver.a.clear();
    Bundle b = new Bundle();
    b.putString("gcm.n.title", "hi");
    // The message id m1 becomes the key in the receiver's map.
    b.putString("google.message_id", "m1");
    b.putString("google.original_priority", "high");
    b.putString("google.priority", "normal");
    qb.t_2 m = new qb.t_2(b);
    PendingResult p = pending();
    // With the default process list the message goes to both handlers, is stored under m1, and the
    // broadcast is finished.
    run(m, ctx, p, 1);
    assertEquals(List.of(m), ce.n_2.l.a);
    assertEquals(List.of(m), sb.c_2.j().a);
    assertSame(m, FlutterFirebaseMessagingReceiver.a.get("m1"));
    assertTrue(finished(p));

    // An empty process list makes the second run take the other path: the message is queued for
    // the background service and the first handler's list stays at size 1.
    shadowOf((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of());
    run(m, ctx, p = pending(), 1);
    assertEquals(1, ce.n_2.l.a.size());
    Map.Entry<Intent, Boolean> e = FlutterFirebaseMessagingBackgroundService.queue.entrySet().iterator().next();
    assertTrue(e.getValue());
    // The notification extra holds a marshalled Bundle, so it is read back through a Parcel.
    byte[] bytes = e.getKey().getByteArrayExtra("notification");
    Parcel parcel = Parcel.obtain();
    parcel.unmarshall(bytes, 0, bytes.length);
    parcel.setDataPosition(0);
    assertEquals("hi", parcel.readBundle().getString("gcm.n.title"));
    assertTrue(finished(p));

    com.google.firebase.messaging.FirebaseMessagingService s = new com.google.firebase.messaging.FirebaseMessagingService();
    TaskCompletionSource<Void> t = new TaskCompletionSource<>();
    // Type 15 hands the intent to the messaging service, whose first message keeps the extra k=v,
    // and then completes the task.
    run(s, new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("k", "v"), t, 15);
    assertEquals("v", s.messages.get(0).a.getString("k"));
    assertTrue(t.getTask().isSuccessful());
  }

  // media
  @Test
  public void queueTrackerAndMediaResponse() {
    h3.Collector c = new h3.Collector();
    c.X = new h3.Player();
    d0_2 p0 = new d0_2(), p1 = new d0_2(), rd = new d0_2();
    c.X.a = "tl";
    c.X.b = p1;
    a9.b0_2 q = new a9.b0_2();
    q.a.addAll(List.of(p0, p1));
    // The queue holds p0 and p1 while the player's current item is p1; the tracker ends with p1 in
    // d, p0 in e, rd in f, and "tl" mapped to every item.
    run(new h3.u0_2(c), q, rd, 4);
    h3.Tracker tr = c.d;
    assertEquals(List.of(p0, p1), tr.b.a);
    assertSame(p1, tr.d);
    assertSame(p0, tr.e);
    assertSame(rd, tr.f);
    assertEquals(Map.of(p0, "tl", p1, "tl", rd, "tl"), tr.c);

    t3.h0_2 l = new t3.h0_2();
    t3.a0_2 r = new t3.a0_2();
    // Type 16 passes 2, p0 and r to the listener as one array.
    run(new m3.e(2, p0), l, r, 16);
    assertArrayEquals(new Object[] {2, p0, r}, l.a.get(0));
  }

  // callables, consumers, live data, requests, entries, analytics and streams
  @Test
  public void callablesConsumersRequestsEntriesAnalyticsStreams() {
    TaskCompletionSource<Object> src = new TaskCompletionSource<>();
    // Runnable::run executes inline, so the task is complete, with "x", before getResult.
    run(new com.google.firebase.firestore.g0_2(() -> Tasks.forResult("x")), (Executor) Runnable::run, src, 3);
    assertEquals("x", src.getTask().getResult());

    k0.Emitter em = new k0.Emitter();
    Exception err = new Exception();
    // A null first argument delivers the list as results; a non-null one is stored as the error.
    run(null, new k0.a_2(em), List.of(1), 12);
    run(err, new k0.a_2(em), null, 12);
    assertEquals(List.of(1), em.results);
    assertSame(err, em.error);

    k0.c0_2 a = new k0.c0_2("a", new LiveData()), b = new k0.c0_2("b", new LiveData());
    androidx.lifecycle.e0_2 ob = new androidx.lifecycle.e0_2() {};
    // The observer is attached only to the entry whose key equals "b".
    run(new ArrayList<>(List.of(a, b)), ob, "b", 13);
    assertEquals(List.of(), a.b.a);
    assertEquals(List.of(ob), b.b.a);

    k0.p_2 mgr = new k0.p_2();
    x.h1_2 rq = new x.h1_2();
    y.o_2 ol = new y.o_2();
    hb.f_2 fl = new hb.f_2();
    // The five-argument form takes a null second argument; types 17 and 18 record the request with
    // its listener in sent and streaming respectively.
    new TaskRunner(mgr, null, rq, ol, 17).run();
    new TaskRunner(mgr, null, rq, fl, 18).run();
    Map.Entry<u.g_2, y.o_2> sent = mgr.sent.entrySet().iterator().next();
    Map.Entry<u.g_2, hb.f_2> str = mgr.streaming.entrySet().iterator().next();
    assertSame(rq, sent.getKey().a);
    assertSame(ol, sent.getValue());
    assertSame(rq, str.getKey().a);
    assertSame(fl, str.getValue());

    q3.z_2 sel = new q3.z_2();
    u0.k_2 ix = new u0.k_2();
    run(sel, ix, new AbstractMap.SimpleEntry<>("k", "v"), 21);
    assertEquals(Map.of("k", "v"), sel.a.get(ix));

    ud.j_2 h = new ud.j_2();
    h.a = new FirebaseAnalytics(new com.google.android.gms.internal.measurement.b7_2());
    TaskCompletionSource<Void> t = new TaskCompletionSource<>();
    run(h, "u1", t, 22);
    assertEquals("u1", h.a.a.userId);
    assertTrue(t.getTask().isSuccessful());

    ya.StreamCallback sc = new ya.StreamCallback();
    ya.b_2 st = new ya.b_2(sc);
    i0_2 er = new i0_2("e", h0_2.UNAVAILABLE);
    // The first run delivers "r" with status er. After st.c is set, the second run adds no
    // response and leaves the status as er.
    new TaskRunner(st, "r", er).run();
    st.c = true;
    new TaskRunner(st, "r2", null).run();
    assertEquals(List.of("r"), sc.responses);
    assertSame(er, sc.status);
  }

  @Test
  public void emojiFontLoaded() throws Exception {
    ProviderInfo pi = new ProviderInfo();
    pi.authority = "emo";
    pi.packageName = ctx.getPackageName();
    pi.name = "Fonts";
    shadowOf(ctx.getPackageManager()).addOrUpdateProvider(pi);
    shadowOf(ctx.getPackageManager()).addIntentFilterForProvider(
        new ComponentName(pi.packageName, pi.name), new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
    shadowOf(ctx.getContentResolver()).registerInputStream(
        Uri.parse("content://emo/emoji"), new ByteArrayInputStream(new byte[] {7}));
    g8.kd_2 h = new g8.kd_2();
    ThreadPoolExecutor ex = pool();
    run(new ge.k_2(ctx), h, ex, 14);
    assertTrue(ex.awaitTermination(5, SECONDS));
    assertArrayEquals(new byte[] {7}, h.font);
  }

  // Flutter engine and activity
  @Test
  public void flagRunnablesAndConnections() {
    StringBuilder s = new StringBuilder();
    Runnable on = () -> s.append('+'), off = () -> s.append('-');
    u0.c_2 en = new u0.c_2();
    v0.e ac = new v0.e();
    // Type 19 runs off while D0 is false and on once it is true; type 24 does the same for ac.f,
    // which gives "-+-+".
    run(en, on, off, 19);
    en.D0 = true;
    run(en, on, off, 19);
    run(ac, on, off, 24);
    ac.f = true;
    run(ac, on, off, 24);
    assertEquals("-+-+", s.toString());

    e0.c0_2 cn = new e0.c0_2();
    d1.i r = new d1.i(), r2 = new d1.i();
    // The three-argument form connects cn to the engine or activity and completes the result
    // without error.
    new TaskRunner(en, cn, r).run();
    new TaskRunner(ac, cn, r2).run();
    assertTrue(r.done && r2.done);
    assertNull(r.error);
    assertNull(r2.error);
    assertEquals(List.of(cn), en.a.a);
    assertEquals(List.of(cn), ac.a.a);
  }

  // errors
  @Test
  public void missingEmojiProviderReportedAndExecutorShutDown() {
    g8.kd_2 h = new g8.kd_2();
    ThreadPoolExecutor ex = pool();
    // No provider is registered here, so the job reports the missing provider and still shuts the
    // executor down.
    run(new ge.k_2(ctx), h, ex, 14);
    assertEquals("EmojiCompat font provider not available on this device.", h.error.getMessage());
    assertTrue(ex.isShutdown());
  }

  @Test
  public void connectFailureReachesC() {
    u0.c_2 en = new u0.c_2();
    e0.c0_2 cn = new e0.c0_2();
    d1.i r = new d1.i(), r2 = new d1.i();
    // The first connect succeeds. Connecting the same cn to the same engine again fails with
    // IllegalStateException, and an activity given a null connection fails with
    // NullPointerException.
    new TaskRunner(en, cn, new d1.i()).run();
    new TaskRunner(en, cn, r).run();
    new TaskRunner(new v0.e(), null, r2).run();
    assertTrue(r.error instanceof IllegalStateException);
    assertTrue(r2.error instanceof NullPointerException);
    assertNull(r.value);
  }
}
