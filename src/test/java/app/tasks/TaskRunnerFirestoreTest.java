/*
 * Runs TaskRunner jobs against the Firestore stack, each chosen by the constructor's final type
 * number, with -1 used for a bundle load. Some jobs go through fs, which runs them on a new thread
 * and waits for it; others run on the test thread. The static maps v0_2.stores and v0_2.open are
 * reset before each test, and docs() and docsStore() reach the local store behind app. Bundles are
 * strings built from length-prefixed JSON elements.
 */
package app.tasks;

import static com.google.firebase.firestore.h0_2.*;
import static com.google.firebase.firestore.s0.*;
import static io.flutter.plugins.firebase.firestore.f0_2.*;
import static io.flutter.plugins.firebase.firestore.h0_2.*;
import static org.junit.Assert.*;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.i0_2;
import com.google.firebase.firestore.r0_2;
import com.google.firebase.firestore.t0_2;
import com.google.firebase.firestore.z0_2;
import com.google.firebase.firestore.local.e0_2;
import com.google.firebase.firestore.local.p_2;
import com.google.firebase.firestore.local.u_2;
import com.google.firebase.firestore.local.v0_2;
import io.flutter.plugins.firebase.firestore.PigeonSetOptions;
import io.flutter.plugins.firebase.firestore.d0_2;
import io.flutter.plugins.firebase.firestore.f0_2;
import io.flutter.plugins.firebase.firestore.h_2;
import io.flutter.plugins.firebase.firestore.o_2;
import io.flutter.plugins.firebase.firestore.q_2;
import io.flutter.plugins.firebase.firestore.r_2;
import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerFirestoreTest {
  /**
   * The metadata declares bundle id b, one document and 99 total bytes; the bundle-load test later
   * expects those 1 and 99 values in the final progress.
   */
  static final String META = el("{\"metadata\":{\"id\":\"b\",\"createTime\":1,\"totalDocuments\":1,\"totalBytes\":99}}"),
      DOC = el("{\"document\":{\"name\":\"c/d\",\"fields\":{\"x\":1}}}");
  final r_2 app = new r_2();
  /**
   * Held in an array so that the anonymous stream in reader() can set it; it becomes true once a
   * bundle stream is closed.
   */
  final boolean[] closed = {false};

  /**
   * a keeps the last error, b counts completions and c keeps the last value.
   */
  static class R implements q_2 {
    Object v;
    Throwable e;
    int ok;
    public void a(Throwable t) { e = t; }
    public void b() { ok++; }
    public void c(Object o) { v = o; }
  }

  /**
   * Prefixes the JSON with its character count, for example "{}" becomes "2{}"; the inputs are
   * ASCII, so the count also equals the byte length.
   */
  static String el(String json) { return json.length() + json; }

  /**
   * Thread.join makes the job's writes to the returned R visible once this returns.
   */
  static R fs(Object c, Object d, int t) throws Exception {
    R r = new R();
    Thread th = new Thread(new TaskRunner(c, d, r, t));
    th.start();
    th.join();
    return r;
  }

  /**
   * Throws ClassCastException if the failure is not an i0_2.
   */
  static Object code(Throwable e) { return ((i0_2) e).code; }

  /**
   * The C() call comes before every read of the document map.
   */
  Map<String, Map<String, Object>> docs() {
    var k = h_2.a(app).k;
    k.C();
    return k.c.g.docs;
  }

  /**
   * The overridden close lets tests check that the stream is closed on both success and failure.
   */
  xa.e reader(String s) {
    return new xa.e(new ByteArrayInputStream(s.getBytes()) {
      @Override public void close() { closed[0] = true; }
    });
  }

  /**
   * A null merge or field list leaves that set option unset.
   */
  o_2 req(Map<?, ?> data, Boolean merge, List<?> fields) {
    o_2 q = new o_2();
    q.a = "c/d";
    q.b = data;
    q.c = new PigeonSetOptions();
    q.c.a = merge;
    q.c.b = fields;
    return q;
  }

  @Before public void reset() {
    v0_2.stores.clear();
    v0_2.open.clear();
  }

  // Firestore plugin jobs
  @Test public void r0ErrorToSink() {
    List<Object> log = new ArrayList<>();
    HashMap<String, Object> details = new HashMap<>();
    // Type 0 passes the code "firebase_firestore", the message and the third argument as details,
    // then ends the stream.
    new TaskRunner(new pd.i() {
      public void c(String c, String m, Object d) { log.addAll(List.of(c, m, d)); }
      public void b() { log.add("end"); }
    }, new i0_2("boom", NOT_FOUND), details, 0).run();
    assertEquals(List.of("firebase_firestore", "boom", details, "end"), log);
  }

  @Test public void r5BundleFileLoaded() throws Exception {
    Path f = Files.createTempFile("b", ".bundle");
    f.toFile().deleteOnExit();
    Files.writeString(f, META + DOC);
    // ok counts one completion for the loaded file.
    assertEquals(1, fs(app, f.toString(), 5).ok);
    assertEquals(Map.of("x", 1), docs().get("c/d"));
  }

  @Test public void r11SetMergeR6GetR7UpdateR8Delete() throws Exception {
    // First write: a plain set of {x=1, y=1}.
    fs(app, req(Map.of("x", 1, "y", 1), null, null), 11);
    // A merge set of {y=2} keeps x, giving {x=1, y=2}.
    fs(app, req(Map.of("y", 2), true, null), 11);
    // With merge off and the field list [x], only x is taken from {x=3, y=9}, giving {x=3, y=2}.
    assertEquals(1, fs(app, req(Map.of("x", 3, "y", 9), false, List.of("x")), 11).ok);
    assertEquals(Map.of("x", 3, "y", 2), docs().get("c/d"));
    assertEquals(1, fs(app, req(Map.of("z", 4), null, null), 7).ok);
    // Type 6 takes the request first and app second, the reverse of the other calls; the result
    // pairs the path with the merged data after the update added z=4.
    assertEquals(Map.of("path", "c/d", "data", Map.of("x", 3, "y", 2, "z", 4)), fs(req(null, null, null), app, 6).v);
    assertEquals(1, fs(app, req(null, null, null), 8).ok);
    assertFalse(docs().containsKey("c/d"));
  }

  @Test public void r9IndexRequests() {
    R r = new R();
    new TaskRunner(app, ENABLE_INDEX_AUTO_CREATION, r, 9).run();
    assertTrue(docsStore().autoIndex);
    new TaskRunner(app, DISABLE_INDEX_AUTO_CREATION, r, 9).run();
    assertFalse(docsStore().autoIndex);
    docsStore().indexes.add("i");
    new TaskRunner(app, DELETE_ALL_INDEXES, r, 9).run();
    assertTrue(docsStore().indexes.isEmpty());
    // Each of the three index requests is acknowledged once.
    assertEquals(3, r.ok);
  }

  p_2 docsStore() { return h_2.a(app).k.c.g; }

  @Test public void r10BatchCommitted() throws Exception {
    // Seeds c/b so that the delete has something to remove.
    docs().put("c/b", Map.of());
    d0_2 set = change(SET, "c/a", Map.of("x", 1)), up = change(UPDATE, "c/a", Map.of("y", 2)), del = change(DELETE_TYPE, "c/b", null);
    // An options object with neither merge nor fields set makes this a plain set.
    set.d = new PigeonSetOptions();
    assertEquals(1, fs(app, List.of(set, up, del), 10).ok);
    // The update merges into the earlier set on the same path, so changes apply in list order.
    assertEquals(Map.of("c/a", Map.of("x", 1, "y", 2)), docs());
  }

  static d0_2 change(f0_2 t, String path, Map<?, ?> data) {
    d0_2 c = new d0_2();
    c.a = t;
    c.b = path;
    c.c = data;
    return c;
  }

  // local store and sync jobs
  @Test public void r2ListenTargetAllocated() {
    p_2 s = new p_2();
    // Trace: the counter starts at 4; allocation assigns target id 4 and advances the counter to
    // 6.
    s.m.b = 4;
    u_2 v = new u_2();
    h8.rb_2 t = new h8.rb_2();
    new TaskRunner(s, v, t, 2).run();
    assertEquals(4, v.a);
    assertEquals(6, s.m.b);
    assertSame(t, v.b.a);
    assertEquals(e0_2.LISTEN, v.b.d);
    assertEquals(List.of(v.b), s.i_2.a);
  }

  @Test public void r26PipelineExecuted() {
    var cl = new ya.r_2();
    ((je.Channel) cl.h.f.c.d.a.getResult()).a.put("google.firestore.v1.Firestore/ExecutePipeline", q -> List.of(q, "r"));
    var q = new ec.u0_2();
    z0_2 res = new z0_2();
    new TaskRunner(cl, q, res, 26).run();
    assertEquals(List.of(q, "r"), res.b.getTask().getResult());
  }

  @Test public void r27MutationsWritten() {
    // Called only for its effect; the returned map is ignored.
    docs();
    var cl = h_2.a(app).k.c;
    var done = new TaskCompletionSource<Void>();
    new TaskRunner(cl, List.of(new bb.o_2("c/d", Map.of("x", 1), null, bb.p_2.c, List.of())), done, 27).run();
    // The write lands in the static store under "[DEFAULT].(default)" and is also emitted as one
    // event.
    assertEquals(Map.of("x", 1), v0_2.stores.get("[DEFAULT].(default)").get("c/d"));
    assertEquals(List.of(Map.of("c/d", Map.of("x", 1))), cl.i.events);
    assertTrue(done.getTask().isSuccessful());
  }

  @Test public void r28NamedQueryLookedUp() {
    var cl = new ya.r_2();
    var t = new h8.rb_2();
    t.d = "c";
    cl.g.queries.put("q", new xa.h_2("q", new xa.BundledQuery(t, "LAST")));
    var found = new TaskCompletionSource<ya.b0_2>();
    new TaskRunner(cl, "q", found, 28).run();
    assertEquals(List.of("c", "LAST"), List.of(found.getTask().getResult().a, found.getTask().getResult().f));
    var none = new TaskCompletionSource<ya.b0_2>();
    // An unknown name completes with a null result, not a failure.
    new TaskRunner(cl, "n", none, 28).run();
    assertNull(none.getTask().getResult());
  }

  // bundle load
  @Test public void elseBundleLoadedWithProgress() {
    var cl = new ya.r_2();
    r0_2 load = new r0_2();
    // Three elements: metadata, a named query with parent c, and the document.
    new TaskRunner(cl, reader(META + el("{\"namedQuery\":{\"name\":\"q\",\"bundledQuery\":{\"parent\":\"c\"}}}") + DOC), load, -1).run();
    assertEquals(Map.of("x", 1), cl.g.docs.get("c/d"));
    assertTrue(cl.g.queries.containsKey("q") && cl.g.bundles.containsKey("b") && closed[0]);
    // Two RUNNING reports followed by SUCCESS.
    assertEquals(List.of(RUNNING, RUNNING, SUCCESS), load.progress.stream().map(p -> p.f).toList());
    t0_2 last = load.task.getTask().getResult();
    assertEquals(List.of(1, 99L), List.of(last.a, last.c));
  }

  // error paths
  @Test public void failedAwaitReportedThroughG0_2c() throws Exception {
    // An update of a missing document fails with NOT_FOUND and creates nothing.
    assertEquals(NOT_FOUND, code(fs(app, req(Map.of("x", 1), null, null), 7).e));
    assertTrue(docs().isEmpty());
  }

  @Test public void bundleWithoutMetadataFailsInvalidArgument() {
    r0_2 load = new r0_2();
    // A bundle that starts with a document instead of metadata fails with INVALID_ARGUMENT, and
    // the stream is still closed.
    new TaskRunner(new ya.r_2(), reader(DOC), load, -1).run();
    assertEquals(INVALID_ARGUMENT, code(load.task.getTask().getException()));
    assertTrue(closed[0]);
  }

  @Test public void pipelineTransportOffUnavailable() {
    var cl = new ya.r_2();
    // With this flag off, the pipeline request fails with UNAVAILABLE.
    cl.h.b = false;
    z0_2 res = new z0_2();
    new TaskRunner(cl, new ec.u0_2(), res, 26).run();
    assertEquals(UNAVAILABLE, code(res.b.getTask().getException()));
  }

  @Test public void indexRequestWithoutIndexManager() {
    // With j.c false no index manager m is created: the request changes nothing but is still
    // acknowledged once.
    h_2.a(app).j.c = false;
    R r = new R();
    new TaskRunner(app, ENABLE_INDEX_AUTO_CREATION, r, 9).run();
    assertNull(h_2.a(app).m);
    assertFalse(docsStore().autoIndex);
    assertEquals(1, r.ok);
  }
}
