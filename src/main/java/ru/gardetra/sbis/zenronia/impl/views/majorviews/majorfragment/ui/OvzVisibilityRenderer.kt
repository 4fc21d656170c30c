/*
 * Shows or hides the zenroniaPermissionsState view from showOvz; this is the view whose click
 * MajorFragmentViewImpl turns into PopupClickEvent.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorFragmentBinding

/**
 * Байндер для отображения OVZ по определённому предикату в [MajorFragmentView.MajorFragmentModel]
 */
internal class OvzVisibilityRenderer(
    private val binding: ZenroniaMajorFragmentBinding
): ViewRenderer<MajorFragmentView.MajorFragmentModel> {
    private var previousValue: Boolean? = null
    override fun render(model: MajorFragmentView.MajorFragmentModel) {
        val new = model.showOvz
        val old = previousValue
        previousValue = new

        // Applies on the first render, when previousValue is still null, and afterwards only when
        // showOvz flips.
        if (old == null || new != old) {
            binding.zenroniaPermissionsState.isVisible = new
        }
    }
}
