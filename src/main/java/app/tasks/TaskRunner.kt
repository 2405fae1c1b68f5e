/*
 * Runs one of about thirty deferred jobs from a single Runnable, mostly Firestore, Firebase
 * Messaging and Flutter plugin work, chosen by the integer taskType. Each constructor stores its
 * arguments and a type code. run() switches on that code, casts context, data and callback to the
 * types the job expects, and then either does the work inline or calls a private helper.
 * Plugin-facing jobs block on Tasks.await and report through a result callback, while the others
 * complete a TaskCompletionSource or call plain listeners. No state is shared between jobs, so
 * every caller must pass arguments in exactly the order the matching branch casts them.
 */
package app.tasks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BaseBundle
import android.os.Parcel
import android.util.Log
import ce.n_2
import com.google.android.gms.internal.firebase_auth_api.h5_2
import com.google.android.gms.internal.measurement.b7_2
import com.google.android.gms.internal.measurement.n6_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.local.e0_2
import com.google.firebase.firestore.local.g1_2
import com.google.firebase.firestore.n1_2
import com.google.firebase.firestore.s0
import com.google.firebase.firestore.t0_2
import com.google.firebase.firestore.y0_2
import com.google.firebase.firestore.z0_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.storage.v_2
import e0.c0_2
import ec.u0_2
import fb.m_2
import g8.g0_2
import g8.i0_2
import g8.jd_2
import g8.kd_2
import gb.x_2
import ge.k_2
import h8.rb_2
import io.flutter.plugins.firebase.firestore.o_2
import io.flutter.plugins.firebase.firestore.q_2
import io.flutter.plugins.firebase.firestore.r_2
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingReceiver
import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import je.w0_2
import k0.p_2
import l2.l_2
import q3.z_2
import qb.t_2
import t3.a0_2
import t3.d0_2
import t3.h0_2
import x.h1_2
import ya.b0_2

/**
 * Runnable that performs one of several deferred tasks; [taskType] selects the task and
 * [context], [data] and [callback] hold its arguments.
 */
class TaskRunner(val context: Any?, val data: Any?, val callback: Any?, val taskType: Int) : Runnable {

    /**
     * Fixes taskType 20, so run() reaches connectEngine with engine as context, connection as data
     * and resultCallback as callback.
     */
    constructor(engine: u0.c_2?, connection: c0_2?, resultCallback: d1.i?) : this(engine, connection, resultCallback, 20)

    /**
     * requestHolder is not stored; manager, request and callback become context, data and
     * callback, which is the layout sendRequest (17) and sendStreamingRequest (18) cast back.
     */
    constructor(manager: p_2?, requestHolder: u.g_2?, request: h1_2?, callback: Any?, taskType: Int) :
            this(manager, request, callback, taskType)

    /**
     * Fixes taskType 23, so run() reaches connectListener with the same argument layout as the
     * engine constructor.
     */
    constructor(activity: v0.e?, connection: c0_2?, resultCallback: d1.i?) : this(activity, connection, resultCallback, 23)

    /**
     * error is stored as data and response as callback, the reverse of the parameter order;
     * forwardIfOpen (25) reads them back in that swapped layout.
     */
    constructor(stream: ya.b_2?, response: Any?, error: com.google.firebase.firestore.i0_2?) : this(stream, error, response, 25)

