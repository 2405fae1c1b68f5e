/*
 * Runs one of many small deferred actions on whatever thread executes it, chosen by kind. The run
 * method casts target and argument to the types its branch expects, then makes one call or a short
 * sequence of calls: delivering a value to a callback or sink, completing a task or future,
 * removing a registry key, or stopping a camera session. The casts are unchecked until run
 * executes, so each kind must be created with matching target and argument types, or a
 * ClassCastException is thrown at run time. Kinds 0 to 28 have branches, and any other kind
 * completes a FutureHolder with a Resolution.
 */
package app.task

import android.content.Intent
import android.util.Log
import androidx.lifecycle.s_2
import cache.PathCache
import callback.CallbackHolder
import camera.CameraSession
import camera.ChannelEvent
import camera.Closeable
import camera.Dispatcher
import camera.ExecutorWrapper
import camera.Handler
import camera.HolderState
import camera.PendingResult
import changes.ChangeSet
import channel.MethodResult
import channel.Payload
import checks.Checks
import com.google.android.gms.internal.firebase_auth_api.h5_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.i0_2
import com.google.firebase.firestore.local.p_2
import com.google.firebase.firestore.local.v0_2
import com.google.firebase.firestore.q0_2
import com.google.firebase.firestore.t0_2
import com.google.protobuf.m_2
import completion.Completer
import events.ResultSink
import future.FutureHolder
import future.FutureUtils
import host.EventTarget
import host.LifecycleHost
import io.flutter.plugins.firebase.firestore.b0_2
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService
import listeners.ListenerRegistry
import model.Resolution
import outcome.Outcome
import preview.CameraState
import provider.ValueProvider
import receiver.ValueReceiver
import registry.Registry
import reporting.FlagStore
import reporting.ReportingController
import scanner.Plugin
import scanner.ScanEventStream
import scanner.ScanResultStream
import selection.Selection
import sessions.Session
import status.StatusReport
import status.StatusUpdate
import text.Sanitizer
import tracking.Tracker
import ui.Subscriber
import util.Codec
import util.ColorCache
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.jvm.internal.u_2

/**
 * Runnable that performs one of several small deferred actions, selected by [kind],
 * on [target] with [argument].
 */
class DispatchTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    // The int argument is ignored; this constructor always builds the future-completion task.
    constructor(holder: FutureHolder, future: ListenableFuture<*>, tag: Int) : this(
        kind = 28,
        target = holder,
        argument = future
    )

    /**
     * Each invocation runs exactly one branch. Running the same task again repeats its action,
     * except where a branch guards itself, as kinds 8, 9 and 24 do.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val selection = target as Selection?
                val holder = argument as HolderState
                val set = HashSet<Any?>()
                if (selection != null) {
                    set.addAll(selection.items)
                }
                holder.handler as Handler
            }
            // Kinds 1 to 4 differ only in what they hand to the holder's callback; kind 1 unwraps
            // field a of its argument before delivering it.
            1 -> {
                (target as CallbackHolder).callback()
                    .deliver((argument as u_2).a)
            }
            2 -> {
                (target as CallbackHolder).callback()
                    .onResult(argument as Outcome)
            }
            3 -> {
                (target as CallbackHolder).callback()
                    .deliver(argument as StatusUpdate)
            }
            4 -> {
                (target as CallbackHolder).callback()
                    .deliver(argument as StatusReport)
            }
            // A null sink makes this branch a no-op, so the value is dropped without any error.
            5 -> {
                val stream = target as ScanEventStream
                stream.sink?.success(argument)
            }
            // Reports the message on the event stream under a fixed error code, with null as the
            // details.
            6 -> {
                val stream = target as ScanEventStream
                val message = argument as String
                stream.sink?.error(
                    "MOBILE_SCANNER_BARCODE_ERROR",
                    message,
                    null
                )
            }
            7 -> {
                val stream = target as ScanResultStream
                val payload = argument as Payload
                // The sink receives the result of Codec.encode, not the Payload object itself.
                stream.sink?.success(Codec.encode(payload))
            }
            // The plugin's pending result is answered at most once: the field is cleared right
            // after, so a later kind 8 or 9 task for the same plugin finds null and does nothing.
            8 -> {
                val plugin = target as Plugin
                val barcodes = argument as List<*>
                plugin.pendingResult
                    ?.success(
                        mapOf(
                            "name" to "barcode",
                            "data" to barcodes
                        )
                    )
                plugin.pendingResult = null
            }
            9 -> {
                val plugin = target as Plugin
                val message = argument as String
                plugin.pendingResult
                    ?.error(
                        "MOBILE_SCANNER_BARCODE_ERROR",
                        message,
                        null
                    )
                plugin.pendingResult = null
            }
            // Builds the reply for a started camera. Width and height are nested under size, and
            // every other field is copied flat from the state under its own key.
            10 -> {
                val result = target as MethodResult
                val state = argument as CameraState
                result.success(
                    mapOf(
                        "textureId" to state.textureId,
                        "size" to mapOf(
                            "width" to state.width,
                            "height" to state.height
                        ),
                        "naturalDeviceOrientation" to state.naturalDeviceOrientation,
                        "handlesCropAndRotation" to state.handlesCropAndRotation,
                        "sensorOrientation" to state.sensorOrientation,
                        "currentTorchState" to state.currentTorchState,
                        "numberOfCameras" to state.numberOfCameras,
                        "cameraDirection" to state.cameraDirection
                    )
                )
            }
            11 -> {
                (target as ResultSink).success(
                    argument as b0_2
                )
            }
            12 -> {
                FlutterFirebaseMessagingBackgroundService.Z.D(
                    target as Intent,
                    argument as CountDownLatch
                )
            }
            13 -> {
                val firestore = target as FirebaseFirestore
                val completion = argument as TaskCompletionSource<Void>
                // Completes the task with null when v0_2.o returns, and with the exception when it
                // throws i0_2. Any other exception escapes run and leaves the task unset.
                try {
                    v0_2.o(firestore.b, firestore.c, firestore.d)
                    completion.setResult(null)
                } catch (e: i0_2) {
                    completion.setException(e)
                }
            }
            14 -> {
                val listener = target as q0_2
                val snapshot = argument as t0_2
                listener.b.b.success(snapshot)
            }
            15 -> {
                // Kinds 15 and 16 forward their argument to a member of the same local store: j for
                // a ChangeSet and c for an m_2 message.
                val localStore = target as p_2
                val changes = argument as ChangeSet
                localStore.j.c(changes)
            }
            16 -> {
                val localStore = target as p_2
                val message = argument as m_2
                localStore.c.i(message)
            }
            17 -> {
                val registry = target as ListenerRegistry
                val key = argument
                // A null key fails here, before the lock is taken, so no structure is changed at
                // all.
                Checks.checkNotNull(key)
                // The map removal, the queue removal and the tracker release all happen under one
                // monitor. Other code that synchronizes on the same object therefore never sees
                // the key in one structure but not in the other.
                synchronized(registry.owner.a) {
                    registry.byKey.remove(key)
                    registry.queue.remove(key)
                    Tracker.instance.release(key)
                }
            }
            18 -> {
                val host: LifecycleHost = target as Subscriber
                val eventTarget = argument as EventTarget
                // Every lifecycle event of the host, with its source and event, is forwarded to
                // LifecycleHost.onLifecycleEvent for this event target.
                host.lifecycle.addObserver(
                    s_2 { source, event -> LifecycleHost.onLifecycleEvent(eventTarget, host, source, event) }
                )
            }
            19 -> {
                // The provider's value is read when the task runs, not when it is built.
                val provider = target as ValueProvider
                (argument as ValueReceiver).receive(provider.current())
            }
            20 -> {
                (target as FlagStore).put(argument as String, false)
            }
            21 -> {
                val controller = target as ReportingController
                val value = argument as String
                val cache: PathCache = controller.session.cache
                // The length limit of 1024 goes to Sanitizer.truncate. A null result is compared
                // and stored as null.
                val sanitized: String? = Sanitizer.truncate(1024, value)
                val reference = cache.reference
                // The compare and the store share the reference's monitor, so two concurrent
                // updates with the same new value cannot both see the old one and both schedule
                // work.
                synchronized(reference) {
                    val current = reference.reference
                    val unchanged = if (sanitized == null) {
                        current == null
                    } else {
                        sanitized == current
                    }
                    // Nothing to store or schedule when the value did not change
                    if (unchanged) {
                        return
                    }
                    // The value is stored with its mark set to true inside the lock. The
                    // CallbackTask of kind 15 is submitted to the background workers only after
                    // the lock is released.
                    reference.set(sanitized, true)
                }
                cache.workers.background.submit(CallbackTask(cache, 15))
            }
            22 -> {
                val completion = target as TaskCompletionSource<Void>
                val session = argument as Session
                // ColorCache.ensureLoaded has run before the task reports success. The task is
                // completed before session.start() is called, so an exception from start cannot
                // leave the task pending.
                ColorCache.ensureLoaded()
                completion.setResult(null)
                session.start()
            }
            // Kinds 23 and 26 both register their target with the Registry passed as argument.
            23 -> {
                val authResult = target as h5_2
                (argument as Registry).register(authResult)
            }
            24 -> {
                stopAndRelease()
            }
            25 -> {
                // The second closeable is closed after the first and only if present. If
                // first.close() throws, second is never closed.
                val first = target as Closeable
                val second = argument as Closeable?
                first.close()
                second?.close()
            }
            26 -> {
                val pending = target as PendingResult
                (argument as Registry).register(pending)
            }
            27 -> {
                val dispatcher = target as Dispatcher
                val event = argument as ChannelEvent
                dispatcher.dispatch(event)
            }
            28 -> {
                // The outcome of the future is mirrored onto the holder. Cancellation cancels it
                // without interruption, an ExecutionException fails it with its cause, and any
                // other throwable fails it directly. On success the value returned by getDone is
                // discarded.
                val holder = target as FutureHolder
                val future: Future<*> = argument as ListenableFuture<*>
                try {
                    if (future.isCancelled) {
                        // The holder's input is cleared before cancelling, so it no longer
                        // references the input.
                        holder.input = null
                        holder.cancel(false)
                    } else {
                        try {
                            FutureUtils.getDone(future)
                        } catch (e: ExecutionException) {
                            holder.fail(e.cause)
                        } catch (e: Throwable) {
                            holder.fail(e)
                        }
                    }
                } finally {
                    // This call runs in every case, after a cancel, a failure or success alike, so
                    // the holder always receives complete(null) last.
                    holder.complete(null)
                }
            }
            else -> (target as FutureHolder).complete(argument as Resolution)
        }
    }

    /**
     * Shuts down the camera session in a fixed order: the presence source first, then the
     * background executor and thread, and finally the completer. The completer therefore fires
     * only after quit has been requested.
     */
    private fun stopAndRelease() {
        val session = target as CameraSession
        val completer = argument as Completer

        // 1. Stop the producer and the camera ID collection, once
        val presenceSource = session.presenceSource
        // getAndSet(true) lets only the first caller into step 1. A repeated call skips step 1 but
        // still runs steps 2 and 3.
        if (!presenceSource.stopped.getAndSet(true)) {
            val producer = presenceSource.producer
            // The producer is marked inactive first. Then, under its lock, the current item is
            // reset, the count is set to 0 and pending is emptied.
            producer.active = false
            synchronized(producer.lock) {
                producer.current = null
                producer.count = 0
                producer.pending.clear()
            }
            val collector = presenceSource.cameraIdCollector
            Log.i("PipePresenceSrc", "Stopping camera ID flow collection.")
            // The compareAndSet from true to false means that only one caller, and only while
            // collecting, cancels the job and clears it. A null job is skipped.
            if (collector.collecting.compareAndSet(true, false)) {
                val job = collector.job
                job?.cancel(null)
                collector.job = null
            }

            // Release the snapshot only if it was ever created
            val lazySnapshot = presenceSource.snapshot
            // Checking isInitialized avoids creating the snapshot just to release it.
            if (lazySnapshot.isInitialized()) {
                val value = lazySnapshot.value
                synchronized(value.lock) {
                    // check throws IllegalStateException if the snapshot is already released, so
                    // the resource is never released twice through this path.
                    check(!value.released)
                    value.state.resourceRef.get().release()
                    value.released = true
                }
            }
        }

        // 2. Thread disposal
        if (session.backgroundThread != null) {
            // Only an ExecutorWrapper is shut down here. With any other executor, the thread still
            // quits below.
            val executor = session.executor
            if (executor is ExecutorWrapper) {
                // Use the wrapper's lock
                synchronized(executor.lock) {
                    // Because isShutdown is tested under the wrapper's lock, two callers holding
                    // that lock never both call shutdown.
                    if (!executor.delegate.isShutdown) {
                        executor.delegate.shutdown()
                    }
                }
            }

            // quit runs whenever a background thread exists, after any executor shutdown, whatever
            // the executor's type.
            session.backgroundThread.quit()
        }

        // 3. Mark the completer as done
        completer.complete(null)
    }
}
