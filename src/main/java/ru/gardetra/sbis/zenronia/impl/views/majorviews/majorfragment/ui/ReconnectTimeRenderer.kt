/*
 * Writes the reconnectTime string into the timer text view inside the reconnection stub whenever
 * the value differs from the previous render.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorFragmentBinding

/**
 * Байндер для текста на таймере переподключения.
 */
internal class ReconnectTimeRenderer(
    private val binding: ZenroniaMajorFragmentBinding
): ViewRenderer<MajorFragmentView.MajorFragmentModel> {
    private var previousReconnectTime: String? = null

    override fun render(model: MajorFragmentView.MajorFragmentModel) {
        val new = model.reconnectTime
        val old = previousReconnectTime
        previousReconnectTime = new

        if (old == null || new != old) {
            // The timer view exists only after the stub is inflated; before that root is null, the
            // ?. chain sets nothing, and the value is still stored as previousReconnectTime.
            binding.zenroNiaReconnectionViewStub
                .root
                ?.findViewById<SbisTextView>(R.id.zenronia_reconnection_timer)
                ?.text = new
        }
    }
}