    /**
     * Any code not listed, including negatives and values above 28, falls to the else branch,
     * which loads a bundle.
     */
    override fun run() {
        when (taskType) {
            0 -> {
                // Reports a Firestore error on the event sink under the code "firebase_firestore"
                // with the error message and the optional details map, then calls b() on the sink.
                val eventSink = context as pd.i
                val error: Throwable = data as com.google.firebase.firestore.i0_2
                val details = callback as HashMap<*, *>?
                eventSink.c("firebase_firestore", error.message, details)
                eventSink.b()
            }
            1 -> this.handleNotificationClick()
            2 -> {
                val localStore = context as com.google.firebase.firestore.local.p_2
                val queryView = data as com.google.firebase.firestore.local.u_2
                val target = callback as rb_2?
                val targetIdGenerator = localStore.m
                // Target ids advance in steps of two
                val targetId = targetIdGenerator.b
                // Reads the counter and advances it before use. For example, if b is 4, this
                // listen gets target id 4 and the next one gets 6, so every id keeps the parity of
                // the starting value.
                targetIdGenerator.b = targetId + 2
                queryView.a = targetId
                // The target data pairs the target with its new id, a value read from persistence
                // and the LISTEN purpose; it is saved on the query view before being handed to g.
                val targetData = g1_2(target, targetId, localStore.a.f().q(), e0_2.LISTEN)
                queryView.b = targetData
                localStore.i_2.g(targetData)
            }
            3 -> {
                val callable = context as com.google.firebase.firestore.g0_2
                val executor = data as Executor
                val source = callback as TaskCompletionSource<Any?>
                // Completes source once the callable's task finishes, with continueWith running on
                // executor. An Exception thrown by call() itself fails source directly, and any
                // other Throwable is wrapped in IllegalStateException so that source still
                // completes.
                try {
                    (callable.call() as Task<Any?>).continueWith(executor, ce.i(source))
                } catch (e: Exception) {
                    source.setException(e)
                } catch (t: Throwable) {
                    source.setException(IllegalStateException("Unhandled throwable in callTask.", t))
                }
            }
            4 -> {
                val player = context as h3.u0_2
                val queue = data as a9.b0_2
                val mediaPeriodId = callback as d0_2?
                val analytics = player.c
                val items = queue.g()
                val tracker = analytics.d
                val timelinePlayer = checkNotNull(analytics.X)
                // The tracker's list is always replaced, even when items is empty.
                tracker.b = a9.f0_2.p(items)
                // Only a non-empty queue sets e to its first item and f to mediaPeriodId;
                // checkNotNull throws if mediaPeriodId is null in that case.
                if (!items.isEmpty()) {
                    tracker.e = items[0] as d0_2?
                    tracker.f = checkNotNull(mediaPeriodId)
                }
                // d is computed only while it is still null, so a value set earlier is kept across
                // calls.
                if (tracker.d == null) {
                    tracker.d = a0.v_2.f(timelinePlayer, tracker.b, tracker.e, tracker.a)
                }
                tracker.r(timelinePlayer.l())
            }
            5 -> {
                val plugin = context as r_2
                val path = data as String?
                val result = callback as q_2
                try {
                    // Tasks.await blocks the calling thread until the task finishes and throws if
                    // called on the main thread, so this job must run on a background executor.
                    Tasks.await(io.flutter.plugins.firebase.firestore.h_2.a(plugin).i(path))
                    result.b()
                } catch (e: Exception) {
                    g0_2.c(result, e)
                }
            }
            6 -> {
                val request = context as o_2
                val plugin = data as r_2
                val result = callback as q_2
                try {
                    // The source is derived from request.d, and request.e selects how the awaited
                    // result is converted before it is passed to result.c.
                    val source = i0_2.e(request.d)
                    result.c(
                        i0_2.g(
                            Tasks.await(
                                io.flutter.plugins.firebase.firestore.h_2.a(plugin).d(request.a).c(source)
                            ) as com.google.firebase.firestore.q_2,
                            i0_2.d(request.e)
                        )
                    )
                } catch (e: Exception) {
                    g0_2.b(result, e)
                }
            }
            7 -> {
                val plugin = context as r_2
                val request = data as o_2
                val result = callback as q_2
                try {
                    // Any failure from here on, including the key-type check below, is reported
                    // through g0_2.c rather than thrown.
                    val documentReference = io.flutter.plugins.firebase.firestore.h_2.a(plugin).d(request.a)
                    val updateData = request.b
                    Objects.requireNonNull(updateData)
                    val fields = updateData as Map<Any?, Any?>
                    val fieldValues = HashMap<com.google.firebase.firestore.t_2, Any?>()
                    // String keys are converted with t_2.b and t_2 keys are kept as they are; any
                    // other key type aborts the whole update with IllegalArgumentException.
                    for (fieldKey in fields.keys) {
                        if (fieldKey is String) {
                            fieldValues[com.google.firebase.firestore.t_2.b(fieldKey)] = fields[fieldKey]
                            continue
                        }
                        if (fieldKey !is com.google.firebase.firestore.t_2) {
                            throw IllegalArgumentException("Invalid key type in update data. Supported types are String and FieldPath.")
                        }
                        fieldValues[fieldKey] = fields[fieldKey]
                    }
                    // The update call needs one explicit field-value pair followed by varargs. An
                    // empty map makes next() throw NoSuchElementException, which is reported like
                    // any other failure.
                    val firstField = fieldValues.keys.iterator().next()
                    val firstValue = fieldValues[firstField]
                    // Example: with fields {a:1, b:2, c:3} and a yielded first, the varargs become
                    // [b, 2, c, 3]. HashMap order decides which key comes first.
                    val moreFieldsAndValues = ArrayList<Any?>()
                    for (field in fieldValues.keys) {
                        if (field == firstField) {
                            continue
                        }
                        moreFieldsAndValues.add(field)
                        moreFieldsAndValues.add(fieldValues[field])
                    }
                    Tasks.await(documentReference.f(firstField, firstValue, *moreFieldsAndValues.toArray()))
                    result.b()
                } catch (e: Exception) {
                    g0_2.c(result, e)
                }
            }
            8 -> {
                val plugin = context as r_2
                val request = data as o_2
                val result = callback as q_2
                try {
                    // Awaits the task returned by b() on the document reference, then signals
                    // success with no payload.
                    Tasks.await(io.flutter.plugins.firebase.firestore.h_2.a(plugin).d(request.a).b())
                    result.b()
                } catch (e: Exception) {
                    g0_2.c(result, e)
                }
            }
            9 -> {
                val plugin = context as r_2
                val request = data as io.flutter.plugins.firebase.firestore.h0_2
                val result = callback as q_2
                val firestore = io.flutter.plugins.firebase.firestore.h_2.a(plugin)
                val client = firestore.k
                // client.C() runs before the index manager is looked up or created.
                client.C()
                // The index manager only exists for a persistent cache
                if (firestore.m == null) {
                    val settings = firestore.j
                    val cacheSettings = settings.f
                    // The manager is created when settings.f is a y0_2, or when f is null and the
                    // flag settings.c is set; otherwise m stays null.
                    if ((if (cacheSettings != null) cacheSettings is y0_2 else settings.c) || cacheSettings is y0_2) {
                        // Stored on firestore.m, so later requests reuse the same instance and its
                        // client.
                        val newIndexManager = e7.i(10, false)
                        newIndexManager.b = client
                        firestore.m = newIndexManager
                    }
                }
                val indexManager = firestore.m
                if (indexManager != null) {
                    when (request) {
                        io.flutter.plugins.firebase.firestore.h0_2.ENABLE_INDEX_AUTO_CREATION -> {
                            val indexClient = indexManager.b
                            // Locks the index client so that C() and the change on c happen
                            // together with respect to other threads holding the same lock.
                            synchronized(indexClient) {
                                indexClient.C()
                                indexClient.c.c(true)
                            }
                        }
                        io.flutter.plugins.firebase.firestore.h0_2.DISABLE_INDEX_AUTO_CREATION -> {
                            val indexClient = indexManager.b
                            synchronized(indexClient) {
                                indexClient.C()
                                indexClient.c.c(false)
                            }
                        }
                        io.flutter.plugins.firebase.firestore.h0_2.DELETE_ALL_INDEXES -> {
                            val indexClient = indexManager.b
                            synchronized(indexClient) {
                                indexClient.C()
                                val firestoreClient = indexClient.c
                                firestoreClient.e()
                                // After e() runs, a ya.p_2 built with code 3 is passed to
                                // firestoreClient.d.a.
                                firestoreClient.d.a(ya.p_2(firestoreClient, 3))
                            }
                        }
                        else -> {}
                    }
                } else {
                    // This path still falls through to result.b(), so the caller sees success even
                    // though nothing changed.
                    Log.d("FlutterFirestorePlugin", "`PersistentCacheIndexManager` is not available.")
                }
                // Reached for every request value, including ones the when ignores.
                result.b()
            }
            10 -> this.writeDocuments()
            11 -> this.setDocument()
            12 -> {
                val error = context as Throwable?
                val consumer = data as k0.a_2
                val results = callback as List<*>?
                if (error != null) {
                    consumer.b.onError(error)
                } else {
                    consumer.b.o(results)
                }
            }
            13 -> {
                var found: Any? = null
                val items = context as ArrayList<*>
                val observer = data as androidx.lifecycle.e0_2?
                val key = callback as String?
                try {
                    val size = items.size
                    var index = 0
                    // Linear search in which the first item whose f() equals key wins; a null key
                    // matches an item whose f() is null.
                    while (index < size) {
                        val item = items[index]
                        index++
                        if ((item as k0.c0_2).f() == key) {
                            found = item
                            break
                        }
                    }
                    // When no item matches, found stays null and nothing is registered.
                    val owner: e0.r_2? = found as k0.c0_2?
                    if (owner != null) {
                        val liveData = owner.K()
                        if (liveData != null) {
                            // Registers observer on the owner's live data only when K() returns
                            // non-null. An IllegalArgumentException raised anywhere in this block
                            // is caught and ignored.
                            liveData.j(observer)
                        }
                    }
                } catch (exc: IllegalArgumentException) {
                }
            }
            14 -> this.loadEmojiFont()
            15 -> this.handleMessage()
            16 -> this.dispatch()
            17 -> this.sendRequest()
            18 -> this.sendStreamingRequest()
            19 -> this.runIfEnabled()
            20 -> this.connectEngine()
            21 -> this.putEntry()
            22 -> this.setAnalyticsProperty()
            23 -> this.connectListener()
            24 -> this.runWhenEnabled()
            25 -> this.forwardIfOpen()
            26 -> this.executePipeline()
            27 -> this.writeMutations()
            28 -> this.getCollectionPath()
            else -> {
                // Streams the bundle into the local store, reporting progress, and always closes the input
                val firestoreClient = context as ya.r_2
                val bundleReader = data as xa.e
                val bundleStream: InputStream = bundleReader.b
                val loadTask = callback as com.google.firebase.firestore.r0_2
                val syncEngine = firestoreClient.i
                val localStore = syncEngine.a
                val persistence = localStore.a
                try {
                    try {
                        // The first element must be metadata. It is read once, cached on
                        // bundleReader.c, and the byte counter e is reset to 0 so that progress
                        // counts from after it.
                        var metadata = bundleReader.c
                        if (metadata == null) {
                            val element = bundleReader.c()
                            if (element !is xa.d_2) {
                                bundleReader.a("Expected first element in bundle to be a metadata object")
                                throw NullPointerException()
                            }
                            metadata = element
                            bundleReader.c = metadata
                            bundleReader.e = 0L
                        }
                        // If persistence reports that a newer bundle is already loaded, nothing is
                        // applied, but the load still ends with the SUCCESS totals below.
                        if (!(persistence.j("Has newer bundle", TaskFunction(5, localStore, metadata)) as Boolean)) {
                            // The first progress report starts both counters at zero against the
                            // totals metadata.d and metadata.e.
                            loadTask.c(t0_2(0, metadata.d, 0L, metadata.e, null, s0.RUNNING))
                            val loader = xa.c_2(localStore, metadata)
                            var previousBytes = 0L
                            while (true) {
                                // Guards the read loop with the same metadata check used above, in
                                // case c was cleared.
                                if (bundleReader.c == null) {
                                    val first = bundleReader.c()
                                    if (first !is xa.d_2) {
                                        bundleReader.a("Expected first element in bundle to be a metadata object")
                                        throw NullPointerException()
                                    }
                                    bundleReader.c = first
                                    bundleReader.e = 0L
                                }
                                // A null element marks the end of the stream.
                                val element = bundleReader.c() ?: break
                                val bytesRead = bundleReader.e
                                // The loader gets the bytes consumed since the previous element.
                                // Example: if e was 100 last time and is 250 now, 150 is passed;
                                // null progress is not reported.
                                val progress = loader.a(element, bytesRead - previousBytes)
                                if (progress != null) {
                                    loadTask.c(progress)
                                }
                                previousBytes = bytesRead
                            }
                            // Loaded documents are applied only after the whole stream has been
                            // read, and the bundle is saved afterwards.
                            syncEngine.c(loader.b(), null)
                            persistence.k("Save bundle", a1.b_2(15, localStore, metadata))
                        }
                        // Final report with counters equal to the totals.
                        loadTask.b(t0_2(metadata.d, metadata.d, metadata.e, metadata.e, null, s0.SUCCESS))
                    } catch (e: Exception) {
                        // Any exception, including the NullPointerException thrown after a missing
                        // metadata element, fails the task with INVALID_ARGUMENT and keeps the
                        // cause.
                        gb.u_2.d("Firestore", "Loading bundle failed : %s", e)
                        loadTask.a(
                            com.google.firebase.firestore.i0_2(
                                "Bundle failed to load",
                                com.google.firebase.firestore.h0_2.INVALID_ARGUMENT, e
                            )
                        )
                    }
                } finally {
                    try {
                        // The stream is closed on every path, and a failed close is only logged.
                        bundleStream.close()
                    } catch (e: IOException) {
                        gb.u_2.d("SyncEngine", "Exception while closing bundle", e)
                    }
                }
            }
        }
    }

