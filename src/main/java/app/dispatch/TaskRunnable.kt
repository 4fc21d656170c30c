/*
 * Runs one of many small deferred actions, chosen by the integer kind, on the object held in
 * target. A caller builds an instance with an object and a kind and hands it to something that
 * calls run. run then casts target to the type that kind expects and calls into it. Instances
 * share no state, and a target whose type does not match its kind fails with a ClassCastException
 * when run. Any kind not listed, including negative values and values above 28, falls to the
 * FullyDrawnReporter branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import app.activity.FullyDrawnReporter
import app.guard.CriticalSectionTask
import app.service.BoundServiceConnection
import app.tasks.BiTaskRunnable
import android.app.Activity
import android.media.ImageReader
import android.os.Build
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.core.x_2
import androidx.camera.video.internal.encoder.q_2
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.app.o_2
import androidx.core.app.p_2
import androidx.lifecycle.LiveDataPublisher.LiveDataSubscription
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.InvalidationTracker
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.utils.Utils
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.internal.ViewUtils
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import com.google.common.util.concurrent.g1_2
import com.google.firebase.installations.FirebaseInstallations
import com.yandex.authsdk.internal.BrowserLoginActivity
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view_ext.viewbinding.FragmentViewBindingDelegate
import java.io.InputStream
import kotlinx.coroutines.Job

/**
 * Both fields are fixed at construction and read only by run, so an instance that runs more than
 * once repeats the same action on the same object.
 */
