/*
 * Builds the toolbar's right-hand text view. It shows an icon glyph from a string resource, uses
 * the read-only text color, is sized from the X3L icon size and is centered in wrap-content
 * LinearLayout params. Its click listener is built from the owning view and 1.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import app.evvania.EvvaNiaClickListener
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.zenronia.impl.R

internal class RightButtonFactory(private val view: EvvaNiaViewImpl) : () -> SbisTextView {

    override fun invoke(): SbisTextView = SbisTextView(view.binding.root.context).apply {
        val presentLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT

            )
        // setPadding takes pixels, so the 12 px right gap changes in physical size with screen
        // density.
        setPadding(0, 0, 12, 0)
        presentLayoutParams.apply {
            gravity = Gravity.CENTER
        }
        layoutParams = presentLayoutParams
        setText(R.string.zenronia_connection_period_icon)
        setTextColor(TextColor.READ_ONLY.getValue(context))
        textSize = IconSize.X3L.getScaleOnDimen(context)
        // It runs after textSize, so any text size defined in the style replaces the X3L size.
        setTextAppearance(R.style.MobileFontStyle)
        // The toolbar back button builds the same listener type with 0 instead of 1.
        setOnClickListener(EvvaNiaClickListener(view, 1))
    }

}