    /**
     * Runs the set operation inline, blocks until it finishes and reports through result; the data
     * map must be non-null.
     */
    private fun setDocument() {
        val plugin = context as r_2
        val setDocumentRequest = data as o_2
        val result = callback as q_2
        try {
            val documentReference = io.flutter.plugins.firebase.firestore.h_2.a(plugin).d(setDocumentRequest.a)
            val documentData = Objects.requireNonNull(setDocumentRequest.b)
            val setOptions = setDocumentRequest.c
            val setTask: Task<*>
            val merge = setOptions.a
            // Option precedence: a true merge flag uses n1_2.d, otherwise a non-null field list b
            // uses n1_2.a of the converted fields, and otherwise n1_2.c is used.
            if (merge != null && merge) {
                setTask = documentReference.e(documentData as MutableMap<String, Any>?, n1_2.d)
            } else if (setOptions.b != null) {
                setTask = documentReference.e(documentData as MutableMap<String, Any>?,
                        n1_2.a(i0_2.b(setOptions.b))
                )
            } else {
                setTask = documentReference.e(documentData as MutableMap<String, Any>?, n1_2.c)
            }
            Tasks.await(setTask)
            result.b()
        } catch (exception: Exception) {
            g0_2.c(result, exception)
        }
    }

    /**
     * Starts the font load on loadExecutor and reports its outcome to handler.
     */
    private fun loadEmojiFont() {
        val factory = context as k_2
        val handler = data as kd_2
        val loadExecutor = callback as ThreadPoolExecutor
        try {
            // A null config throws, so handler hears about the missing provider through the catch
            // below.
            val config: l_2 = jd_2.a(factory.a)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            val loader = config.a
            // The executor is set while holding loader.d, so code that locks the same object sees
            // it before loading starts.
            synchronized(loader.d) { loader.f = loadExecutor }
            config.a.a(l2.i(handler, loadExecutor))
        } catch (t: Throwable) {
            handler.a(t)
            loadExecutor.shutdown()
        }
    }

