/*
 * Tints the zenroniaServerState background from isConnectionAvailable: a blue palette color when
 * the connection is available, a dark red one otherwise. The color is resolved through
 * impl.binding, which in MajorFragmentViewImpl is the same binding passed here.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorFragmentBinding

internal class ServerStateColorRenderer(
    private val binding: ZenroniaMajorFragmentBinding,
    private val impl: MajorFragmentViewImpl
): ViewRenderer<MajorFragmentView.MajorFragmentModel> {

    /**
     * Null until the first render, so the tint is always set once, then again only when the flag
     * flips.
     */
    private var previousValue: Boolean? = null

    override fun render(model: MajorFragmentView.MajorFragmentModel) {
        val new = model.isConnectionAvailable
        val old = previousValue
        previousValue = new

        if (old == null || new != old) {
            when (new) {
                true -> binding.zenroniaServerState.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            impl.binding.root.context,
                            R.color.palette_color_blue26
                        )
                    )

                // null shares the false branch, so a null value also shows the dark red tint.
                false, null -> binding.zenroniaServerState.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            impl.binding.root.context,
                            R.color.palette_color_dark_red1
                        )
                    )
            }
        }
    }
}
