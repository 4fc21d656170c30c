/*
 * Sets the screen title to a plural string chosen by the number of operators in the model, and
 * skips the update while that count stays the same.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaWelriTecListFragmentBinding

internal class WelriTecTitleRenderer(
    private val binding: ZenroniaWelriTecListFragmentBinding
) : ViewRenderer<WelriTecView.WelriTecModel> {

    /**
     * Count from the previous render. It is null until the first render, so the first model always
     * sets the title, even for an empty list.
     */
    private var lastCount: Int? = null

    override fun render(model: WelriTecView.WelriTecModel) {
        val newCount = model.listWelriTec.size
        // For example, a change from 3 to 3 leaves the text alone, while a change from 3 to 4
        // looks up the plural form again.
        if (lastCount == null || newCount != lastCount) {
            val textResId = binding.root.context.resources.getQuantityString(
                R.plurals.zenronia_plulars_recent_operators_title, newCount
            )
            binding.zenroniaWelriTecTitle.text = textResId
        }
        lastCount = newCount
    }
}
