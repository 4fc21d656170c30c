/*
 * Plays a remote stream into the screen's TextureView and wires an MVI store to the view.
 * onViewCreated binds mapped store states to the view and mapped view events to the store, and
 * keeps the TextureView. onStart starts that binding, then either wraps a ready SurfaceTexture in
 * a Surface at once or installs a listener that does so when the texture appears. Either path
 * launches prepareAndStartDecoderIfNeed in the view lifecycle scope. onStop and the listener's
 * destroy callback release the Surface and stop the decoder, and the mutex serializes the
 * check-and-replace of the decoder.
 */
package ru.gardetra.sbis.zenronia.impl.translation.ui

import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorStreamingInteractionInterface
import ru.gardetra.sbis.zenronia.impl.translation.ZenroNiaDecoder
import ru.gardetra.sbis.zenronia.impl.translation.store.TranslationStore
import ru.gardetra.sbis.zenronia.impl.translation.store.RecordingState
import ru.gardetra.sbis.zenronia.impl.translation.store.TranslationState
import ru.gardetra.sbis.zenronia.impl.translation.store.TranslationStore.Intent
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.Toaster
import app.zenronia.translation.TranslationLabelSubscription
import timber.log.Timber

/**
 * Контроллер трансляции
 */
internal class TranslationController @AssistedInject constructor(
    @Assisted internal val fragment: TranslationFragment,
    @Assisted storeFactory: () -> TranslationStore,
    private val initiatorStreamingInteraction: InitiatorStreamingInteractionInterface,
    toaster: Toaster
) {

    /**
     * Created in onViewCreated and dropped in onViewDestroyed; onStart and onStop start or stop it
     * only while it is non-null.
     */
    private var binder: Binder? = null
    private var textureView: TextureView? = null
    /**
     * Set by onStart or by onSurfaceTextureAvailable, and released and nulled by onStop or by
     * onSurfaceTextureDestroyed.
     */
    internal var surface: Surface? = null
    /**
     * Replaced only inside the mutex in prepareAndStartDecoderIfNeed, but stopped and cleared
     * without the lock in onStop and onSurfaceTextureDestroyed.
     */
    internal var decoder: ZenroNiaDecoder? = null
    private val mutex = Mutex()

    /**
     * The factory runs on first access, so every later call uses the same store for the
     * controller's lifetime.
     */
    internal val store: TranslationStore by lazy { storeFactory() }

    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        }

        override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
            Timber.v("onSurfaceTextureUpdated")
        }

        // Returning true lets TextureView release the SurfaceTexture itself. The decoder is
        // stopped and our Surface wrapper is released here.
        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
            decoder?.stopDecoding()
            decoder = null
            surface?.release()
            surface = null
            return true
        }

        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            // The new Surface is stored before the coroutine launches, so onStop can release it
            // even if the decoder has not started yet.
            val surface = Surface(surfaceTexture)
            this@TranslationController.surface = surface
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                prepareAndStartDecoderIfNeed(surface)
            }
        }

    }

    /**
     * Проверяет, что все инициализировалось для декодера и создает его.
     */
    internal suspend fun prepareAndStartDecoderIfNeed(surface: Surface) {
        // The lock makes two overlapping launches, from onStart and from this listener, run one
        // after another, so the second sees the decoder the first created.
        mutex.withLock {
            val currentStreamInfo = initiatorStreamingInteraction.getCurrentStreamInfo()
            // With no stream info the method returns early, creates nothing and leaves any current
            // decoder as it is.
            if (currentStreamInfo == null) {
                Timber.e("getCurrentStreamInfo returns null")
                return
            }
            // A new decoder is built when there is none or when its stream info is not equal to
            // the current one; otherwise the running decoder is kept.
            if (decoder == null || decoder!!.currentStreamInfo != currentStreamInfo) {
                // The old decoder is stopped before its replacement starts, so only one decodes at
                // a time.
                decoder?.stopDecoding()
                val decoder = ZenroNiaDecoder(initiatorStreamingInteraction)
                decoder.prepareAndStart(surface, currentStreamInfo)
                this.decoder = decoder
            }
        }
    }

    fun onStart() {
        binder?.start()
        val textureView = textureView
        if (textureView != null) {
            // When the texture is already available, the Surface is made directly, because the
            // listener is not installed on this path.
            if (textureView.isAvailable) {
                val surfaceTexture = textureView.surfaceTexture
                if (surfaceTexture != null) {
                    val surface = Surface(surfaceTexture)
                    this.surface = surface

                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        prepareAndStartDecoderIfNeed(surface)
                    }
                }

            } else {
                Timber.w("surfaceTexture is not available")
                // onSurfaceTextureAvailable then creates the Surface and starts the decoder once
                // the texture exists.
                textureView.surfaceTextureListener = surfaceTextureListener
            }

        } else {
            Timber.w("textureView IS NULL")

        }
    }

    fun onStop() {
        // The listener is detached first, and then this method itself releases the Surface and
        // stops the decoder, as onSurfaceTextureDestroyed does.
        textureView?.surfaceTextureListener = null
        binder?.stop()
        surface?.release()
        surface = null
        decoder?.stopDecoding()
        decoder = null
    }

    fun onViewCreated(view: TranslationView, savedInstanceState: Bundle?) {
        // Labels restart the decoder, close the screen on back, control recording and open the quality panel.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            TranslationLabelSubscription(this@TranslationController)()
        }
        binder =
            bind {
                // The binding is only built here and stays idle until onStart calls start on it.
                store.states.map { it.toModel() } bindTo view
                view.events.map { it.toIntent() } bindTo store
            }
        // Kept so onStart can check availability and attach the listener, and so onStop can detach
        // it.
        textureView = view.textureView

        // RequestKeyFrameIntent is sent only when the screen is recreated from saved state; a
        // first creation sends nothing.
        if (savedInstanceState != null) {
            store.accept(TranslationStore.Intent.RequestKeyFrameIntent)
        }
    }

    /**
     * Both references are just dropped here; the binder is not stopped in this method.
     */
    fun onViewDestroyed() {
        textureView = null
        binder = null
    }
}

