/*
 * Routes callbacks from many unrelated listener, continuation and factory interfaces through one
 * class, and each call's behaviour depends on the `kind` code chosen at construction. Some methods
 * switch on `kind` and cast `target` to whatever that branch expects; methods with a single
 * behaviour ignore `kind` entirely. The work covers cue delivery, a multi-factor sign-in message
 * handler, camera frame buffering, and event-store maintenance. It also covers provider wiring,
 * reflective instance creation, a gzip JSON upload, player listener updates, task continuations,
 * and App Check token refresh. No mutable state lives here; everything shared is reached through
 * `target`.
 */
package app.dispatch;

import analytics.PlaybackEventTime;
import analytics.PlaybackMetricsCollector;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import apiclient.AuthApiClient;

import appcheck.AppCheckTokenProvider;
import appcheck.AuthTokenProvider;
import appcheck.TokenListenerAdapter;

import apps.FirebaseAppHandle;

import auth.AuthError;
import auth.MultiFactorApi;
import auth.MultiFactorHandler;
import auth.PhoneCredentialMessage;
import auth.ReplyCallback;

import capture.CaptureImageInfo;

import cct.CctBackend;

import channels.ContextRescheduler;
import channels.MessageHandler;
import channels.ReplyHandler;
import channels.StreamSink;

import checks.Checks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestoreException;

import components.ComponentCreator;
import components.ComponentSource;

import construction.InstanceAllocators;
import construction.InstanceConstructor;

import core.BackendResponse;
import core.CameraRegistry;
import core.CaptureResultInfo;
import core.ExposureState;
import core.FocusState;
import core.ImageAvailableListener;
import core.ImageReaderSource;
import core.WhiteBalanceState;

import deferred.LazyProvider;
import deferred.ProviderHandler;

import encoding.EncodingFailure;

import errors.AuthErrors;

import factors.AuthResultCallback;
import factors.FactorAssertion;
import factors.PhoneCredential;
import factors.PhoneFactorAssertion;
import factors.TotpFactorAssertion;

import functions.ValueConsumer;

import futures.FutureCompleter;
import futures.FutureResolver;

import imaging.CapturedImage;
import imaging.ImageMetadata;

import installations.InstallationsService;

import integrity.IntegrityChallenge;
import integrity.IntegritySource;

import io.flutter.plugins.firebase.appcheck.FlutterFirebaseAppRegistrar;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import json.EncoderConfig;
import json.JsonEncodingContext;

import listeners.CompletionForwarder;

import loading.LoadEventDetails;
import loading.MediaLoadInfo;

import logging.Assertions;
import logging.LogConfig;
import logging.ReflectionAccessor;
import logging.TransportLog;

import media.InputStreamSource;
import media.RendererFactory;

import messaging.Diagnostics;
import messaging.EncoderHolder;
import messaging.MessageReply;

import model.DocumentKey;
import model.SnapshotVersion;
import model.StoredDocument;

import org.json.JSONException;
import org.json.JSONObject;

import outputs.CueSink;

import platform.ImagePipeline;
import platform.KeyEventCallback;

import player.PlaybackError;
import player.PlaybackSettings;
import player.PlayerListener;
import player.WorkService;

import push.TokenRequester;

import queries.StoreQuery;

import recaptcha.RecaptchaTokenProvider;

import reflection.ReflectionSupport;

import registry.RestrictedComponents;

import reports.BatchedRequest;
import reports.LogResponse;

import requests.HttpRequest;

import results.ResultBox;
import results.ResultFailure;

import scheduling.UploadWorker;

import session.AuthProviderInternal;
import session.FactorSession;
import session.PendingCredential;
import session.PendingResolver;
import session.ResolverContinuation;

import storage.EventStore;

import streams.TokenStreamHandler;

import subtitles.CueCollector;
import subtitles.TimedCue;
import subtitles.TimedCueInput;

import sync.CriticalSection;

import text.CueBatch;

import tokenapi.AppCheckSource;
import tokenapi.TokenListener;

