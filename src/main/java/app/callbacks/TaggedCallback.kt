/*
 * Packs thirteen unrelated single-method callbacks into one class: each interface method casts
 * target and payload to the types that method needs and, where several behaviours share one
 * interface, branches on kind. The methods accept, apply, findLanguageFeature,
 * onApplyWindowInsets, onOptionMatched and onTransformationInfoUpdate never read kind. An instance
 * therefore works only for the interface and kind it was built for, and a mismatched pairing fails
 * with ClassCastException. No state is shared between calls beyond what the target and payload
 * objects themselves hold.
 */
package app.callbacks

import app.capture.StreamUpdateCaptureCallback
import app.completion.DeferredCompletionHandler
import app.consumers.TaggedConsumer
import app.disposal.DisposalAction
import app.list.observe.EmitterForwarder
import app.eventstore.EventLimitConfig
import app.eventstore.MetadataEntry
import app.eventstore.ResultListener
import app.functions.TaggedFunction
import app.futures.AsyncFunctionAdapter
import app.pending.PendingCompleterHolder
import app.readers.CursorReader
import app.release.ReleaseAction
import app.runnables.DispatchRunnable
import app.runnables.TaggedRunnable
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.CameraX
import androidx.camera.core.ImageProcessor
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.FutureChain
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.n_2
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.InternalImageProcessor
import androidx.camera.core.processing.util.GLUtils
import androidx.camera.extensions.internal.RequestOptionConfig
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.TextureViewImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.window.embedding.EmbeddingCompat
import androidx.window.embedding.EmbeddingInterfaceCompat
import androidx.window.extensions.core.util.function.Consumer
import androidx.window.extensions.embedding.SplitInfo
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.Date
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Deferred
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.crud3.view.Refreshable
import ru.gardetra.sbis.design.container.locator.watcher.BaseAnchorWatcher
import ru.gardetra.sbis.design.container.locator.watcher.RecyclerAnchorWatcher
import ru.gardetra.sbis.design.container.locator.watcher.TagAnchorWatcher
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.design_dialogs.R
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.extentions.setTopMargin
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView
import ru.gardetra.sbis.design.view.input.selection.api.ValueSelectionInputViewController
import ru.gardetra.sbis.design.view.input.text.api.multi_line.MultiLineInputViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.language.LanguageFeatureImpl
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.language.data.LocalLanguageServiceImpl
import ru.gardetra.sbis.list.base.crud3.data.Crud3Repository
import ru.gardetra.sbis.list.base.data.ObservableCollectionRepository
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl
import ru.gardetra.sbis.settings_screen.view.SettingsScreenFragment
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider
import timber.log.Timber

/**
 * Shared callback object: [kind] selects which behaviour runs and how [target] and [payload] are interpreted.
 */
class TaggedCallback(val kind: Int, val target: Any?, val payload: Any?) : Consumer<Any?>, Config.OptionMatcher, CallbackToFutureAdapter.Resolver<Any?>, ObservableOnSubscribe<Any?>, SingleOnSubscribe<Any?>, LanguageProvider.LanguageFinder, TextLayout.OnClickListener, SynchronizationGuard.CriticalSection<Any?>, ResultListener<Any?, Any?>, SurfaceRequest.TransformationInfoListener, SwipeRefreshLayout.OnRefreshListener, Continuation<Any?, Any?>, OnApplyWindowInsetsListener {
    /**
     * Converts the extension-level split list through the payload's b member and forwards the
     * converted list to the target callback; an empty list is forwarded as is.
     */
    override fun accept(value: Any?) {
        val list = value as List<SplitInfo>
        (target as EmbeddingInterfaceCompat.EmbeddingCallbackInterface).onSplitInfoChanged((payload as EmbeddingCompat).b.translate(
            list))
    }