    private fun handleMessage() {
        val firebaseMessagingService = context as FirebaseMessagingService
        val intent = data as Intent?
        val task = callback as TaskCompletionSource<Void?>
        try {
            firebaseMessagingService.b(intent)
        } finally {
            // The source is completed even when b throws; that exception still propagates out of
            // run().
            task.setResult(null)
        }
    }

    private fun dispatch() {
        val item = context as m3.e
        val responseListener = callback as a0_2?
        val index = item.a
        val mediaPeriodId = item.b
        (data as h0_2).C(index, mediaPeriodId, responseListener)
    }

    /**
     * Wraps the request with u.g_2.c and passes it with the listener to manager.b; its streaming
     * counterpart uses manager.c.
     */
    private fun sendRequest() {
        val manager = context as p_2
        val request = data as h1_2?
        val listener = callback as y.o_2?
        manager.b(u.g_2.c(request), listener)
    }

    private fun sendStreamingRequest() {
        val manager = context as p_2
        val request = data as h1_2?
        val listener = callback as hb.f_2?
        manager.c(u.g_2.c(request), listener)
    }

    private fun runIfEnabled() {
        val app = context as u0.c_2
        val enabledRunnable = data as Runnable
        val disabledRunnable = callback as Runnable
        // Exactly one of the two runnables runs, chosen by D0 at the moment run() executes.
        if (app.D0) {
            enabledRunnable.run()
        } else {
            disabledRunnable.run()
        }
    }

