/*
 * Toggles zenroniaMajorOperatorConnectionContainer from visibilityInputField, skipping the view
 * write when the flag equals the one stored by the previous render.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorFragmentBinding

/**
 * Байндер для отображения контейнера подключения оператора по признаку поля ввода в [MajorFragmentView.MajorFragmentModel]
 */
internal class InputFieldVisibilityRenderer(
    private val binding: ZenroniaMajorFragmentBinding
): ViewRenderer<MajorFragmentView.MajorFragmentModel> {
    private var previousValue: Boolean? = null
    override fun render(model: MajorFragmentView.MajorFragmentModel) {
        val new = model.visibilityInputField
        val old = previousValue
        previousValue = new

        // The first render always applies because previousValue starts as null; after that only a
        // flip, such as true then false, changes the container, and false hides it with GONE.
        if (old == null || new != old) {
            binding.zenroniaMajorOperatorConnectionContainer.isVisible = new
        }
    }
}