import tokens.AppCheckService;
import tokens.AppCheckTokenData;
import tokens.RefreshScheduler;
import tokens.RefreshTask;
import tokens.TokenResultData;
import tokens.TokenStoreTask;

import transaction.TransactionState;

import transport.TransportTarget;

import util.CueLists;

import video.ExtendedRenderersFactory;
import video.ExtensionRenderer;

import work.PeriodicTaskInfo;
import work.SharedRunner;
import work.TaskMatcher;
import work.TaskTags;

/** Shared callback object; {@code kind} selects which behaviour a callback runs for {@code target}. */
public final class DispatchWrapper
    implements
        InputStreamSource,
        InstanceConstructor,
        FutureResolver,
        SuccessContinuation,
        MessageHandler,
        ImageAvailableListener,
        TaskMatcher,
        Continuation,
        CriticalSection,
        ListenerEvent,
        ComponentCreator,
        ProviderHandler,
        ReplyHandler,
        RendererFactory,
        ValueConsumer {
  /**
   * Branch selector read by `accept`, `execute`, `handle`, `construct`, `invoke` and both `then`
   * methods; any value not matched by a `case` falls to that method's `default` branch.
   */
  public final int kind;
  /**
   * Cast to the type the chosen branch expects, so pairing a `kind` with the wrong `target` type
   * fails with a ClassCastException at the first cast.
   */
  public final Object target;

  /**
   * Kind 7 matches no `case` in `invoke`, so this instance reaches its `default` branch, which
   * copies `mediaLoadData.dataType` into the collector.
   */
  public DispatchWrapper(PlaybackEventTime eventTime, LoadEventDetails loadEventInfo, MediaLoadInfo mediaLoadData, IOException error, boolean wasCanceled) {
    this.kind = 7;
    this.target = mediaLoadData;
  }

  /**
   * Stores the completer while holding the registry's lock, so threads synchronizing on the same
   * lock see the assignment completely or not at all; the returned string is a fixed label.
   */
  @Override
  public Object attachCompleter(FutureCompleter completer) {
    CameraRegistry registry = (CameraRegistry) this.target;
    synchronized (registry.lock) {
      registry.deinitCompleter = completer;
      return "CameraRepository-deinit";
    }
  }

  @Override
  public InputStream openStream() throws FileNotFoundException {
    File file = (File) this.target;
    return new FileInputStream(file);
  }

  @Override
  public void accept(Object o) {
    switch (this.kind) {
      case 26:
        {
          CueCollector collector = (CueCollector) this.target;
          TimedCueInput input = (TimedCueInput) o;
          // Each cue is stored with the incoming duration applied to its cue list, keyed by its
          // start time.
          TimedCue cue = new TimedCue(input.startTimeUs, CueLists.withDuration(input.cues, input.durationUs));
          // Every cue is recorded in `entries` before the seek check, so cues before the seek
          // point are kept even though they are not output yet.
          collector.entries.add(cue);
          long seekTime = collector.seekTimeUs;
          // The sentinel -9223372036854775807 disables filtering so every cue is output; otherwise
          // only cues at or after the seek time are output, e.g. seek 5,000,000 µs drops output of
          // a cue starting at 4,000,000 µs.
          if (seekTime == -9223372036854775807L || input.startTimeUs >= seekTime) {
            collector.output(cue);
          }
          return;
        }
      default:
        {
          // Every kind other than 26 forwards the input unchanged to the sink.
          CueSink sink = (CueSink) this.target;
          sink.consume((TimedCueInput) o);
          return;
        }
    }
  }

  @Override
  public void onMessage(Object o, MessageReply reply) {
    // The message is a list: index 0 is the non-null resolver id, index 1 an optional phone
    // credential message, index 2 a hint uid used when index 1 is null.
    MultiFactorApi api = (MultiFactorApi) this.target;
    // A null payload fails here with NullPointerException rather than later in the cast.
    Objects.requireNonNull(o);
    List list = (List) o;
    Object first = list.get(0);
    Objects.requireNonNull(first);
    String resolverId = (String) first;
    PhoneCredentialMessage credentialMessage = (PhoneCredentialMessage) list.get(1);
    String multiFactorHintUid = (String) list.get(2);
    ReplyCallback cb = new ReplyCallback(reply, 23);
    Objects.requireNonNull((MultiFactorHandler) api);
    // Resolvers live in a static map keyed by id; an unknown id answers the reply with an error
    // result and stops.
    PendingResolver resolver = MultiFactorHandler.resolvers.get(resolverId);
    if (resolver == null) {
      AuthError exception = AuthErrors.fromException(new Exception("Resolver not found"));
      ResultFailure failure = new ResultFailure(exception);
      cb.invoke(new ResultBox(failure));
      return;
    }
    FactorAssertion assertion;
    // A supplied phone credential wins: a phone assertion is built from its verification id and
    // SMS code; otherwise a previously stored assertion is looked up by hint uid.
    if (credentialMessage != null) {
      PhoneCredential phoneCredential =
          PhoneCredential.create(credentialMessage.verificationId, credentialMessage.smsCode);
      assertion = new PhoneFactorAssertion(phoneCredential);
    } else {
      assertion = MultiFactorHandler.assertions.get(multiFactorHintUid);
    }
    // Fails with NullPointerException when neither a credential nor a stored assertion for the
    // hint uid exists.
    Objects.requireNonNull(assertion);

    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(FirebaseAppHandle.getInstance(resolver.appName));
    PendingCredential pendingCredential = resolver.credential;
    FactorSession session = resolver.session;
    FirebaseAppHandle app = firebaseAuth.a;
    AuthApiClient apiClient = firebaseAuth.e;
    // The pending credential's token must be present and non-empty before a request can be built.
    Checks.notNull(pendingCredential);
    Task requestTask;
    if (assertion instanceof PhoneFactorAssertion) {
      PhoneFactorAssertion phoneAssertion = (PhoneFactorAssertion) assertion;
      String credentialToken = pendingCredential.token;
      Checks.notEmpty(credentialToken);
      AuthResultCallback callback = new AuthResultCallback(firebaseAuth);
      Objects.requireNonNull(apiClient);
      com.google.android.gms.internal.firebase_auth_api.q0_2.a();
      com.google.android.gms.internal.firebase_auth_api.l0 request =
          new com.google.android.gms.internal.firebase_auth_api.p_2(phoneAssertion, credentialToken, null);
      request.e(app);
      request.e = callback;
      // The session is attached only when the resolver has one, leaving the request's default
      // otherwise.
      if (session != null) {
        request.d = session;
      }

      requestTask = apiClient.execute(request);
    } else {
      if (!(assertion instanceof TotpFactorAssertion)) {
        // Only phone and TOTP assertions are accepted; anything else is reported through
        // Diagnostics and the method returns.
        Diagnostics.report("multiFactorAssertion must be either PhoneMultiFactorAssertion or TotpMultiFactorAssertion.");
        return;
      }

      TotpFactorAssertion totpAssertion = (TotpFactorAssertion) assertion;
      String credentialToken = pendingCredential.token;
      Checks.notEmpty(credentialToken);
      String tenantId = firebaseAuth.k;
      AuthResultCallback callback = new AuthResultCallback(firebaseAuth);
      Objects.requireNonNull(apiClient);
      com.google.android.gms.internal.firebase_auth_api.q0_2.a();
      com.google.android.gms.internal.firebase_auth_api.l0 request =
          new com.google.android.gms.internal.firebase_auth_api.p_2(totpAssertion, credentialToken, tenantId);
      request.e(app);
      request.e = callback;
      if (session != null) {
        request.d = session;
      }

      requestTask = apiClient.execute(request);
    }

    // After the request task, the resolver continuation runs, and its outcome, success or failure,
    // is forwarded to the reply callback.
    requestTask.continueWithTask(new ResolverContinuation(resolver, 2)).addOnCompleteListener(new CompletionForwarder(cb, 24));
  }

  @Override
  public void onImageAvailable(ImageReaderSource reader) {
    // Any throwable from the body is rethrown unchanged through `rethrow`, without being wrapped.
    try {
      ImagePipeline pipeline = (ImagePipeline) this.target;
      Objects.requireNonNull(reader);

      try {
        // May return null when no frame is ready, in which case nothing happens.
        CapturedImage image = reader.acquireLatestImage();
        if (image != null) {
          SharedRunner buffer = pipeline.frameBuffer;
          Objects.requireNonNull(buffer);
          ImageMetadata metadata = image.getImageInfo();
          Object oldest = null;
          CaptureResultInfo resultInfo;
          // Only CaptureImageInfo metadata carries capture results; other metadata yields null,
          // which the filter below treats as unsettled.
          if (metadata instanceof CaptureImageInfo) {
            resultInfo = ((CaptureImageInfo) metadata).result;
          } else {
            resultInfo = null;
          }

          // Only keep frames whose focus, exposure and white balance have settled.
          if (resultInfo == null
              || (resultInfo.getAfState() != FocusState.LOCKED_FOCUSED
                      && resultInfo.getAfState() != FocusState.PASSIVE_FOCUSED
                  || (resultInfo.getAeState() != ExposureState.CONVERGED
                      || resultInfo.getAwbState() != WhiteBalanceState.CONVERGED))) {
            Objects.requireNonNull(buffer.monitor);
            // Rejected frames are closed here, e.g. AF PASSIVE_FOCUSED and AE CONVERGED with AWB
            // not CONVERGED is dropped.
            image.close();
            return;
          }

          // Under the buffer lock at most three frames are kept: with three queued, the oldest is
          // removed, then the new frame goes to the front, so the size stays 3.
          synchronized (buffer.lock) {
            if (buffer.items.size() >= 3) {
              oldest = buffer.removeOldest();
            }

            buffer.items.addFirst(image);
          }

          // The evicted frame is closed after the lock is released, and only when the buffer has a
          // monitor.
          if (buffer.monitor != null && oldest != null) {
            ((CapturedImage) oldest).close();
            return;
          }
        }
      } catch (IllegalStateException e) {
        // A failed acquire is logged when error logging is enabled and otherwise ignored, so one
        // bad frame does not stop later callbacks.
        if (LogConfig.isErrorEnabled()) {
          Log.e("CXCP", "Failed to acquire latest image");
        }
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public Object create(ComponentSource container) {
    FlutterFirebaseAppRegistrar registrar = (FlutterFirebaseAppRegistrar) this.target;
    // Component creation is delegated to the registrar with the container cast to
    // RestrictedComponents.
    return FlutterFirebaseAppRegistrar.a(registrar, (RestrictedComponents) container);
  }

  @Override
  public Object execute() {
    switch (this.kind) {
      case 19:
        {
          // Kind 19 clears dropped-event records and stamps the upload time in one transaction.
          UploadWorker worker = (UploadWorker) this.target;
          EventStore storage = worker.eventStore;
          SQLiteDatabase db = storage.getDatabase();
          // Both statements commit together; if either throws, `endTransaction` runs without
          // `setTransactionSuccessful` and the transaction rolls back.
          db.beginTransaction();

          try {
            db.compileStatement("DELETE FROM log_event_dropped").execute();
            // The current clock time is concatenated into the statement as a number.
            db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + storage.clock.getTime())
                .execute();
            db.setTransactionSuccessful();
          } finally {
            db.endTransaction();
          }

          return null;
        }
      default:
        {
          // Every other kind asks the event store for transport targets and schedules each one
          // with arguments 1 and false.
          ContextRescheduler rescheduler = (ContextRescheduler) this.target;

          for (TransportTarget context :
              rescheduler.eventStore.runQuery(new StoreQuery(25))) {
            rescheduler.scheduler.schedule(context, 1, false);
          }

          return null;
        }
    }
  }

  @Override
  public int matches(Object o) {
    // Returns 1 only when the task's tag equals the service's job tag or its default tag and the
    // task matches the service; every other case returns 0.
    WorkService service = (WorkService) this.target;
    PeriodicTaskInfo periodicTaskInfo = (PeriodicTaskInfo) o;
    String tag = periodicTaskInfo.tag;
    if (!tag.equals(service.jobTag) && !tag.equals(TaskTags.defaultTag(service))) {
      return 0;
    }
    if (periodicTaskInfo.matchesService(service, false)) {
      return 1;
    }
    return 0;
  }

  @Override
  public void handle(LazyProvider provider) {
    switch (this.kind) {
      case 23:
        {
          // Kind 23 runs when the deferred App Check provider becomes available, holding the token
          // provider's monitor so readers never see a half-finished update.
          AppCheckTokenProvider tokenProvider = (AppCheckTokenProvider) this.target;
          synchronized (tokenProvider) {
            AppCheckSource appCheck = (AppCheckSource) provider.get();
            tokenProvider.appCheck = appCheck;
            // A null provider is still stored, clearing any earlier one; the token listener is
            // registered only on a non-null provider.
            if (appCheck != null) {
              TokenListenerAdapter listener = tokenProvider.listener;
              ((AppCheckService) appCheck).addTokenListener(listener);
            }
          }
          return;
        }
      default:
        {
          // Other kinds install the auth provider, notify the change, then register the ID-token
          // listener, all under one monitor.
          AuthTokenProvider tokenProvider = (AuthTokenProvider) this.target;
          synchronized (tokenProvider) {
            tokenProvider.authProvider = (AuthProviderInternal) provider.get();
            tokenProvider.onProviderChanged();
            tokenProvider.authProvider.addIdTokenListener(tokenProvider.idTokenListener);
          }
          return;
        }
    }
  }

  @Override
  public void reply(Object o) {
    KeyEventCallback callback = (KeyEventCallback) this.target;
    // Defaults to false, so a null payload, or one that fails to parse, reports the key event as
    // unhandled.
    boolean handledValue = false;
    if (o != null) {
      try {
        JSONObject jsonPayload = (JSONObject) o;
        // Throws JSONException when "handled" is absent or not a boolean; it is logged and the
        // false default remains.
        handledValue = jsonPayload.getBoolean("handled");
      } catch (JSONException e) {
        Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
      }
    }

    callback.responder.onHandled(handledValue);
  }

  @Override
  public Object construct() {
    Object instance;
    switch (this.kind) {
      // Kind 3 invokes a no-argument constructor reflectively.
      case 3:
        {
          Constructor constructor = (Constructor) this.target;
          Object object = null;

          try {
            object = constructor.newInstance((Object[]) null);
          } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport
                        .describe(constructor) + "' with no args", e);
          } catch (InvocationTargetException e) {
            io.flutter.plugins.firebase.firestore.p_2.j("Failed to invoke constructor '" + ReflectionSupport
                        .describe(constructor) + "' with no args", e.getCause());
          } catch (IllegalAccessException e) {
            ReflectionAccessor accessor = ReflectionSupport.accessor;
            io.flutter.plugins.firebase.firestore.p_2.j("Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
          }

          // Receives null unless `newInstance` returned normally.
          instance = object;
          break;
        }
      default:
        {
          // Other kinds allocate the class through the default allocator, so no constructor needs
          // to exist.
          Class clazz = (Class) this.target;

          try {
            instance = InstanceAllocators.DEFAULT.newInstance(clazz);
          } catch (Exception e) {
            // Any allocation failure becomes a RuntimeException that names the class and suggests
            // registering a creator or adapter.
            throw new RuntimeException("Unable to create instance of " + clazz + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
          }
        }
    }

    return instance;
  }

  /**
   * POSTs a gzip-compressed JSON batch and turns the HTTP outcome into a BackendResponse of status
   * code, redirect URL and next-request delay.
   */
  public BackendResponse sendRequest(HttpRequest request) throws IOException {
    try {
      CctBackend backend = (CctBackend) this.target;
      URL url = request.url;
      String logTag = TransportLog.tag("CctTransportBackend");
      if (Log.isLoggable(logTag, Log.INFO)) {
        Log.i(logTag, String.format("Making request to: %s", url));
      }

      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      // Connect timeout is fixed at 30 seconds; the read timeout comes from the backend.
      connection.setConnectTimeout(30000);
      connection.setReadTimeout(backend.readTimeout);
      connection.setDoOutput(true);
      // Redirects are not followed automatically so that 301, 302 and 307 can be returned to the
      // caller with their Location.
      connection.setInstanceFollowRedirects(false);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
      connection.setRequestProperty("Content-Encoding", "gzip");
      connection.setRequestProperty("Content-Type", "application/json");
      connection.setRequestProperty("Accept-Encoding", "gzip");

      String apiKey = request.apiKey;
      // The API key header is sent only when the request carries a key.
      if (apiKey != null) {
        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
      }

      // The try-with-resources closes the gzip stream, which writes its trailer before the
      // response is read.
      try (OutputStream stream = connection.getOutputStream();
          OutputStream gzipOutputStream = new GZIPOutputStream(stream)) {
        EncoderHolder encoder = backend.encoder;
        BatchedRequest body = request.body;
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
        EncoderConfig config = encoder.config;
        JsonEncodingContext context = new JsonEncodingContext(writer, config.objectEncoders,
            config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        context.add(body);
        context.finish();
        context.writer.flush();
      } catch (ConnectException | UnknownHostException e) {
        TransportLog.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500");
        return new BackendResponse(500, null, 0L);
      } catch (EncodingFailure | IOException e) {
        TransportLog.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400");
        return new BackendResponse(400, null, 0L);
      }

      int responseCode = connection.getResponseCode();
      String statusTag = TransportLog.tag("CctTransportBackend");
      if (Log.isLoggable(statusTag, Log.INFO)) {
        Log.i(statusTag, String.format("Status Code: %d", responseCode));
      }

      TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
      TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
      // Non-redirect codes other than 200 return at once with no body read; only a 200 has its
      // body parsed.
      if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
        if (responseCode != 200) {
          return new BackendResponse(responseCode, null, 0L);
        }

        // The body is decompressed only when the response declares gzip Content-Encoding.
        try (InputStream inputStream = connection.getInputStream();
            InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                ? new GZIPInputStream(inputStream)
                : inputStream) {
          // The parsed delay is passed on as the response's next-request time, e.g. a parsed 60000
          // becomes the response's 60000.
          long nextRequestMillis =
              LogResponse.parse(new BufferedReader(new InputStreamReader(stream))).nextRequestMillis;
          return new BackendResponse(responseCode, null, nextRequestMillis);
        }
      } else {
        String redirectLocationString = connection.getHeaderField("Location");
        // A redirect without a Location header makes `new URL(null)` throw MalformedURLException,
        // which propagates.
        return new BackendResponse(responseCode, new URL(redirectLocationString), 0L);
      }
    } catch (Throwable t) {
      // Checked exceptions escape unchanged even though only IOException is declared.
      throw rethrow(t);
    }
  }

  @Override
  public void invoke(Object o) {
    switch (this.kind) {
      case 0:
        {
          // Kind 0 delivers the stored cue batch to the listener.
          CueBatch cues = (CueBatch) this.target;
          ((PlayerListener) o).onCues(cues);
          return;
        }
      case 1:
        {
          PlayerComponentListener listener = (PlayerComponentListener) this.target;
          ((PlayerListener) o).onDeviceStateChanged(listener.player.deviceState);
          return;
        }
      case 2:
        {
          PlaybackSettings settings = (PlaybackSettings) this.target;
          ((PlayerListener) o).onSettingsChanged(settings);
          return;
        }
      case 5:
        {
          DecoderCounterSet counters = (DecoderCounterSet) this.target;
          PlaybackMetricsCollector collector = (PlaybackMetricsCollector) o;
          // Frame counts accumulate across calls, e.g. 2 dropped then 3 dropped gives 5.
          collector.droppedFrames += counters.droppedBuffers;
          collector.playedFrames += counters.renderedBuffers;
          return;
        }
      case 6:
        {
          PlaybackError error = (PlaybackError) this.target;
          ((PlaybackMetricsCollector) o).pendingError = error;
          return;
        }
      default:
        {
          MediaLoadInfo loadInfo = (MediaLoadInfo) this.target;
          PlaybackMetricsCollector collector = (PlaybackMetricsCollector) o;
          Objects.requireNonNull(collector);
          // Reached by kind 7 and every other unmatched kind, including instances from the
          // five-argument constructor.
          collector.loadErrorType = loadInfo.dataType;
          return;
        }
    }
  }

  @Override
  public Object then(Task task) {
    try {
      switch (this.kind) {
        case 15:
          {
            // Kind 15 retries a failed token request once when the failure says the installation
            // id was already used.
            TokenRequester requester = (TokenRequester) this.target;
            Objects.requireNonNull(requester);
            if (!task.isSuccessful()) {
              Throwable exception = task.getException();
              if (exception != null && !TextUtils.isEmpty(exception.getMessage())
                  && exception.getMessage().contains("FID_ALREADY_USED:")) {
                Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                ((InstallationsService) requester.installations).store.getDataFile().delete();
                // The retry's task replaces the original and is returned, so callers see the
                // second attempt's outcome.
                task = requester.requestToken();
              }
            }

            return task;
          }
        case 18:
          {
            // Kind 18 turns a ready reCAPTCHA client into a token task for the provider's action.
            RecaptchaTokenProvider provider = (RecaptchaTokenProvider) this.target;
            Task<String> tokenTask;
            if (task.isSuccessful()) {
              RecaptchaTasksClient recaptchaClient = (RecaptchaTasksClient) task.getResult();
              tokenTask = recaptchaClient.executeTask(provider.action);
            } else {
              Log.w("rCEAppCheckProvider", "Recaptcha task failed", task.getException());
              Exception exception = task.getException();
              // A failed task is expected to carry an exception; a null one fails here rather than
              // creating an exceptional task with no cause.
              Objects.requireNonNull(exception);
              tokenTask = Tasks.forException(exception);
            }

            return tokenTask;
          }
        default:
          {
            // Other kinds record the version of each document read in a transaction and detect
            // changes between reads.
            TransactionState state = (TransactionState) this.target;
            Objects.requireNonNull(state);
            if (task.isSuccessful()) {
              for (StoredDocument doc : (List<StoredDocument>) task.getResult()) {
                HashMap readVersions = state.readVersions;
                boolean found = doc.isFoundDocument();
                DocumentKey key = doc.key;
                SnapshotVersion value;
                // Found documents contribute their version, missing documents
                // SnapshotVersion.NONE, and any other type fails the assertion.
                if (found) {
                  value = doc.version;
                } else {
                  if (!doc.isNoDocument()) {
                    Assertions.fail("Unexpected document type in transaction: " + doc);
                    throw null;
                  }
                  value = SnapshotVersion.NONE;
                }
                // A repeated key is compared against its first read, e.g. first read at version 5
                // then again at 6 aborts; an equal version leaves the map unchanged.
                if (readVersions.containsKey(key)) {
                  if (!((SnapshotVersion) readVersions.get(key)).equals(doc.version)) {
                    throw new FirebaseFirestoreException("Document version changed between two reads.",
                        FirebaseFirestoreException.Code.ABORTED);
                  }
                  continue;
                }
                readVersions.put(key, value);
              }
            }

            // The task is returned untouched, so its result continues down the chain after the
            // versions are recorded.
            return task;
          }
      }
    } catch (Throwable t) {
      // Lets the checked FirebaseFirestoreException leave a method that does not declare it.
      throw rethrow(t);
    }
  }

  @Override
  public MediaRenderer[] createRenderers(Handler handler, PlayerComponentListener mediaClockListener,
      PlayerComponentListener textOutputListener,
      PlayerComponentListener audioRendererEventListener,
      PlayerComponentListener audioOutput) {
    ExtendedRenderersFactory factory = (ExtendedRenderersFactory) this.target;
    // Builds the standard renderer set from the factory's context.
    MediaRenderer[] renderers =
        new com.google.firebase.firestore.local.y_2(factory.context).w(handler, mediaClockListener,
            textOutputListener, audioRendererEventListener, audioOutput);
    // Appends one ExtensionRenderer after the standard ones, e.g. four renderers become five with
    // the extension at index 4.
    MediaRenderer[] extended = Arrays.copyOf(renderers, renderers.length + 1);
    extended[renderers.length] = new ExtensionRenderer(factory);
    return extended;
  }

  /**
   * Keeps only the target and kind; the event time is not stored.
   */
  public DispatchWrapper(PlaybackEventTime eventTime, Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public DispatchWrapper(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Task then(Object o) {
    switch (this.kind) {
      case 11:
        {
          // Kind 11 handles a newly obtained App Check token: persist, cache, reschedule refresh,
          // then notify.
          AppCheckService service = (AppCheckService) this.target;
          AppCheckTokenData token = (AppCheckTokenData) o;
          // Storage runs on the service executor while the cache is updated on the calling thread.
          service.executor.execute(new TokenStoreTask(0, service, token));
          service.cachedToken = token;
          RefreshScheduler scheduler = service.refreshScheduler;
          Objects.requireNonNull(scheduler);
          AppCheckTokenData effectiveToken;
          if (token != null) {
            effectiveToken = token;
          } else {
            effectiveToken = AppCheckTokenData.fromRaw(token.token);
          }
          // Refresh halfway through the token's lifetime plus five minutes, but before it expires.
          scheduler.nextRefreshAt = effectiveToken.receivedAt + (long) (effectiveToken.expiresIn * 0.5) + 300000L;
          long nextRefreshAt = scheduler.nextRefreshAt;
          long receivedAt = effectiveToken.receivedAt;
          long expiresIn = effectiveToken.expiresIn;
          // When the result passes expiry, refresh moves to one minute before it, so the 500,000
          // case becomes 400,000 − 60,000 = 340,000.
          if (nextRefreshAt > receivedAt + expiresIn) {
            scheduler.nextRefreshAt = receivedAt + expiresIn - 60000L;
          }
          if (scheduler.isEnabled()) {
            RefreshTask refreshTask = scheduler.refreshTask;
            long refreshAt = scheduler.nextRefreshAt;
            Objects.requireNonNull(scheduler.clock);
            // The delay is relative to current wall-clock time, so a refresh time already past
            // yields a negative delay.
            refreshTask.scheduleIn(refreshAt - System.currentTimeMillis());
          }
          ArrayList streamHandlers = service.streamHandlers;
          int handlerCount = streamHandlers.size();
          int listenerIndex = 0;
          int handlerIndex = 0;
          // Stream handlers each receive a map with the raw token under "token", before any token
          // listener is called.
          while (handlerIndex < handlerCount) {
            Object handler = streamHandlers.get(handlerIndex);
            handlerIndex++;
            StreamSink sink = ((TokenStreamHandler) handler).sink;
            Objects.requireNonNull(token);
            HashMap map = new HashMap<>();
            map.put("token", token.token);
            sink.send(map);
          }
          Checks.notNull(token);
          // Listeners get a result with the token string and a null second field.
          TokenResultData result = new TokenResultData(token.token, null);
          ArrayList tokenListeners = service.tokenListeners;
          int listenerCount = tokenListeners.size();
          while (listenerIndex < listenerCount) {
            Object listener = tokenListeners.get(listenerIndex);
            listenerIndex++;
            ((TokenListener) listener).onTokenChanged(result);
          }
          // Resolves with the same token so the caller's chain continues with it.
          return Tasks.forResult(token);
        }
      default:
        {
          IntegritySource source = (IntegritySource) this.target;
          IntegrityChallenge challenge = (IntegrityChallenge) o;
          // The project number is parsed on every call, so a non-numeric value throws
          // NumberFormatException; the nonce comes from the challenge.
          return source.integrityManager.requestIntegrityToken(IntegrityTokenRequest.builder()
              .setCloudProjectNumber(Long.parseLong(source.projectNumber)).setNonce(challenge.nonce).build());
        }
    }
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased and never checked, so the original throwable is thrown as is; the
    // return type lets callers write `throw rethrow(t)` so the compiler sees that path end.
    throw (T) thrown;
  }
}