    private fun connectEngine() {
        val engine = context as u0.c_2
        val connection = data as c0_2?
        val resultCallback = callback as d1.i
        // Success calls a(null) and a RuntimeException goes to c; any other Throwable propagates.
        try {
            engine.a.e(connection)
            resultCallback.a(null)
        } catch (e: RuntimeException) {
            resultCallback.c(e)
        }
    }

    /**
     * Passes the index and entry straight to selector.c.
     */
    private fun putEntry() {
        val selector = context as z_2
        val index = data as u0.k_2?
        val entry = callback as Map.Entry<*, *>?
        selector.c(index, entry)
    }

    private fun setAnalyticsProperty() {
        val property = context as ud.j_2
        val value = data as String?
        val completion = callback as TaskCompletionSource<Void?>
        try {
            val analytics: FirebaseAnalytics = property.a
                ?: throw UninitializedPropertyAccessException("lateinit property analytics has not been initialized")
            val measurement: b7_2 = analytics.a
            // The value is queued on the measurement object as an n6_2 with code 0, and the task
            // succeeds once that call returns.
            measurement.a(n6_2(measurement, value, 0))
            completion.setResult(null)
        } catch (exception: Exception) {
            completion.setException(exception)
        }
    }

    private fun connectListener() {
        val activity = context as v0.e
        val connection = data as c0_2?
        val resultCallback = callback as d1.i
        // Same outcome rules as connectEngine, using the activity's a instead of the engine's.
        try {
            activity.a.e(connection)
            resultCallback.a(null)
        } catch (e: RuntimeException) {
            resultCallback.c(e)
        }
    }

