/*
 * Sets the permission popup button text from permissionPopupButtonText, resolving the SbisString
 * against the binding's context each time the value changes.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorFragmentBinding

/**
 * Байндер для кнопки разрешений
 */
internal class PermissionPopupButtonRenderer(
    private val binding: ZenroniaMajorFragmentBinding
): ViewRenderer<MajorFragmentView.MajorFragmentModel> {
    private var previousPermissionPopupButtonText: SbisString? = null

    override fun render(model: MajorFragmentView.MajorFragmentModel) {
        val new = model.permissionPopupButtonText
        val old = previousPermissionPopupButtonText
        previousPermissionPopupButtonText = new

        // The check relies on SbisString equality, so an equal text on the next model causes no
        // view write; the first render always writes because the stored value starts as null.
        if (old == null || new != old) {
            binding.zenroNiaPermissionPopupBtn.text =
                new.getCharSequence(binding.root.context)
        }
    }
}
