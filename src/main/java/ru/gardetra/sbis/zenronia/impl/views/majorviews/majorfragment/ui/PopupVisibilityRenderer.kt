/*
 * Shows or hides the permissions popup container and its triangle from showPopup, and installs a
 * HidePopupTouchListener on the root view only while the popup is visible.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorFragmentBinding

/**
 * Байндер для отображения всплывающего окна разрешений по признаку в [MajorFragmentView.MajorFragmentModel].
 * Пока окно показано, касания корневой view обрабатываются отдельным слушателем.
 */
internal class PopupVisibilityRenderer(
    private val binding: ZenroniaMajorFragmentBinding,
    private val impl: MajorFragmentViewImpl
): ViewRenderer<MajorFragmentView.MajorFragmentModel> {
    private var previousValue: Boolean? = null
    override fun render(model: MajorFragmentView.MajorFragmentModel) {
        val new = model.showPopup
        val old = previousValue
        previousValue = new

        if (old == null || new != old) {
            // setOnTouchListener holds one listener per view, so showing replaces whatever root
            // listener was set, and hiding with null removes it so root touches are no longer
            // intercepted.
            if (new) { binding.root.setOnTouchListener(HidePopupTouchListener(impl)) }
            else { binding.root.setOnTouchListener(null) }

            binding.zenroniaPopupContainer.isVisible = new
            binding.zenroniaPopupTriangle.isVisible = new
        }
    }
}