    private fun runWhenEnabled() {
        val app = context as v0.e
        val enabledRunnable = data as Runnable
        val disabledRunnable = callback as Runnable
        // Exactly one of the two runnables runs, chosen by f at the moment run() executes.
        if (app.f) {
            enabledRunnable.run()
        } else {
            disabledRunnable.run()
        }
    }

    private fun forwardIfOpen() {
        val stream = context as ya.b_2
        val response = callback
        val rpcStatus = data as com.google.firebase.firestore.i0_2?
        if (!stream.c) {
            // Forwards the response and status only while stream.c is false; otherwise both are
            // dropped.
            stream.b.a(response, rpcStatus)
        }
    }

    private fun executePipeline() {
        val firestoreClient = context as ya.r_2
        val request = data as u0_2?
        val pipelineResult = callback as z0_2
        val remoteStore = firestoreClient.h
        // With b false the call is never made, and the result fails with UNAVAILABLE instead.
        if (remoteStore.b) {
            val datastore = remoteStore.f
            val channel = datastore.c
            // Lazily builds the server-streaming ExecutePipeline method descriptor
            var method = ec.z0_2.c
            // Double-checked lazy initialization that builds the method descriptor at most once
            // per process.
            if (method == null) {
                synchronized(ec.z0_2::class.java) {
                    // Re-read inside the lock so that a thread which waited does not build a
                    // second descriptor.
                    method = ec.z0_2.c
                    if (method == null) {
                        val builder = com.google.android.gms.common.api.internal.u_2.c()
                        // The descriptor is server-streaming and named from the service and method
                        // strings, with the request and response prototypes wrapped by pe.b_2.
                        builder.d = w0_2.SERVER_STREAMING
                        builder.e_2 = com.google.android.gms.common.api.internal.u_2.b(
                            "google.firestore.v1.Firestore",
                            "ExecutePipeline"
                        )
                        builder.a = true
                        val requestPrototype = u0_2.w()
                        builder.b = pe.b_2(requestPrototype)
                        val responsePrototype = ec.w0_2.u()
                        builder.c = pe.b_2(responsePrototype)
                        method = builder.a()
                        // Published only after it is fully built, so other threads reading c see a
                        // complete descriptor.
                        ec.z0_2.c = method
                    }
                }
            }
            val responseObserver = fb.k_2(datastore, pipelineResult)
            val callProvider = channel.d
            // The call starts once the holder's task completes, with TaskFunction 11 on the
            // holder's executor; the v_2 listener then feeds responses into the container that
            // wraps pipelineResult.
            (callProvider.a as Task<Any?>)
                .continueWithTask(callProvider.b.a, TaskFunction(11, callProvider, method))
                .addOnCompleteListener(channel.a.a, v_2(channel, responseObserver, request, 3))
        } else {
            val unavailable = com.google.firebase.firestore.i0_2(
                "Failed to get result from server.",
                com.google.firebase.firestore.h0_2.UNAVAILABLE
            )
            // Fails the task the caller is waiting on with UNAVAILABLE.
            pipelineResult.b.setException(unavailable)
        }
    }

