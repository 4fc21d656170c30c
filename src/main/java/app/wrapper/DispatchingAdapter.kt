/*
 * Adapts one target object to many callback interfaces. Each override casts target to the type its
 * call site expects, then calls into it, stores the completer it receives, or runs a fixed
 * routine. Methods shared by several call sites switch on kind, and any unmatched kind falls to
 * the else branch. A kind paired with a target of another type fails with ClassCastException at
 * the cast. Only target and kind are held, and no method writes either one.
 */
package app.wrapper

import app.adapter.AuthActionLambda
import app.evvania.DispatchLambda
import app.dispatch.DispatchingRunnable
import app.pincode.period.LongDecrementOperator
import app.solraro.WhatsNewSkipEmitter
import a3.i
import a3.j_2
import list.subscription.CancelAction
import panels.PeekHeightMatcher
import selection.status.NotClearedFilter
import U2.a_2
import U2.b
import U2.c_2

import android.content.Context
import android.database.Cursor
import android.media.MediaFormat
import android.os.Bundle
import android.os.SystemClock
import android.util.Size

import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Logger
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.processing.SurfaceOutputImpl
import androidx.camera.core.processing.l_2
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.video.internal.encoder.OutputConfig
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.RotationProvider
import androidx.camera.view.impl.ZoomGestureDetector
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope

import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.firebase.encoders.EncodingException

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlinx.coroutines.launch

import ru.gardetra.sbis.barcodereader.core.camerax.YUVtoRGB
import ru.gardetra.sbis.barcodereader.view.BarcodeScannerException
import ru.gardetra.sbis.barcodereader.view.BarcodeScannerView
import ru.gardetra.sbis.barcodereader.view.PerformanceLogger
import ru.gardetra.sbis.common.data.DependencyCreator
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.list.base.data.CrudRepository
import ru.gardetra.sbis.list.base.data.utils.CreateSubscriptionHolder
import ru.gardetra.sbis.list.base.data.utils.EMPTY_SUBSCRIPTION_HOLDER
import ru.gardetra.sbis.zenronia.impl.watsnew.WhatsNewFragment

import timber.log.Timber

/**
 * Implements several callback interfaces at once; [kind] selects the behaviour of the methods
 * shared by different call sites and [target] is the object they act on.
 */
