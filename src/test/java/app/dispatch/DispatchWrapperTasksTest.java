/*
 * Robolectric tests for more DispatchWrapper roles: allocation without a constructor, gzip HTTP
 * uploads with redirects, player and metrics listener dispatch, and task continuations for tokens,
 * reCAPTCHA, Firestore transactions and integrity. They also cover renderer creation, App Check
 * token handling, lock-guarded completer attachment and file streams. Each test runs against local
 * objects or a loopback HTTP server and checks the resulting state.
 */
package app.dispatch;

import static com.google.firebase.firestore.FirebaseFirestoreException.Code.ABORTED;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.*;
import android.content.SharedPreferences;
import android.os.*;
import cct.CctBackend;
import com.google.android.gms.tasks.*;
import com.google.android.play.core.integrity.*;
import com.google.android.recaptcha.LocalRecaptchaClient;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.local.y_2;
import com.sun.net.httpserver.HttpServer;
import core.*;
import futures.FutureCompleter;
import installations.*;
import integrity.*;
import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.zip.*;
import loading.*;
import model.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import player.*;
import push.TokenRequester;
import recaptcha.RecaptchaTokenProvider;
import reports.BatchedRequest;
import requests.HttpRequest;
import streams.TokenStreamHandler;
import text.CueBatch;
import tokens.*;
import transaction.TransactionState;
import video.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchWrapperTasksTest {
  /**
   * Collects callback arguments; JUnit makes a new instance for each test method, so the list
   * starts empty in every test.
   */
  final List<Object> got = new ArrayList<>();

  static DispatchWrapper w(Object t, int k) { return new DispatchWrapper(t, k); }

  /**
   * The field initializer sets 7 and the constructor throws, so only an allocation that skips both
   * can succeed.
   */
  static class NoCtor { int v = 7; NoCtor() { throw new IllegalStateException(); } }

  @Test public void w13_constructAllocatesWithoutConstructor() {
    // A value of 0, the field's default, shows that neither the initializer nor the constructor
    // ran.
    assertEquals(0, ((NoCtor) w(NoCtor.class, 0).construct()).v);
  }

  @Test public void w14_sendRequest_gzip_redirect_refused() throws Exception {
    String[] in = new String[2];
    // Port 0 lets the system pick a free loopback port.
    HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    s.createContext("/", x -> {
      // Records the gunzipped request body and the API key header, which is null when the header
      // is absent.
      in[0] = new String(new GZIPInputStream(x.getRequestBody()).readAllBytes());
      in[1] = x.getRequestHeaders().getFirst("X-Goog-Api-Key");
      if (x.getRequestURI().getPath().equals("/r")) {
        x.getResponseHeaders().add("Location", "http://127.0.0.1/n");
        // A length of -1 means the response has no body.
        x.sendResponseHeaders(302, -1);
      } else {
        x.getResponseHeaders().add("Content-Encoding", "gzip");
        // A length of 0 selects chunked transfer for the gzip body, whose size is unknown.
        x.sendResponseHeaders(200, 0);
        try (OutputStream o = new GZIPOutputStream(x.getResponseBody())) {
          o.write("{\"nextRequestWaitMillis\":60000}".getBytes());
        }
      }
      x.close();
    });
    s.start();
    DispatchWrapper d = w(new CctBackend(5000), 0);
    String base = "http://127.0.0.1:" + s.getAddress().getPort();
    BatchedRequest b = new BatchedRequest(asList("e1"));
    try {
      BackendResponse r = d.sendRequest(new HttpRequest(new URL(base + "/"), "k", b));
      assertEquals(200, r.statusCode);
      // The value 60000 comes from the gzip reply, so the response is decompressed before parsing.
      assertEquals(60000, r.nextRequestMillis);
      assertNull(r.redirect);
      // Events are wrapped as {"logRequest": [...]} and gzip-compressed before sending.
      assertEquals("{\"logRequest\":[\"e1\"]}", in[0]);
      assertEquals("k", in[1]);
      // A null key sends no header, and the 302 is reported with its Location instead of being
      // followed.
      r = d.sendRequest(new HttpRequest(new URL(base + "/r"), null, b));
      assertEquals(302, r.statusCode);
      assertEquals(new URL("http://127.0.0.1/n"), r.redirect);
      assertNull(in[1]);
    } finally {
      s.stop(0);
    }
    // Binds and then closes a socket to find a port with nothing listening.
    ServerSocket free = new ServerSocket(0);
    free.close();
    URL closed = new URL("http://127.0.0.1:" + free.getLocalPort() + "/");
    // A failed connection is reported as status 500 instead of being thrown.
    assertEquals(500, d.sendRequest(new HttpRequest(closed, null, b)).statusCode);
  }

  @Test public void w15_invokePlayerListeners() {
    PlayerListener l = new PlayerListener() {
      public void onCues(CueBatch c) { got.add(c); }
      public void onDeviceStateChanged(Object s) { got.add(s); }
      public void onSettingsChanged(PlaybackSettings s) { got.add(s); }
    };
    CueBatch cues = new CueBatch();
    PlayerComponentListener pc = new PlayerComponentListener();
    pc.player.deviceState = "dev";
    PlaybackSettings ps = new PlaybackSettings();
    // Kinds 0, 1 and 2 call onCues, then onDeviceStateChanged with the player's device state, then
    // onSettingsChanged.
    w(cues, 0).invoke(l);
    w(pc, 1).invoke(l);
    w(ps, 2).invoke(l);
    assertEquals(asList(cues, "dev", ps), got);
  }

  @Test public void w16_invokeMetricsCollector() {
    PlaybackMetricsCollector m = new PlaybackMetricsCollector();
    DecoderCounterSet c = new DecoderCounterSet();
    c.droppedBuffers = 2;
    c.renderedBuffers = 3;
    // Kind 5 adds the counters on each call: dropped frames 2 + 2 = 4 and played frames 3 + 3 = 6.
    w(c, 5).invoke(m);
    w(c, 5).invoke(m);
    assertEquals(4, m.droppedFrames);
    assertEquals(6, m.playedFrames);
    PlaybackError e = new PlaybackError("x");
    // Kind 6 keeps the error as the pending error.
    w(e, 6).invoke(m);
    assertSame(e, m.pendingError);
    // The five-argument form carries load details; the load info's type 3 becomes loadErrorType.
    new DispatchWrapper(new PlaybackEventTime(), new LoadEventDetails(), new MediaLoadInfo(3), new IOException(), false).invoke(m);
    assertEquals(3, m.loadErrorType);
  }

  @Test public void w17_fidAlreadyUsedRetried() throws Exception {
    File f = File.createTempFile("fid", null);
    int[] n = {0};
    // n counts RPC calls, so each token's number shows how many calls were made.
    TokenRequester tr = new TokenRequester(new InstallationsService(new FidStore(f)), () -> Tasks.forResult("t" + ++n[0]));
    Task<?> other = Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    // Other failures pass through unchanged and leave the stored FID file in place.
    assertSame(other, w(tr, 15).then(other));
    assertTrue(f.exists());
    // FID_ALREADY_USED deletes the FID file and calls the RPC again; "t1" shows this retry is the
    // first RPC call.
    Task<?> r = (Task<?>) w(tr, 15).then(Tasks.forException(new IOException("FID_ALREADY_USED: x")));
    assertEquals("t1", r.getResult());
    assertFalse(f.exists());
  }

  @Test public void w18_recaptchaTokenTask() {
    DispatchWrapper d = w(new RecaptchaTokenProvider("login"), 18);
    RecaptchaTasksClient c = new LocalRecaptchaClient("key");
    // A successful client task leads to executeTask with the provider's action, and the two
    // results match.
    assertEquals(c.executeTask("login").getResult(), ((Task<?>) d.then(Tasks.forResult(c))).getResult());
    Exception e = new IOException();
    // A failed client task keeps the same exception.
    assertSame(e, ((Task<?>) d.then(Tasks.forException(e))).getException());
  }

  @Test public void w19_transactionVersions_abortOnChange() {
    TransactionState st = new TransactionState();
    DocumentKey a = new DocumentKey("c/a"), b = new DocumentKey("c/b");
    DispatchWrapper d = w(st, 0);
    Task<?> t = Tasks.forResult(asList(new StoredDocument(a, new SnapshotVersion(5), true),
        new StoredDocument(b, new SnapshotVersion(3), false)));
    // The read task itself is returned once its versions are recorded.
    assertSame(t, d.then(t));
    // Reading a again at the same version 5 is accepted.
    d.then(Tasks.forResult(asList(new StoredDocument(a, new SnapshotVersion(5), true))));
    // The document with a false flag is recorded as SnapshotVersion.NONE.
    assertEquals(Map.of(a, new SnapshotVersion(5), b, SnapshotVersion.NONE), st.readVersions);
    try {
      // Version 6 differs from the recorded 5, so the transaction aborts.
      d.then(Tasks.forResult(asList(new StoredDocument(a, new SnapshotVersion(6), true))));
      fail();
    } catch (Exception e) {
      assertEquals(ABORTED, ((FirebaseFirestoreException) e).code);
    }
  }

  @Test public void w20_createRenderersAppendsExtension() {
    ExtendedRenderersFactory f = new ExtendedRenderersFactory(RuntimeEnvironment.getApplication());
    PlayerComponentListener[] p = new PlayerComponentListener[4];
    Arrays.setAll(p, i -> new PlayerComponentListener());
    Handler h = new Handler(Looper.getMainLooper());
    MediaRenderer[] r = w(f, 0).createRenderers(h, p[0], p[1], p[2], p[3]);
    // There are four standard renderers, one per listener in order, with the extension renderer
    // last.
    assertEquals(5, r.length);
    for (int i = 0; i < 4; i++) {
      y_2.Renderer standard = (y_2.Renderer) r[i];
      assertSame(h, standard.handler);
      assertSame(p[i], standard.listener);
    }
    assertSame(f, ((ExtensionRenderer) r[4]).factory);
  }

  @Test public void w21_newAppCheckToken() {
    int[] refreshed = {0};
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ac", 0);
    // Runnable::run executes on the calling thread, so storing and notifying finish before then
    // returns.
    AppCheckService s = new AppCheckService(prefs, Runnable::run, new RefreshScheduler(new RefreshTask(() -> refreshed[0]++)));
    s.streamHandlers.add(new TokenStreamHandler(got::add));
    s.tokenListeners.add(r -> got.add(r.token));
    long now = System.currentTimeMillis();
    // The token is received now with a 400000 ms lifetime.
    AppCheckTokenData tk = new AppCheckTokenData("tk", now, 400000);
    assertSame(tk, w(s, 11).then(tk).getResult());
    assertEquals("tk", prefs.getString("token", null));
    assertSame(tk, s.cachedToken);
    // For this 400000 ms lifetime, the refresh is set 340000 ms after receipt.
    assertEquals(now + 340000, s.refreshScheduler.nextRefreshAt);
    // The stream handler gets a {"token": ...} map before the listeners get the token string.
    assertEquals(asList(Map.of("token", "tk"), "tk"), got);
    // The main looper runs on a fake clock: the refresh has not run at 330 s and has run once by
    // 341 s, which matches the 340 s schedule.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(330));
    assertEquals(0, refreshed[0]);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    assertEquals(1, refreshed[0]);
  }

  @Test public void w22_integrityTokenRequested() throws Exception {
    // The project number is given as the string "123", and n1 is the challenge nonce.
    Task<?> t = w(new IntegritySource(new LocalIntegrityManager(), "123"), 0).then(new IntegrityChallenge("n1"));
    String tok = ((IntegrityTokenResponse) t.getResult()).token();
    // The local manager's token is base64url JSON, so its fields can be read back.
    JSONObject j = new JSONObject(new String(Base64.getUrlDecoder().decode(tok)));
    assertEquals("n1", j.getString("nonce"));
    // The project number reaches the request as the number 123.
    assertEquals(123, j.getLong("cloudProjectNumber"));
  }

  @Test public void w23_completerSetUnderLock() throws Exception {
    CameraRegistry reg = new CameraRegistry();
    FutureCompleter c = new FutureCompleter();
    Object[] r = new Object[1];
    Thread t = new Thread(() -> r[0] = w(reg, 0).attachCompleter(c));
    // Holding reg.lock keeps the other thread blocked in attachCompleter, so after 100 ms the
    // completer is still unset.
    synchronized (reg.lock) {
      t.start();
      t.join(100);
      assertNull(reg.deinitCompleter);
    }
    // Once the lock is released, the thread finishes, sets the completer and returns the deinit
    // label.
    t.join();
    assertSame(c, reg.deinitCompleter);
    assertEquals("CameraRepository-deinit", r[0]);
  }

  @Test public void w24_openStreamReadsFile() throws Exception {
    File f = File.createTempFile("str", null);
    f.deleteOnExit();
    Files.writeString(f.toPath(), "abc");
    // openStream on a File reads the file's bytes.
    try (InputStream in = w(f, 0).openStream()) {
      assertEquals("abc", new String(in.readAllBytes()));
    }
  }
}