    /**
     * Takes the open database as input and returns a mutable list of PersistedEvent. The list
     * starts with up to the store's loadLimit events for the payload's transport context, is
     * topped up from other priorities, and then has metadata attached.
     */
    override fun apply(input: Any?): Any? {
        val sqLiteDatabase = input as SQLiteDatabase
        val sQLiteEventStore = target as SQLiteEventStore
        val eventLimitConfig = sQLiteEventStore.d as EventLimitConfig
        val g = eventLimitConfig.loadLimit
        val transportContext = payload as TransportContext
        val list = sQLiteEventStore.e(sqLiteDatabase, transportContext, g)
        // Fill the remaining limit with events of the other priorities.
        for (priority in Priority.values()) {
            if (priority != transportContext.priority) {
                // The remaining budget shrinks as events are added. For example, with a limit of
                // 200 and 150 events from the first query, g2 is 50; if the next priority supplies
                // 50, the following g2 is 0 and the loop stops.
                val g2 = g - list.size
                if (g2 <= 0) {
                    break
                }
                list.addAll(sQLiteEventStore.e(sqLiteDatabase,
                    transportContext.withPriority(priority),
                    g2))
            }
        }
        // Load the metadata of all collected events with a single query.
        val log: MutableMap<Long, Set<MetadataEntry>> = HashMap()
        // Builds a comma-separated id list, so ids 3, 7 and 9 give "event_id IN (3,7,9)". The
        // comma is skipped after the last element.
        val sb = StringBuilder("event_id IN (")
        for (i2 in list.indices) {
            sb.append((list[i2] as PersistedEvent).id)
            if (i2 < list.size - 1) {
                sb.append(',')
            }
        }
        sb.append(')')
        // The only thing that fills log is the CursorReader built here with mode 18, so any event
        // that gets no entry keeps its stored form in the loop below.
        SQLiteEventStore.g(sqLiteDatabase.query("event_metadata",
            arrayOf("event_id", "name", "value"),
            sb.toString(),
            null,
            null,
            null,
            null), CursorReader(log, 18))
        // Each event that has metadata is replaced in place with a rebuilt copy. listIterator.set
        // keeps the list's order and size unchanged.
        val listIterator: MutableListIterator<PersistedEvent> = list.listIterator()
        while (listIterator.hasNext()) {
            val persistedEvent = listIterator.next() as PersistedEvent
            // Events with no metadata entry are left untouched rather than rebuilt.
            if (!log.containsKey(persistedEvent.id)) {
                continue
            }
            val builder = persistedEvent.event.toBuilder()
            val set: Set<MetadataEntry> = log[persistedEvent.id]!!
            for (metadataEntry in set) {
                builder.addMetadata(metadataEntry.name, metadataEntry.value)
            }
            listIterator.set(PersistedEvent.create(persistedEvent.id,
                persistedEvent.transportContext,
                builder.build()))
        }
        return list
    }