class DispatchingAdapter(
    val target: Any,
    val kind: Int
) : DependencyCreator, BiFunction<Any, Any, Any>, RotationProvider.Listener,
    ZoomGestureDetector.OnZoomGestureListener, CallbackToFutureAdapter.Resolver<Any?>, Predicate<Any>,
    TextLayout.OnClickListener, FragmentResultListener, Function<Any, Any?, Throwable>,
    SynchronizationGuard.CriticalSection<Any?>, i<Any, Any?>, ImageAnalysis.Analyzer, ObservableOnSubscribe<Any>,
    ResolutionFilter, OutputConfig {
    /**
     * Ignores kind. Target must be an AuthOptions.Companion, and the result is whatever its
     * instance() returns.
     */
    override fun create(): Any {
        val companion = target as AuthOptions.Companion
        return companion.instance()
    }
    /**
     * Kind 1 treats first as Long and target as LongDecrementOperator. Every other kind treats
     * first as Int and target as AuthActionLambda. In both branches the delegate's result is cast
     * back to that same numeric type, so a delegate returning any other type throws here.
     */
    override fun apply(first: Any, second: Any): Any {
        when (kind) {
            1 -> {
                val value = first as Long
                val operator = target as LongDecrementOperator
                return operator.invoke(value, second) as Long
            }
            else -> {
                val value = first as Int
                val action = target as AuthActionLambda
                return action.invoke(value, second) as Int
            }
        }
    }
    /**
     * Ignores kind and passes the same rotation to the controller's m, f and p, in that order, so
     * all three always receive the value together.
     */
    override fun onRotationChanged(rotation: Int): Unit {
        val controller: CameraController = target as LifecycleCameraController
        controller.m.setTargetRotation(rotation)
        controller.f.setTargetRotation(rotation)
        controller.p.setTargetRotation(rotation)
    }
    /**
     * Only Move events can change zoom. Other event types, a null controller, or a controller
     * whose h() is false or whose D is false leave zoom unchanged. The event is reported as
     * consumed in every case.
     */
    override fun onZoomEvent(event: ZoomGestureDetector.ZoomEvent): Boolean {
        val view = target as PreviewView
        if (event is ZoomGestureDetector.ZoomEvent.Move) {
            val controller = view.h
            if (controller != null) {
                val incrementalScaleFactor = event.incrementalScaleFactor
                if (!controller.h()) {
                    Logger.w("CameraController", "Use cases not attached to camera.")
                } else if (!controller.D) {
                    Logger.d("CameraController", "Pinch to zoom disabled.")
                } else {
                    Logger.d("CameraController", "Pinch to zoom with scale: " + incrementalScaleFactor)
                    // Without a current zoom state there is no ratio to scale from, so the event
                    // is dropped.
                    val value = controller.zoomState.value
                    if (value != null) {
                        // Scales above 1 go through a_2.a, while shrinking is doubled. For
                        // example, scale 0.9 gives 1 - 0.1*2 = 0.8, so ratio 2.0 becomes 1.6,
                        // which is then clamped to [minZoomRatio, maxZoomRatio]. Scale 0.4 gives
                        // -0.2, and the resulting negative product is raised to minZoomRatio by
                        // the clamp.
                        controller.setZoomRatio(Math.min(Math.max(value.zoomRatio * (if (incrementalScaleFactor > 1.0f)
                            com.google.android.gms.internal.measurement.a_2.a(incrementalScaleFactor, 1.0f, 2.0f, 1.0f)
                        else 1.0f - (1.0f - incrementalScaleFactor) * 2.0f), value.minZoomRatio), value.maxZoomRatio))
                    }
                }
            }
        }
        return true
    }
    /**
     * Each kind hands the completer to its target, so the future is completed elsewhere. The
     * returned string only labels the future for debugging. The else branch, for
     * ExtensionsManager, returns null as the label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            4 -> {
                val implementation = target as androidx.camera.view.i
                implementation.k.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
            21 -> {
                val cameraX = target as CameraX
                // The completer goes into a DispatchingRunnable(6, ...) listener on the future
                // returned by deinit(). That runnable runs on executor cameraX.d once the deinit
                // future is done.
                cameraX.a.deinit().addListener(DispatchingRunnable(6, cameraX, completer), cameraX.d)
                return "CameraX shutdownInternal"
            }
            24 -> {
                val repository = target as CameraRepository
                // The completer is stored while holding repository.a, so other code locking that
                // object sees either no completer or this one.
                synchronized(repository.a) {
                    repository.e = completer
                    return "CameraRepository-deinit"
                }
            }
            25 -> {
                val observable = target as LiveDataObservable
                // The completer is posted to the main thread inside a runnable. The label appends
                // SystemClock.uptimeMillis(), so successive fetches on the same observable get
                // different labels.
                CameraXExecutors.mainThreadExecutor().execute(DispatchingRunnable(15, observable, completer))
                return observable.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }
            26 -> {
                val surface = target as l_2
                surface.o = completer
                return "SettableFuture hashCode: " + surface.hashCode()
            }
            27 -> {
                val output = target as SurfaceOutputImpl
                output.m = completer
                return "SurfaceOutputImpl close future complete"
            }
            else -> {
                val manager = target as ExtensionsManager
                manager.d(completer)
                return null
            }
        }
    }
    /**
     * Kinds 5 and 10 ignore target and read the value itself as a Boolean. Kinds 9 and 12 and the
     * else branch pass the value to a target lambda and cast its result. A non-Boolean value or
     * result throws ClassCastException.
     */
    override fun test(value: Any): Boolean {
        when (kind) {
            5 -> {
                return value as Boolean
            }
            9 -> {
                val matcher = target as PeekHeightMatcher
                return matcher.invoke(value) as Boolean
            }
            10 -> {
                return value as Boolean
            }
            12 -> {
                val filter = target as NotClearedFilter
                return filter.invoke(value) as Boolean
            }
            else -> {
                val lambda = target as DispatchLambda
                return lambda.invoke(value) as Boolean
            }
        }
    }
    /**
     * CriticalSection bodies. Kinds 14 and 16 return what the store returns. Kind 15 and the else
     * branch act only for side effects and return null.
     */
    override fun execute(): Any? {
        when (kind) {
            14 -> {
                val store = target as ClientHealthMetricsStore
                return store.loadClientMetrics()
            }
            15 -> {
                val uploader = target as Uploader
                uploader.i.resetClientMetrics()
                return null
            }
            16 -> {
                val store = target as EventStore
                return store.cleanUp()
            }
            else -> {
                val initializer = target as WorkInitializer
                // Each active context from initializer.b is scheduled through initializer.c with
                // second argument 1. With no active contexts, nothing is scheduled.
                for (context in initializer.b.loadActiveContexts()) {
                    initializer.c.schedule(context, 1)
                }
                return null
            }
        }
    }
    /**
     * Both arguments are ignored. Clicking anywhere on the layout just moves focus to the search
     * input's field.
     */
    override fun onClick(context: Context, layout: TextLayout): Unit {
        val input = target as SearchInput
        input.inputField.inputView.requestFocus()
    }
    /**
     * Keeps the supported order but moves the preferred size to the front. For example, [A, B, C]
     * with preferred C becomes [C, A, B]; if C is absent, an unchanged copy is returned. Only the
     * copy is modified, never the caller's list.
     */
    override fun filter(supportedSizes: MutableList<Size>, rotationDegrees: Int): MutableList<Size> {
        val preferred = target as Size
        val sizes = ArrayList(supportedSizes)
        val contains = sizes.contains(preferred)
        if (contains) {
            // remove() drops just the first equal entry. So [C, A, C] becomes [A, C] and then [C,
            // A, C].
            sizes.remove(preferred)
            sizes.add(0, preferred)
        }
        return sizes
    }
    /**
     * requestKey and result are ignored. The WhatsNewSkipEmitter block runs in the fragment's
     * lifecycleScope and is cancelled if that lifecycle is destroyed first.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle): Unit {
        val fragment = target as WhatsNewFragment
        fragment.lifecycleScope.launch(block = WhatsNewSkipEmitter(fragment))
    }
    /**
     * Kind 8 performs one HTTP POST and reports the outcome to b as a status code, a URL or null,
     * and a wait in milliseconds. The else branch groups cursor rows into target's map and returns
     * null.
     */
    override fun apply(input: Any): Any? {
        when (kind) {
            8 -> {
                val request = input as a_2
                val backend = target as c_2
                Logging.i("CctTransportBackend", "Making request to: %s", request.a)
                val connection = request.a.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30000 ms (30 s), and the read timeout comes from
                // backend.g. Redirects are not followed automatically, so a 301, 302 or 307
                // reaches the status check below with its Location header.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.g
                connection.doOutput = true
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.c
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // The body is gzip-compressed to match the Content-Encoding header. Closing the
                // GZIP stream inside use finishes its output before the connection stream closes.
                try {
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.a.encode(request.b, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                } catch (e: ConnectException) {
                    // Network failures map to 500. This catch and the UnknownHostException catch
                    // come before IOException because both exceptions are its subclasses and would
                    // otherwise be reported as 400.
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return b(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return b(500, null, 0L)
                } catch (e: EncodingException) {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return b(400, null, 0L)
                } catch (e: IOException) {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return b(400, null, 0L)
                }
                // Reading responseCode completes the exchange. An IOException thrown at this point
                // is not caught here and propagates to the caller.
                val responseCode = connection.responseCode
                Logging.i("CctTransportBackend", "Status Code: %d", responseCode)
                Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
                // Redirect statuses return the Location header as a URL with zero wait. Any other
                // non-200 code returns just its status. Only a 200 response has its body parsed.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    val location = connection.getHeaderField("Location")
                    return b(responseCode, URL(location), 0L)
                }
                if (responseCode != 200) {
                    return b(responseCode, null, 0L)
                }
                connection.inputStream.use { inputStream ->
                    val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                        GZIPInputStream(inputStream)
                    } else {
                        inputStream
                    }
                    stream.use {
                        // The wait time parsed from the JSON LogResponse becomes the third
                        // argument to b. Returning from inside use still closes both streams.
                        val nextRequestWaitMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(stream)))
                            .nextRequestWaitMillis
                        return b(responseCode, null, nextRequestWaitMillis)
                    }
                }
            }
            else -> {
                // Each row holds a Long id in column 0 and two strings in columns 1 and 2. Rows
                // sharing an id collect into one set, which is created the first time that id
                // appears. For example, rows (7, x, y) and (7, z, w) leave two entries under key
                // 7. Reading starts from the cursor's current position, and the cursor is not
                // closed here.
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    @Suppress("UNCHECKED_CAST")
                    val metadata = target as HashMap<Long, MutableSet<j_2>>
                    var entries = metadata[id]
                    if (entries == null) {
                        entries = HashSet()
                        metadata[id] = entries
                    }
                    entries.add(j_2(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }
    /**
     * Registers DispatchLambda(repository, 25) as the service callback and wraps any returned
     * subscription in a holder. EMPTY_SUBSCRIPTION_HOLDER is used when the subscription is null,
     * so setCancellable always gets a CancelAction, which runs when the emitter is disposed.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>): Unit {
        val repository = target as CrudRepository<*, *>
        val service = repository.serviceWrapper
        val callback = DispatchLambda(repository, 25)
        val subscription = service.setCallbackAndReturnSubscription(callback)
        val created = if (subscription != null) CreateSubscriptionHolder().invoke(subscription) else null
        val holder = created ?: EMPTY_SUBSCRIPTION_HOLDER
        emitter.setCancellable(CancelAction(holder, 1))
    }
    /**
     * Kind 19 runs the barcode pipeline on the target view. Every other kind forwards the frame to
     * target as an Analyzer and does not close it here.
     */
    override fun analyze(proxy: ImageProxy): Unit {
        when (kind) {
            19 -> {
                val view = target as BarcodeScannerView
                val image = proxy.image
                // A frame with no image skips decoding but still reaches proxy.close().
                if (image != null) {
                    try {
                        // The stages run in order: checkMemory for the frame size, YUV to RGBA
                        // conversion, decodeBySbisBar, then decodeByExternalLibrary with the
                        // frame's rotation. processNoBarcode runs only when both decoders fail.
                        // Stages log intermediate timestamps as they go.
                        val logger = PerformanceLogger(view.logTag, "previewAnalyzer: image(" + image.format + ") " + Size(image.width, image.height))
                        val size = Size(image.width, image.height)
                        view.checkMemory(size)
                        logger.intermediateTimestamp("Memory amount verified")
                        val converter = YUVtoRGB()
                        val context = view.getContext()
                        val bitmap = converter.translateYUV(image, context)
                        logger.intermediateTimestamp("Translated YUV image to RGBA bitmap")
                        val decoded = view.decodeBySbisBar(bitmap)
                        if (!decoded) {
                            val scannerType = view.scannerType
                            val message = "Trying to decode using [" + scannerType + "], [Sbis Bar] failed decoding"
                            logger.intermediateTimestamp(message)
                            val imageInfo = proxy.imageInfo
                            val rotationDegrees = imageInfo.rotationDegrees
                            val decodedExternally = view.decodeByExternalLibrary(rotationDegrees, bitmap)
                            if (!decodedExternally) {
                                logger.intermediateTimestamp("No barcode detected by any library")
                                view.processNoBarcode()
                            }
                        }
                        logger.endTimestamp()
                    } catch (e: BarcodeScannerException) {
                        val reason = e.message
                        val message = "Preview analyzer avoid current image handling: " + reason + "."
                        Timber.e(message)
                    } catch (e: Exception) {
                        Timber.e(e, "Preview analyzer exception")
                    } catch (e: OutOfMemoryError) {
                        Timber.e(e, "Preview analyzer OOM error")
                    }
                }
                // ImageAnalysis holds back new frames until the current ImageProxy is closed. It
                // is therefore closed after every outcome of this branch, caught failures
                // included.
                proxy.close()
                return
            }
            else -> {
                val analyzer = target as ImageAnalysis.Analyzer
                analyzer.analyze(proxy)
                return
            }
        }
    }
    /**
     * Ignores kind. Target must itself be the MediaFormat.
     */
    override fun getMediaFormat() = target as MediaFormat
}
