/*
 * Turns each translation store label into a side effect on the controller, its fragment or its
 * decoder, handling labels one at a time as the flow emits them. A restart-encoding label first
 * resizes the store to the new stream size and then restarts decoding.
 */
package app.zenronia.translation

import android.util.Size
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.gardetra.sbis.zenronia.impl.translation.store.TranslationStore
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationController
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view.TranslationQualityFragment
import timber.log.Timber

/** Обрабатывает label-ы [TranslationStore] контроллера трансляции. */
internal class TranslationLabelCollector(
    private val controller: TranslationController,
) : FlowCollector<TranslationStore.Label> {
    override suspend fun emit(label: TranslationStore.Label) {
        Timber.i("MVI label: $label")
        when (label) {
            is TranslationStore.Label.RestartEncodingLabel -> {
                // For example, a 1280 by 720 stream yields Size(1280, 720), which is sent as a
                // ResizeIntent.
                val size = Size(label.streamInfo.width, label.streamInfo.height)
                controller.store.accept(TranslationStore.Intent.ResizeIntent(size))

                // The decoder start is launched rather than awaited, so emit returns at once; the
                // job is cancelled when the view lifecycle ends.
                controller.fragment.viewLifecycleOwner.lifecycleScope.launch {
                    TranslationDecoderStartIfSurface(controller).invoke()
                }
            }
            // moveTaskToBack(true) sends the whole task to the background instead of finishing the
            // activity.
            TranslationStore.Label.OnBackPressedLabel ->
                controller.fragment.requireActivity().moveTaskToBack(true)
            is TranslationStore.Label.OnDisplayAvailable -> {
                Timber.i("OnDisplayAvailable $label")
            }
            is TranslationStore.Label.RecodingFinishedLabel -> {
                // no op
            }
            is TranslationStore.Label.StartRecordingLabel ->
                controller.decoder!!.startRecording()
            is TranslationStore.Label.StopRecordingLabel ->
                controller.decoder!!.stopRecording()
            is TranslationStore.Label.ChangeQualityLabel ->
                with(TranslationQualityFragment) { controller.fragment.childFragmentManager.openQualityFragment() }
        }
    }
}
