/*
 * While showReconnect is true, hides the major container and shows the reconnection layout in its
 * place, inflating the stub on the first show and only toggling its root afterwards; when false,
 * the major container returns and the reconnection root is hidden.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorFragmentBinding

/**
 * Байндер для отображения ViewStub-контейнер переподключения по определённому предикату в [MajorFragmentView.MajorFragmentModel]
 * Также выполняет инфлейт.
 */
internal class ReconnectionVisibilityRenderer(
    private val binding: ZenroniaMajorFragmentBinding,
    private val impl: MajorFragmentViewImpl
): ViewRenderer<MajorFragmentView.MajorFragmentModel> {
    private var previousValue: Boolean? = null
    override fun render(model: MajorFragmentView.MajorFragmentModel) {
        val new = model.showReconnect
        val old = previousValue
        previousValue = new

        if (old == null || new != old) {
            binding.zenroniaMajorContainer.isVisible = !new
            if (!new) {
                // root is null before inflation, so hiding a stub that was never shown does
                // nothing.
                binding.zenroNiaReconnectionViewStub.root?.isVisible = false
            }
            else {
                if (binding.zenroNiaReconnectionViewStub.isInflated) {
                    binding.zenroNiaReconnectionViewStub.root?.isVisible = true
                }
                else {
                    // Inflating replaces the stub with its layout; afterwards root is available
                    // for the button lookup below.
                    binding.zenroNiaReconnectionViewStub.viewStub?.inflate()
                }
                // The interrupt button gets a fresh CancelReconnectClickListener on every show,
                // replacing the previous one.
                binding.zenroNiaReconnectionViewStub
                    .root
                    ?.findViewById<SbisButton>(R.id.zenronia_sbis_button_interrupt)
                    ?.setOnClickListener(CancelReconnectClickListener(impl))
            }
        }
    }
}