    /**
     * Each branch returns a label that CallbackToFutureAdapter uses to describe the future. The
     * completer is resolved later by the work started in that branch, not by the return value.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            2 -> {
                val processCameraProvider = target as ProcessCameraProvider
                val cameraX = payload as CameraX
                // The chain is built and its callback registered while holding the monitor of the
                // provider's a member.
                synchronized(processCameraProvider.a) {
                    val chain = FutureChain.from(processCameraProvider.d).transformAsync(
                        AsyncFunctionAdapter(TaggedFunction(cameraX, 28), 0),
                        androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor())
                    // With the direct executor, the callback runs on whichever thread completes
                    // the chain. On success the completer receives the CameraX instance itself
                    // rather than the chain's result; a failure from either stage goes to
                    // setException.
                    Futures.addCallback(chain,
                        object : FutureCallback<Any?> {
                            override fun onSuccess(result: Any?) {
                                completer.set(cameraX)
                            }

                            override fun onFailure(t: Throwable) {
                                completer.setException(t)
                            }
                        },
                        androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor())
                }
                return "ProcessCameraProvider-initializeCameraX"
            }
            4 -> {
                payload as SessionConfig.Builder
                // The tag value is the completer's hash, the same number printed in the returned
                // label. For example, hash 0x1f gives
                // "androidx.camera.video.VideoCapture.streamUpdate[0x1f]".
                payload.addTag(
                    "androidx.camera.video.VideoCapture.streamUpdate",
                    completer.hashCode())
                // One flag is shared by the capture callback and the cancellation runnable. The
                // runnable also receives the builder and the callback, so cancelling the future
                // can reach both.
                val atomicBoolean = AtomicBoolean(false)
                val captureCallback = StreamUpdateCaptureCallback(atomicBoolean, completer, payload)
                completer.addCancellationListener(TaggedRunnable(atomicBoolean,
                    payload,
                    10,
                    captureCallback),
                    androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor())
                // The capture callback is added to the session only after its cancellation
                // listener is in place.
                payload.addRepeatingCameraCaptureCallback(captureCallback)
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", completer.hashCode())
            }
            9 -> {
                // Only one pending completer is held at a time. Any earlier one is cancelled
                // before the new completer and payload pair replaces it.
                val holder = target as PendingCompleterHolder
                val pair = holder.pendingPair
                if (pair != null) {
                    val completer2 = pair.first as CallbackToFutureAdapter.Completer<*>
                    // Throws NullPointerException if the stored pair has a null first element,
                    // before setCancelled is reached.
                    java.util.Objects.requireNonNull(completer2)
                    completer2.setCancelled()
                }
                holder.pendingPair = androidx.core.util.Pair(completer, payload)
                return PendingValueFormatter.withPrefix(payload, "PendingValue ")
            }
            10 -> {
                val textureViewImpl = target as TextureViewImpl
                androidx.camera.core.Logger.d("TextureViewImpl", "Surface set on Preview.")
                val surfaceRequest = textureViewImpl.h
                val surface = payload as Surface
                // The outcome of providing the surface is delivered to a TaggedConsumer in mode 7
                // that wraps the completer.
                surfaceRequest.provideSurface(surface,
                    CameraXExecutors.directExecutor(),
                    TaggedConsumer(completer, 7))
                return "provideSurface[request=${textureViewImpl.h} surface=$surface]"
            }
            19 -> {
                val cameraX = target as CameraX
                // The elapsed-realtime timestamp is taken on the calling thread, before the work
                // is queued on the CameraX d executor together with the completer.
                val upTimeMillis = SystemClock.elapsedRealtime()
                val context = payload as Context
                val executor = cameraX.d
                executor.execute(n_2(cameraX,
                    context,
                    executor,
                    1,
                    completer,
                    upTimeMillis))
                return "CameraX initInternal"
            }
            20 -> {
                val surfaceRequest = target as SurfaceRequest
                (payload as AtomicReference<Any?>).set(completer)
                return "SurfaceRequest-surface-recreation(${surfaceRequest.hashCode()})"
            }
            22 -> {
                val internalImageProcessor = target as InternalImageProcessor
                payload as ImageProcessor.Request
                // Processing moves onto the processor's a executor through a runnable in mode 19
                // that carries both the request and the completer.
                internalImageProcessor.a.execute(TaggedRunnable(internalImageProcessor,
                    payload,
                    19,
                    completer))
                return "InternalImageProcessor#process ${(payload).hashCode()}"
            }
            else -> {
                // Completion is tied to the Deferred through its completion handler. The payload
                // is returned unchanged as the label, so it may be any object, including null.
                val coroutinesScopeView = payload
                val deferred = target as Deferred<Any?>
                deferred.invokeOnCompletion(DeferredCompletionHandler(completer, deferred))
                return coroutinesScopeView
            }
        }
    }

    override fun execute(): Any? {
        when (kind) {
            15 -> {
                (target as Uploader).c.recordSuccess(payload as Iterable<PersistedEvent>)
                return null
            }
            else -> {
                val uploader = target as Uploader
                val map = payload as HashMap<*, *>
                // Each entry maps a string key to an Int count, and each count is recorded as
                // dropped with reason INVALID_PAYLOD. For example, an entry "a" to 3 records 3
                // dropped events for "a".
                for (entry in map.entries) {
                    val longValue = (entry.value as Int?)!!.toLong()
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    val key = entry.key as String
                    uploader.i.recordLogEventDropped(longValue, reason, key)
                }
                return null
            }
        }
    }

    override fun findLanguageFeature(context: android.content.Context): LanguageFeature {
        // A new LanguageFeatureImpl is built on every call from the plugin application's base
        // context; the context argument is not used.
        return LanguageFeatureImpl((target as LanguagePlugin).application.baseContext,
            payload as LocalLanguageServiceImpl)
    }

    override fun onApplyWindowInsets(
        view: android.view.View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val movableDelegateImpl = target as ContainerMovableDelegateImpl
        // Both insets are stored on the delegate first, because the keyboard height and padding
        // calculations below read them back from it.
        movableDelegateImpl.statusBarInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        movableDelegateImpl.navigationBarInset = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        val imeBottom = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val keyboardEventListener: AdjustResizeHelper.KeyboardEventListener? =
            try {
                // Looks for a fragment in the delegate's container that measures the keyboard
                // itself. A fragment manager in an illegal state is logged and treated as if there
                // were no listener.
                val supportFragmentManager = movableDelegateImpl.fragmentManager
                val fragment = supportFragmentManager?.findFragmentById(movableDelegateImpl.fragmentContainerId)
                if (fragment is AdjustResizeHelper.KeyboardEventListener) {
                    fragment
                } else {
                    null
                }
            } catch (e: IllegalStateException) {
                Timber.e(e)
                null
            }
        // Keyboard height, measured above the navigation bar when the panel handles the keyboard itself.
        val height: Int
        if (!movableDelegateImpl.insetsHandledOutside && keyboardEventListener == null) {
            height = imeBottom
        } else {
            // Here the keyboard height is measured above the navigation bar. For example, an IME
            // bottom of 900 with a navigation bar of 48 gives 852, while a hidden keyboard (0)
            // falls back to 48 and gives 0.
            val num = if (imeBottom != 0) imeBottom else null
            val num2: Int
            num2 = num ?: movableDelegateImpl.navigationBarInset
            height = num2 - movableDelegateImpl.navigationBarInset
        }

        // A height of zero is reported as a close and any other value as an open. The safe call
        // yields null when no listener was found.
        val didNotify =
            if (height == 0) {
                keyboardEventListener?.onKeyboardCloseMeasure(height)
            } else {
                keyboardEventListener?.onKeyboardOpenMeasure(height)
            }

        // When no fragment handled the measurement, the panel's content container takes the
        // keyboard height as bottom padding.
        if (didNotify == null) {
            (movableDelegateImpl.movablePanel as MovablePanel?)?.contentContainer?.setBottomPadding(
                height)
        }

        // When insets are handled outside, only the panel container's top margin at the end is
        // applied.
        if (!movableDelegateImpl.insetsHandledOutside) {
            if (imeBottom == 0) {
                // With the keyboard hidden, a panel whose peek height is not FitToContent gets
                // panelY plus the navigation bar as bottom padding. For example, panelY 300 and a
                // bar of 48 give 348, and a missing panel counts as 0.
                view.setBottomPadding(
                    if (movableDelegateImpl.peekHeight !is MovablePanelPeekHeight.FitToContent) {
                        ((movableDelegateImpl.movablePanel as MovablePanel?)?.panelY
                            ?: 0) + movableDelegateImpl.navigationBarInset
                    } else {
                        movableDelegateImpl.navigationBarInset
                    })
            }
            view.setTopMargin(windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).top)

            val dimensionPixelSize: Int = (payload as View).resources.getDimensionPixelSize(R.dimen.movable_panel_layout_offset_12)
            // Side margins keep the panel clear of the navigation bar. A half-width panel adds the
            // offset dimension to the bar inset on its own edge, MATCH_PARENT uses only the bar
            // insets on both edges, and any other width, or no panel, changes nothing.
            when ((movableDelegateImpl.movablePanel as MovablePanel?)?.panelWidth) {
                PanelWidth.START_HALF -> {
                    (movableDelegateImpl.movablePanel as MovablePanel?)?.movablePanelContainer?.also { frameLayout ->
                        (frameLayout.layoutParams as FrameLayout.LayoutParams).apply {
                            setMarginStart(dimensionPixelSize + windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).left)
                            frameLayout.layoutParams = this
                        }
                    }
                }
                PanelWidth.END_HALF -> {
                    (movableDelegateImpl.movablePanel as MovablePanel?)?.movablePanelContainer?.also { frameLayout ->
                        (frameLayout.layoutParams as FrameLayout.LayoutParams).apply {
                            setMarginEnd(dimensionPixelSize + windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).right)
                            frameLayout.layoutParams = this
                        }
                    }
                }
                PanelWidth.MATCH_PARENT -> {
                    (movableDelegateImpl.movablePanel as MovablePanel?)?.movablePanelContainer?.also { frameLayout ->
                        (frameLayout.layoutParams as FrameLayout.LayoutParams).apply {
                            setMarginEnd(windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).right)
                            setMarginStart(windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).left)
                            frameLayout.layoutParams = this
                        }
                    }
                }
                else -> {}
            }
        }
        (movableDelegateImpl.movablePanel as MovablePanel?)?.movablePanelContainer?.also { frameLayout ->
            (frameLayout.layoutParams as FrameLayout.LayoutParams).apply {
                topMargin = movableDelegateImpl.statusBarInset
                frameLayout.layoutParams = this
            }
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }

    override fun onClick(context: Context, textLayout: TextLayout) {
        when (kind) {
            // Kind 11 passes the controller's input view, cast to ValueSelectionInputView, to the
            // function stored in target.
            11 -> {
                val valueSelectionInputViewController = payload as ValueSelectionInputViewController
                val inputView = valueSelectionInputViewController.baseInputView as ValueSelectionInputView
                val f: (ValueSelectionInputView) -> kotlin.Unit = target as (ValueSelectionInputView) -> kotlin.Unit
                f.invoke(inputView)
            }
            12 -> {
                val multiLineInputViewController = target as MultiLineInputViewController
                // Kind 12 calls the right-icon listener with the payload view; when no listener is
                // set, the click does nothing.
                multiLineInputViewController.onRightIconViewClickListener?.invoke(payload as BaseInputView)
            }
            else -> {
                val singleLineInputViewController = target as SingleLineInputViewController
                singleLineInputViewController.onLinkClickListener?.invoke(payload as BaseInputView)
            }
        }
    }

    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        val builder = target as RequestOptionConfig.Builder
        val c = payload as Config
        val anyOption = option as Config.Option<Any?>
        // Copies the matched option, with its priority and value from the payload config, into the
        // builder's a member. Returning true lets the option search continue over the remaining
        // options.
        builder.a.insertOption(anyOption, c.getOptionPriority(anyOption), c.retrieveOption(anyOption))
        return true
    }

    override fun onRefresh() {
        val list = payload
        when (kind) {
            23 -> {
                // The refresh indicator is stopped before the settings list is forced to update
                // with the control's resources.
                val sbisPullToRefresh = target as SbisPullToRefresh
                sbisPullToRefresh.setRefreshing(false)
                (payload as SettingsScreenFragment).itemList.forceUpdate(sbisPullToRefresh.resources)
            }
            else -> {
                (target as ListComponentView).viewModel.refresh()
                val iterator = list as List<ItemWithSection>
                for (t in iterator) {
                    (t.item as? Refreshable)?.refresh()
                }
            }
        }
    }

    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) {
        val defaultSurfaceProcessor = target as DefaultSurfaceProcessor
        val inputFormat = payload as SurfaceRequest
        val dynamicRange = inputFormat.dynamicRange
        val bits10 = dynamicRange.is10BitHdr()
        val hasCameraTransform = transformationInfo.hasCameraTransform()
        // YUV is chosen only when the request is 10-bit HDR and has a camera transform. For
        // example, HDR without a camera transform still uses DEFAULT.
        defaultSurfaceProcessor.a.setInputFormat(
            if (bits10 && hasCameraTransform) { GLUtils.InputFormat.YUV } else { GLUtils.InputFormat.DEFAULT })
    }

    override fun subscribe(singleEmitter: SingleEmitter<Any?>) {
        val list = payload
        val target2 = target
        when (kind) {
            5 -> {
                val view = target2 as View
                val watcher = list as BaseAnchorWatcher
                // Kinds 5 and the default both post work to the view's message queue, using
                // runnable modes 13 and 14, so the watcher runs after pending layout passes.
                view.post(TaggedRunnable(view, watcher, 13, singleEmitter))
            }
            6 -> {
                val recyclerAnchorWatcher = target2 as RecyclerAnchorWatcher
                // Without a parent view, an IllegalStateException is emitted to the single and
                // nothing is posted. Otherwise a DispatchRunnable in mode 2 is posted with the
                // watcher, the view, the emitter and the payload view.
                recyclerAnchorWatcher.parentView.also { recyclerView ->
                    recyclerView ?: singleEmitter.onError(IllegalStateException("RecyclerView must be attached to parent view "))
                    recyclerView?.post(DispatchRunnable(2,
                        recyclerAnchorWatcher,
                        recyclerView,
                        singleEmitter,
                        list as View))
                }
            }
            else -> {
                val view = target2 as View
                val watcher = list as TagAnchorWatcher
                view.post(TaggedRunnable(view, watcher, 14, singleEmitter))
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            24 -> {
                // Each branch passes the target, its payload and the finished task to a static
                // helper and returns whatever the helper returns. Kind 24 passes a Date, kind 25
                // passes a string map, and the default passes a second task.
                return ConfigFetchHandler.c(target as ConfigFetchHandler,
                    payload as Date,
                    task as Task<ConfigContainer>)
            }
            25 -> {
                return ConfigFetchHandler.d(target as ConfigFetchHandler, payload as HashMap<String, String>, task as Task<FetchResponse>)
            }
            else -> {
                return ConfigRealtimeHttpClient.a(target as ConfigRealtimeHttpClient, payload as Task<*>, task)
            }
        }
    }

    override fun subscribe(observableEmitter: ObservableEmitter<Any?>) {
        when (kind) {
            3 -> {
                val sensorEventListener = object : SensorEventListener {
                    override fun onSensorChanged(event: SensorEvent) {
                        observableEmitter.onNext(event)
                    }

                    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                    }
                }
                val c = target as SensorManager
                // The cancellable is installed before the listener is registered, so disposing the
                // stream hands the same manager and listener to DisposalAction in mode 0.
                observableEmitter.setCancellable(DisposalAction(0,
                    c,
                    sensorEventListener))
                // Events arrive at the game sampling rate and each one is emitted as is. Accuracy
                // changes are ignored.
                c.registerListener(sensorEventListener,
                    payload as Sensor,
                    SensorManager.SENSOR_DELAY_GAME)
            }
            14 -> {
                val crud3Repository: Crud3Repository<Any> = target as Crud3Repository<Any>
                // A new collection is created from the payload's service filter, its changes are
                // routed to the emitter through EmitterForwarder in mode 1, and it becomes the
                // repository's current collection.
                val collection2 = crud3Repository.collectionManager.createCollection((payload as FilterAndPageProvider).serviceFilter)
                crud3Repository.collectionManager.setObserver(collection2,
                    ru.gardetra.sbis.list.base.crud3.data.Crud3ObserverCallback(EmitterForwarder(observableEmitter,
                        1)))
                crud3Repository.currentCollection = collection2
            }
            else -> {
                val observableCollectionRepository =
                    target as ObservableCollectionRepository<Any?>
                // The new collection is assigned to the repository before the observer is
                // attached, and ReleaseAction in mode 2 is registered to run when the stream is
                // disposed.
                observableCollectionRepository.collection =
                    observableCollectionRepository.collectionManager.createCollection((payload as FilterAndPageProvider).serviceFilter)
                observableCollectionRepository.collectionManager.setObserver(observableCollectionRepository.collection,
                    ru.gardetra.sbis.list.base.data.CollectionObserverCallback(EmitterForwarder(observableEmitter,
                        2)))
                observableEmitter.setCancellable(ReleaseAction(observableCollectionRepository, 2))
            }
        }
    }
}