class TaskRunnable(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {
    /**
     * Every branch returns normally except kind 6 when not bound, kind 21 always, and any branch
     * whose cast fails.
     */
    override fun run() {
        when (kind) {
            // Cancels the job without giving a cause.
            0 -> (target as Job).cancel(null)
            1 -> Utils.closeQuietly(target as JsonReader)
            2 -> Utils.closeQuietly(target as InputStream)
            3 -> (target as LottieTask<*>).a()
            4 -> (target as TextLayout.DrawableStateHelper).setPressed(false)
            5 -> {
                val initializer = target as WorkInitializer
                // Builds a CriticalSectionTask of kind 17 around this same initializer and passes
                // it to runCriticalSection.
                initializer.d.runCriticalSection(CriticalSectionTask(initializer, 17))
            }
            6 -> {
                val connection = target as BoundServiceConnection
                // bound is cleared before unbindService, so a second run of the same instance
                // throws here instead of unbinding again.
                if (!connection.bound) {
                    throw IllegalStateException("bindService must be called before unbind")
                }
                connection.bound = false
                connection.context.unbindService(connection)
            }
            7 -> {
                val analyzer = target as x_2
                // The fields are cleared and the stored image is handed to e under one lock on u.
                // Because v is nulled first, the image reaches e once, and a repeated run finds
                // null and does nothing more.
                synchronized(analyzer.u) {
                    analyzer.w = null
                    val image = analyzer.v
                    if (image != null) {
                        analyzer.v = null
                        analyzer.e(image)
                    }
                }
            }
            8 -> (target as Preview).notifyReset()
            9 -> (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            10 -> (target as CameraStateRegistry.OnConfigureAvailableListener).onConfigureAvailable()
            // Passing true allows a running task to be interrupted, not only a pending one.
            11 -> (target as ListenableFuture<*>).cancel(true)
            12 -> (target as SurfaceOutput).close()
            13 -> {
                val processor = target as DefaultSurfaceProcessor
                processor.j = true
                processor.a()
            }
            14 -> {
                // A null map is skipped; otherwise every SurfaceEdge value in it is closed.
                val edges = (target as SurfaceProcessorNode).c
                if (edges != null) {
                    @Suppress("UNCHECKED_CAST")
                    for (edge in edges.values as Collection<SurfaceEdge>) {
                        edge.close()
                    }
                }
            }
            15 -> (target as ImageReader).close()
            16 -> (target as q_2).a()
            17 -> {
                val carousel = target as Carousel
                carousel.i.setTransitionDuration(carousel.v)
                // Picks the target state by comparing u with h, and both states use the duration v
                // that was just set.
                if (carousel.u < carousel.h) {
                    carousel.i.transitionToState(carousel.n, carousel.v)
                } else {
                    carousel.i.transitionToState(carousel.o, carousel.v)
                }
            }
            18 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    // API 28 and later recreate directly. Older levels first try a relaunch
                    // through reflected fields and fall back to a plain recreate.
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // On API 26 and 27 the activity is relaunched through the reflected method
                        val needsRelaunchMethod = sdk == 26 || sdk == 27
                        val relaunchMethod = p_2.f
                        // The reflected path is tried only if at least one of e or d is non-null
                        // and, on API 26 or 27, the relaunch method was found. Otherwise control
                        // drops to the recreate at the end.
                        if ((!needsRelaunchMethod || relaunchMethod != null) && (p_2.e != null || p_2.d != null)) {
                            try {
                                val token = p_2.c.get(activity)
                                if (token != null) {
                                    val activityThread = p_2.b.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = o_2(activity)
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = p_2.g
                                        // Queues a task holding the callbacks and token on handler
                                        // g before the relaunch begins.
                                        handler.post(BiTaskRunnable(14, callbacks, token))
                                        try {
                                            // Only API 26 and 27 use the reflected relaunch; lower
                                            // levels call recreate inside the same callback setup.
                                            if (needsRelaunchMethod) {
                                                relaunchMethod.invoke(
                                                    activityThread, token, null, null, 0, false, null, null, false, false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // Posted in finally, so this task with the application
                                            // and callbacks is queued even when the relaunch
                                            // throws.
                                            handler.post(BiTaskRunnable(15, application, callbacks))
                                        }
                                        // Returning here skips the fallback below, so the activity
                                        // is restarted only once.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // fall back to a plain recreate below
                            }
                        }
                        // Reached when the token or activity thread is null, a reflected call
                        // threw, or the preconditions above failed.
                        activity.recreate()
                    }
                }
            }
            19 -> {
                val subscription = target as LiveDataSubscription<*>
                // The observer is removed only while e marks it attached, so a repeated run never
                // removes it twice; g is cleared in both cases.
                if (subscription.e) {
                    subscription.c.removeObserver(subscription)
                    subscription.e = false
                }
                subscription.g = null
            }
            20 -> {
                val owner = target as ProcessLifecycleOwner
                // Pause is dispatched before stop, the order a lifecycle moves through.
                owner.dispatchPauseIfNeeded()
                owner.dispatchStopIfNeeded()
            }
            // Wraps the publisher's Throwable, so the error surfaces on whatever thread runs this
            // task.
            21 -> throw RuntimeException(
                "LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state",
                target as Throwable
            )
            22 -> (target as InvalidationTracker).onAutoCloseCallback()
            23 -> (target as FragmentViewBindingDelegate<*>).binding = null
            24 -> {
                val activity = target as BrowserLoginActivity
                // Result code 0 is Activity.RESULT_CANCELED.
                activity.setResult(0)
                activity.finish()
            }
            25 -> ViewUtils.requestFocusAndShowKeyboard(target as EditText, false)
            26 -> {
                val pending = target as g1_2
                // Blocks until pending.d completes and ignores interrupts meanwhile. A failure or
                // cancellation is swallowed, so b.execute runs in every case.
                try {
                    Uninterruptibles.getUninterruptibly(pending.d)
                } catch (e: Throwable) {
                    // only completion matters here, not the outcome
                }
                pending.b.execute()
            }
            27 -> FirebaseInstallations.d(target as FirebaseInstallations)
            28 -> (target as ComponentActivity).invalidateMenu()
            else -> {
                val reporter = target as FullyDrawnReporter
                // The callback runs at most once because the field is cleared after it runs. If
                // run throws, the field stays set and a later run calls the callback again.
                val callback = reporter.callback
                if (callback != null) {
                    callback.run()
                    reporter.callback = null
                }
            }
        }
    }
}
