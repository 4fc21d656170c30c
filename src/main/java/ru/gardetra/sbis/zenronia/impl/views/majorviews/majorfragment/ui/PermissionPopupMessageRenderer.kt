/*
 * Writes permissionPopupMessageText into zenroniaPermissionPopupTitle, resolved against the
 * binding's context, only when the text changes.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorFragmentBinding

/**
 * Байндер для титула разрешений ZenroNia
 */
internal class PermissionPopupMessageRenderer(
    private val binding: ZenroniaMajorFragmentBinding
): ViewRenderer<MajorFragmentView.MajorFragmentModel> {
    private var previousPermissionPopupMessageText: SbisString? = null

    override fun render(model: MajorFragmentView.MajorFragmentModel) {
        val new = model.permissionPopupMessageText
        val old = previousPermissionPopupMessageText
        previousPermissionPopupMessageText = new

        // A null stored value counts as a first render, so after a model with null text the next
        // render writes again even if the text matches what is on screen.
        if (old == null || new != old) {
            // A null text leaves the title as it was rather than clearing it.
            if(new != null) {
                binding.zenroniaPermissionPopupTitle.text =
                    new.getCharSequence(binding.root.context)
            }
        }
    }
}