/**
 * Преобразует события [TranslationView.Event] в намерения [TranslationStore.Intent].
 */
internal fun TranslationView.Event.toIntent() = when(this) {
    is TranslationView.Event.OnMouseChangedEvent -> Intent.OnMouseChangedIntent(this.mouseState)
    is TranslationView.Event.InputSoftKeybordEvent -> Intent.InputSoftKeybordIntent(this.value)
    is TranslationView.Event.RootMenuStateEvent -> Intent.RootMenuStateIntent(this.stateMenu)
    is TranslationView.Event.GetCurrentDisplayEvent -> Intent.SelectDisplayIntent(this.number)
    is TranslationView.Event.HardwareActionEvent -> Intent.HardwareActionIntent(this.hardwareAction)
    is TranslationView.Event.ZoomMinusEvent -> Intent.ZoomMinusIntent
    is TranslationView.Event.ZoomPlusEvent -> Intent.ZoomPlusIntent
    is TranslationView.Event.StartRecordingEvent -> Intent.StartRecordingIntent
    is TranslationView.Event.StopRecordingEvent -> Intent.StopRecordingIntent
    is TranslationView.Event.PauseRecordingEvent -> Intent.PauseRecordingIntent
    is TranslationView.Event.ResumeRecordingEvent -> Intent.ResumeRecordingIntent
    is TranslationView.Event.ChangeQualityEvent -> Intent.ChangeQualityIntent
}


/**
 * Преобразует состояние [TranslationState] в модель [TranslationView.TranslationModel].
 */
internal fun TranslationState.toModel() =
    TranslationView.TranslationModel(
        motionState = motionState,
        translationViewSize = translationViewSize,
        displayCount = displayCount,
        selectedDisplay = selectedDisplay,
        displayTitleInfo = displayTitleInfo,
        showRecording = recordingState != RecordingState.NONE,
        recordingIsPaused = recordingState == RecordingState.PAUSED
    )