    private fun writeMutations() {
        val firestoreClient = context as ya.r_2
        val mutations = data as List<bb.h_2>
        val taskCompletionSource = callback as TaskCompletionSource<*>?
        val syncEngine = firestoreClient.i
        // b is called with the operation name before any local write.
        syncEngine.b("writeMutations")
        val localStore = syncEngine.a
        val currentTime = g9.r_2(Date())
        // Collects the document keys of every mutation, which feed the local write together with
        // one shared timestamp.
        val affectedDocuments = HashSet<Any?>()
        for (mutation in mutations) {
            affectedDocuments.add(mutation.a)
        }
        // The local write runs inside a persistence call labelled for this operation, and returns
        // a batch id together with the changes to apply.
        val localWrite = localStore.a.j(
                "Locally write mutations",
                com.google.firebase.firestore.local.m_2(localStore, affectedDocuments, mutations, currentTime)
        ) as com.google.firebase.firestore.local.g_2
        val batchId = localWrite.a
        val currentOutstandingWrites = syncEngine.g
        // Outstanding writes are grouped by the value in j, and the inner map is created the first
        // time that value is seen.
        var corresponding = currentOutstandingWrites[syncEngine.j] as MutableMap<Any?, Any?>?
        if (corresponding == null) {
            corresponding = HashMap()
            currentOutstandingWrites[syncEngine.j] = corresponding
        }
        // The completion source is stored under its batch id, so a repeated id would replace the
        // earlier entry.
        corresponding[batchId] = taskCompletionSource
        // Local changes are applied before f() runs on b.
        syncEngine.c(localWrite.b, null)
        syncEngine.b.f()
    }

    private fun getCollectionPath() {
        val firestoreClient = context as ya.r_2
        val name = data as String?
        val taskCompletionSource = callback as TaskCompletionSource<b0_2?>
        val localStore = firestoreClient.g
        // The lookup runs inside a persistence call; an unknown name completes the source with
        // null instead of failing.
        val namedQuery = localStore.a.j("Get named query",
                TaskFunction(6, localStore, name)) as xa.h_2?
        if (namedQuery != null) {
            val bundledQuery = namedQuery.b
            val query = bundledQuery.a
            // Rebuilds a b0_2 from the stored query fields together with the bundled query's b.
            taskCompletionSource.setResult(
                    b0_2(
                            query.d,
                            query.e_2,
                            query.c,
                            query.b,
                            query.f,
                            bundledQuery.b,
                            query.g,
                            query.h
                    )
            )
        } else {
            taskCompletionSource.setResult(null)
        }
    }

    private fun handleNotificationClick() {
        val message = context as t_2
        val batchContext = data as Context
        val completion = callback as BroadcastReceiver.PendingResult
        val notifications = FlutterFirebaseMessagingReceiver.a
        try {
            // Only messages where r() is non-null are recorded by id and passed to O.
            if (message.r() != null) {
                notifications[message.messageId] = message
                sb.c_2.j().O(message)
            }
            // In the foreground the message goes straight to the plugin, otherwise to the background service
            if (g8.u0_2.b(batchContext)) {
                // Lazily creates the shared n_2 instance on first use.
                if (n_2.l == null) {
                    n_2.l = n_2()
                }
                n_2.l.i(message)
            } else {
                val intent = Intent(batchContext, FlutterFirebaseMessagingBackgroundService::class.java)
                // The message is parcelled and its marshalled bytes are stored under the
                // "notification" extra.
                val parcel = Parcel.obtain()
                message.writeToParcel(parcel, 0)
                intent.putExtra("notification", parcel.marshall())
                val dataMap: BaseBundle = message.a
                // The original priority takes precedence, and google.priority is read only when
                // the original is absent.
                var priority = dataMap.getString("google.original_priority")
                if (priority == null) {
                    priority = dataMap.getString("google.priority")
                }
                // Only the exact value "high" gives true; "normal", null or anything else gives
                // false. Example: original "high" with current "normal" gives true.
                val highPriority = "high" == priority
                FlutterFirebaseMessagingBackgroundService.d(batchContext, intent, highPriority)
            }
        } finally {
            // finish() always runs so the receiver's pending result is released, even if dispatch
            // throws.
            completion.finish()
        }
    }

