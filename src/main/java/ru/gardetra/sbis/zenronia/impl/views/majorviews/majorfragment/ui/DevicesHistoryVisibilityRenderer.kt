/*
 * Shows or hides the root of the working-devices container according to visibilityDevicesHistory,
 * touching the view only on the first render or when the flag differs from the value stored in
 * previousValue.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorFragmentBinding

/**
 * Байндер для отображения кнопки "История подключений устройств" по определённому предикату в [MajorFragmentView.MajorFragmentModel]
 */
internal class DevicesHistoryVisibilityRenderer(
    private val binding: ZenroniaMajorFragmentBinding
): ViewRenderer<MajorFragmentView.MajorFragmentModel> {
    private var previousValue: Boolean? = null
    override fun render(model: MajorFragmentView.MajorFragmentModel) {
        val new = model.visibilityDevicesHistory
        val old = previousValue
        previousValue = new

        // isVisible maps true to VISIBLE and false to GONE.
        if (old == null || new != old) {
            binding.zenroniaMajorDevicesContainer.root.isVisible = new
        }
    }
}
