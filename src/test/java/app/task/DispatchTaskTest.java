/*
 * Runs DispatchTask, which takes an integer kind, a target and an argument and does its work
 * synchronously in run(). Each test picks one or more kinds and checks the side effects on the
 * target or on the shared got list. The recorder R implements many callback interfaces and appends
 * whatever reaches it to got, so assertions on got check both which calls arrived and their order.
 * LF is a FutureTask that also serves as a ListenableFuture, for the kinds that read a future.
 */
package app.task;

import static com.google.firebase.firestore.h0_2.FAILED_PRECONDITION;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.Intent;
import android.os.HandlerThread;
import cache.PathCache;
import callback.*;
import camera.*;
import capture.Snapshot;
import changes.ChangeSet;
import channel.*;
import collect.CameraIdCollector;
import com.google.android.gms.internal.firebase_auth_api.h5_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.*;
import com.google.firebase.firestore.local.*;
import com.google.firebase.storage.z_2;
import com.google.protobuf.m_2;
import completion.Completer;
import events.ResultSink;
import future.FutureHolder;
import io.flutter.plugins.firebase.firestore.b0_2;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import jobs.CancellableJob;
import kotlin.jvm.internal.u_2;
import listeners.ListenerRegistry;
import model.Resolution;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import outcome.Outcome;
import preview.CameraState;
import producer.Producer;
import registry.Registry;
import reporting.*;
import resources.Releasable;
import scanner.*;
import selection.Selection;
import sessions.Session;
import status.*;
import tracking.Tracker;
import ui.Subscriber;
import util.ColorCache;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
  /**
   * Every R instance appends to this list. JUnit creates a new test-class instance per test
   * method, so each test starts with an empty list.
   */
  final List<Object> got = new ArrayList<>();

  /** Records whatever reaches it. */
  class R implements ResultSink, MethodResult, Callback, receiver.ValueReceiver, Dispatcher, Closeable, Releasable {
    public void success(Object v) { got.add(v); }
    public void error(String c, String m, Object d) { got.add(c + ":" + m + ":" + d); }
    public void deliver(Object v) { got.add(v); }
    public void onResult(Outcome o) { got.add(o); }
    public void receive(Object v) { got.add(v); }
    public void dispatch(ChannelEvent e) { got.add(e); }
    public void close() { got.add(this); }
    public void release() { got.add("released"); }
  }

  /**
   * addListener ignores its listener, so tests run or cancel the task before handing it over and
   * the future is already complete when it is read.
   */
  static class LF<V> extends FutureTask<V> implements ListenableFuture<V> {
    LF(Callable<V> c) { super(c); }
    public void addListener(Runnable r, Executor e) {}
  }

  /**
   * The task runs on the calling thread, so its effects are visible as soon as this returns.
   */
  static void run(int kind, Object target, Object arg) { new DispatchTask(kind, target, arg).run(); }

  // kind 0 reads the selection, when there is one, and needs the holder's handler
  @Test public void selectionGatheredForHandler() {
    // The anonymous subclass only supplies a non-null handler.
    HolderState h = new HolderState(new Handler() {});
    run(0, new Selection(List.of("a", "b")), h);
    run(0, null, h);
    // A null selection passes without error. NullPointerException is expected only when a
    // selection meets a holder whose handler is null.
    assertThrows(NullPointerException.class, () -> run(0, new Selection(List.of("a")), new HolderState(null)));
  }

  @Test public void callbacks() {
    CallbackHolder h = new CallbackHolder(new R());
    u_2 box = new u_2();
    box.a = "x";
    Object o = new Outcome(), u = new StatusUpdate(), s = new StatusReport();
    // Kind 1 forwards the value stored in box.a ("x"), not box itself. Kinds 2 to 4 pass their
    // argument through unchanged.
    run(1, h, box);
    run(2, h, o);
    run(3, h, u);
    run(4, h, s);
    assertEquals(asList("x", o, u, s), got);
  }

  @Test public void sinks() {
    ScanEventStream es = new ScanEventStream();
    // No sink is attached yet, so "lost" is dropped rather than held back: it never appears in
    // got.
    run(5, es, "lost");
    es.sink = new R();
    run(5, es, "v");
    // Kind 6 reports the text as an error with code MOBILE_SCANNER_BARCODE_ERROR and null details,
    // which the recorder logs as "MOBILE_SCANNER_BARCODE_ERROR:bad:null".
    run(6, es, "bad");
    ScanResultStream rs = new ScanResultStream();
    rs.sink = new R();
    // Kind 7 turns Payload("n", 1) into the map {name=n, data=1}.
    run(7, rs, new Payload("n", 1));
    b0_2 b = new b0_2();
    run(11, new R(), b);
    q0_2 l = new q0_2(new q0_2.StreamHandler());
    l.b.b = new R();
    t0_2 p = new t0_2(1, 2, 3, 4, null, null);
    run(14, l, p);
    ChannelEvent e = new ChannelEvent();
    run(27, new R(), e);
    // The target here is the provider and the recorder is the argument; the value it yields,
    // "now", is delivered.
    run(19, (provider.ValueProvider) () -> "now", new R());
    assertEquals(asList("v", "MOBILE_SCANNER_BARCODE_ERROR:bad:null", Map.of("name", "n", "data", 1), b, p, e, "now"), got);
  }

  @Test public void pendingResultAnsweredOnce() {
    Plugin p = new Plugin();
    p.pendingResult = new R();
    // Trace: kind 8 answers the pending result with a barcode map and clears it. Kind 9 then finds
    // null and records nothing. After a fresh result is set, kind 9 answers with an error and
    // clears it again, and the last kind 8 finds nothing. That leaves exactly two entries.
    run(8, p, List.of("b"));
    run(9, p, "m");
    p.pendingResult = new R();
    run(9, p, "m");
    run(8, p, List.of("b"));
    assertNull(p.pendingResult);
    assertEquals(asList(Map.of("name", "barcode", "data", List.of("b")), "MOBILE_SCANNER_BARCODE_ERROR:m:null"), got);
  }

  @Test public void cameraReply() {
    CameraState s = new CameraState();
    s.textureId = 7;
    s.width = 640;
    s.height = 480;
    s.naturalDeviceOrientation = 1;
    s.handlesCropAndRotation = true;
    s.sensorOrientation = 90;
    s.currentTorchState = 2;
    s.numberOfCameras = 3;
    s.cameraDirection = 4;
    // Kind 10 replies with a one-element list holding a map of the camera state.
    run(10, new R(), s);
    // Map.equals compares boxed types, so textureId must be the Long 7L and the size entries the
    // doubles 640.0 and 480.0, while the other fields stay ints.
    assertEquals(List.of(Map.of("textureId", 7L, "size", Map.of("width", 640.0, "height", 480.0),
        "naturalDeviceOrientation", 1, "handlesCropAndRotation", true, "sensorOrientation", 90,
        "currentTorchState", 2, "numberOfCameras", 3, "cameraDirection", 4)), got);
  }

  @Test public void backgroundMessage() {
    Intent i = new Intent("msg");
    CountDownLatch l = new CountDownLatch(1);
    // Kind 12 counts the latch down and queues the intent on the background service's static list.
    run(12, i, l);
    assertEquals(0, l.getCount());
    assertTrue(FlutterFirebaseMessagingBackgroundService.Z.intents.contains(i));
  }

  @Test public void clearPersistence() {
    // These static maps outlive a single test, so they are emptied both before and after.
    v0_2.stores.clear();
    v0_2.open.clear();
    FirebaseFirestore f = new FirebaseFirestore(RuntimeEnvironment.getApplication(), "db", "key");
    // Seeds a store under the key the test expects this instance to use.
    v0_2.stores.put("key.db", new HashMap<>());
    TaskCompletionSource<Void> ok = new TaskCompletionSource<>(), bad = new TaskCompletionSource<>();
    // While the store can be cleared, kind 13 completes the task successfully and removes the
    // entry.
    run(13, f, ok);
    assertTrue(ok.getTask().isSuccessful());
    assertFalse(v0_2.stores.containsKey("key.db"));
    f.k.C();
    // After f.k.C(), the same request fails with FAILED_PRECONDITION and leaves the stored entry
    // in place.
    run(13, f, bad);
    assertEquals(FAILED_PRECONDITION, ((i0_2) bad.getTask().getException()).code);
    assertTrue(v0_2.stores.containsKey("key.db"));
    v0_2.stores.clear();
    v0_2.open.clear();
  }

  @Test public void localStore() {
    p_2 p = new p_2();
    ChangeSet c = new ChangeSet();
    m_2 m = new m_2();
    // Kinds 15 and 16 send their argument to two separate parts of p, and each arrives exactly
    // once.
    run(15, p, c);
    run(16, p, m);
    assertEquals(List.of(c), p.j.applied);
    assertEquals(List.of(m), p.c.written);
  }

  @Test public void listenerRemoved() {
    ListenerRegistry r = new ListenerRegistry(new z_2());
    Object k = new Object();
    r.byKey.put(k, 1);
    r.queue.add(k);
    // Tracker.instance is a static singleton, so the key is also removed from shared state.
    Tracker.instance.tracked.add(k);
    run(17, r, k);
    assertTrue(r.byKey.isEmpty() && r.queue.isEmpty());
    assertFalse(Tracker.instance.tracked.contains(k));
  }

  @Test public void lifecycleObserved() {
    Subscriber s = new Subscriber();
    host.EventTarget t = new host.EventTarget();
    // Kind 18 subscribes t to s's lifecycle, so events raised later reach t.
    run(18, s, t);
    s.getLifecycle().handleEvent("ON_START");
    assertEquals(List.of("ON_START"), t.events);
  }

  @Test public void flagStoredFalse() {
    FlagStore s = new FlagStore();
    s.put("f", true);
    // The stored true is overwritten with false.
    run(20, s, "f");
    assertEquals(false, s.flags.get("f"));
  }

  @Test public void reportingUserId() throws Exception {
    File f = File.createTempFile("uid", null);
    f.deleteOnExit();
    ThreadPoolExecutor ex = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
    PathCache c = new PathCache(f, new work.Workers(ex));
    ReportingController rc = new ReportingController(new ReportingSession(c));
    // Trace: " id " is trimmed to "id" and written through the single-thread pool. The second call
    // carries the same trimmed value, and the task count of 1 shows it scheduled no second write.
    run(21, rc, " id ");
    run(21, rc, "id");
    // Shutdown followed by awaitTermination waits for the write to finish before the file is read.
    ex.shutdown();
    assertTrue(ex.awaitTermination(5, TimeUnit.SECONDS));
    assertEquals(1, ex.getTaskCount());
    assertEquals("id", Files.readString(f.toPath()));
    assertEquals("id", c.reference.getReference());
    assertFalse(c.reference.isMarked());
  }

  @Test public void sessionStarted() {
    TaskCompletionSource<Void> t = new TaskCompletionSource<>();
    Session s = new Session();
    // ColorCache.loaded is static, so it is reset to show that kind 22 sets it.
    ColorCache.loaded = false;
    run(22, t, s);
    assertTrue(t.getTask().isSuccessful() && s.started && ColorCache.loaded);
  }

  @Test public void registration() {
    Registry r = new Registry();
    h5_2 a = new h5_2();
    PendingResult p = new PendingResult();
    // Kinds 23 and 26 take the registering object as target and the registry as argument, so
    // r.registered follows the run order.
    run(23, a, r);
    run(26, p, r);
    assertEquals(List.of(a, p), r.registered);
  }

  @Test public void cameraStoppedTwice() throws Exception {
    Producer pr = new Producer();
    pr.current = "c";
    pr.count = 2;
    pr.pending.add(1);
    CameraIdCollector col = new CameraIdCollector();
    col.collecting.set(true);
    LF<Object> work = new LF<>(() -> 1);
    col.job = new CancellableJob(work);
    kotlin.Lazy<Snapshot> snap = kotlin.LazyKt.lazy(() -> new Snapshot(new R()));
    // Forces the lazy value so that a snapshot exists and can be released by the stop.
    snap.getValue();
    HandlerThread t = new HandlerThread("bg");
    t.start();
    ExecutorWrapper ew = new ExecutorWrapper(Executors.newSingleThreadExecutor());
    CameraSession s = new CameraSession(new PresenceSource(pr, col, snap), t, ew);
    Completer c = new Completer();
    // The first stop resets the producer, cancels and drops the collector job, releases the
    // snapshot, shuts the executor down and ends the handler thread (the join waits at most 2
    // seconds).
    run(24, s, c);
    assertTrue(!pr.active && pr.current == null && pr.pending.isEmpty() && pr.count == 0);
    assertTrue(work.isCancelled() && col.job == null && snap.getValue().released);
    assertTrue(ew.delegate.isShutdown());
    t.join(2000);
    assertFalse(t.isAlive());
    pr.count = 5;
    // On the second stop count stays 5 and "released" appears only once, so the teardown is
    // skipped. The completer is still called on both stops, giving a count of 2.
    run(24, s, c);
    assertEquals(5, pr.count);
    assertEquals(List.of("released"), got);
    assertEquals(2, c.completions);
  }

  @Test public void closeables() {
    R a = new R(), b = new R();
    // Kind 25 closes the target and then the argument; with a null argument only the target is
    // closed, giving a, b, a.
    run(25, a, b);
    run(25, a, null);
    assertEquals(asList(a, b, a), got);
  }

  @Test public void futureMirrored() {
    FutureHolder cancelled = new FutureHolder(), failed = new FutureHolder(), ok = new FutureHolder(), other = new FutureHolder();
    LF<Object> c = new LF<>(() -> 1), f = new LF<>(() -> { throw new IOException("x"); }), s = new LF<>(() -> 5);
    c.cancel(false);
    f.run();
    s.run();
    cancelled.input = "in";
    // This constructor takes the holder and the future directly. A cancelled future marks the
    // holder cancelled and clears its input.
    new DispatchTask(cancelled, c, 0).run();
    assertTrue(cancelled.cancelled && cancelled.input == null);
    new DispatchTask(failed, f, 0).run();
    // FutureTask.get wraps the IOException in an ExecutionException whose message would be
    // "java.io.IOException: x", so "x" shows that the unwrapped cause is stored.
    assertEquals("x", failed.failure.getMessage());
    run(28, ok, s);
    // Kind 28 marks the holder done but leaves value null even though the future yielded 5.
    assertTrue(ok.done && ok.value == null && ok.failure == null && !ok.cancelled);
    Resolution r = new Resolution();
    // With kind 99 the argument itself becomes the holder's value.
    run(99, other, r);
    assertSame(r, other.value);
  }
}