    /**
     * Builds one batch from every change, commits it once and reports through writeCallback; if
     * any change fails, the batch is not committed.
     */
    private fun writeDocuments() {
        val documents = data as List<io.flutter.plugins.firebase.firestore.d0_2>
        val writeCallback = callback as q_2
        try {
            val firestore = io.flutter.plugins.firebase.firestore.h_2.a(context as r_2)
            // C() is called on the client before the batch is built.
            firestore.k.C()
            val batchWrite = h5_2()
            batchWrite.a = ArrayList<Any?>()
            batchWrite.b = false
            batchWrite.c = firestore
            val writes = batchWrite.a
            val batchFirestore = batchWrite.c
            for (documentChange in documents) {
                val documentChangeType = documentChange.a
                Objects.requireNonNull(documentChangeType)
                val path = documentChange.b
                Objects.requireNonNull(path)
                val ref = firestore.d(path)
                val key = ref.a
                when (documentChangeType) {
                    io.flutter.plugins.firebase.firestore.f0_2.UPDATE -> {
                        val updateData = documentChange.c
                        Objects.requireNonNull(updateData)
                        val fields = updateData as Map<Any?, Any?>
                        val fieldValues = HashMap<com.google.firebase.firestore.t_2, Any?>()
                        // Unlike the single-document update, keys that are neither String nor t_2
                        // are skipped here instead of rejected.
                        for (fieldKey in fields.keys) {
                            if (fieldKey is String) {
                                fieldValues[com.google.firebase.firestore.t_2.b(fieldKey)] = fields[fieldKey]
                                continue
                            }
                            if (fieldKey is com.google.firebase.firestore.t_2) {
                                fieldValues[fieldKey] = fields[fieldKey]
                            }
                        }
                        // An empty update map makes next() throw, which fails the whole batch.
                        val firstField = fieldValues.keys.iterator().next()
                        val firstValue = fieldValues[firstField]
                        val moreFieldsAndValues = ArrayList<Any?>()
                        for (field in fieldValues.keys) {
                            if (field == firstField) {
                                continue
                            }
                            moreFieldsAndValues.add(field)
                            moreFieldsAndValues.add(fieldValues[field])
                        }
                        val extraArguments = moreFieldsAndValues.toArray()
                        // The field-value pairs are parsed in the x_2.b layout, the reference is
                        // checked against batchFirestore, and z() runs before the write is added.
                        val result = batchFirestore.h.L(x_2.b(firstField, firstValue, *extraArguments))
                        batchFirestore.k(ref)
                        batchWrite.z()
                        // Updates carry the precondition from bb.p_2.a(true).
                        val precondition = bb.p_2.a(true)
                        writes.add(bb.o_2(key, result.a, result.b, precondition, result.c))
                    }
                    io.flutter.plugins.firebase.firestore.f0_2.SET -> {
                        val setData = documentChange.c
                        Objects.requireNonNull(setData)
                        val values = setData as Map<*, *>
                        val options = documentChange.d
                        Objects.requireNonNull(options)
                        val merge = options.a
                        // Same option precedence as setDocument: a true merge flag, then the merge
                        // field list b, then n1_2.c.
                        if (merge != null && merge) {
                            batchWrite.r(ref, values, n1_2.d)
                        } else {
                            val mergeFields = options.b
                            if (mergeFields != null) {
                                batchWrite.r(ref, values, n1_2.a(i0_2.b(mergeFields)))
                            } else {
                                batchWrite.r(ref, values, n1_2.c)
                            }
                        }
                    }
                    io.flutter.plugins.firebase.firestore.f0_2.DELETE_TYPE -> {
                        // Deletes go through the same reference check and z() call before the
                        // delete is added with precondition bb.p_2.c.
                        batchFirestore.k(ref)
                        batchWrite.z()
                        val preconditionDelete = bb.p_2.c
                        writes.add(bb.e(key, preconditionDelete))
                    }
                    else -> {}
                }
            }
            // Blocks until the single commit finishes; a change type matched by no branch adds
            // nothing to the batch.
            Tasks.await(batchWrite.d())
            writeCallback.b()
        } catch (exception: Exception) {
            g0_2.c(writeCallback, exception)
        }
    }

}
