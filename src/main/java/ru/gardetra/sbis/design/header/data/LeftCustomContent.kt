/*
 * Represents what fills the left side of a header as a closed set of variants: a view built by a
 * caller-supplied function, an empty marker, or a back-arrow button. Both view-producing variants
 * run getView with a Context and return the view without attaching it, so the caller places it in
 * the layout.
 */
package ru.gardetra.sbis.design.header.data

import android.content.Context
import android.view.View
import ru.gardetra.sbis.design.R as DesignResources
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Произвольное содержимое левой части хэдера.
 */
sealed class LeftCustomContent {
    /**
     * Произвольное содержимое
     */
    internal class Content(private val creator: (Context) -> View) : LeftCustomContent() {
        /**
         * Returns whatever the lambda yields, unchanged, so whether the view is new on each call
         * depends on the creator.
         */
        fun getView(context: Context): View = creator(context)
    }

    /**
     * Без содержимого.
     */
    object NoneContent : LeftCustomContent()

    /**
     * Кнопка возврата назад
     */
    internal class BackArrowContent(val clickListener: () -> Unit) : LeftCustomContent() {
        fun getView(context: Context): View {
            // The same Offset.S pixel value pads left and right only; top and bottom padding stay
            // zero.
            val dimenPadding = Offset.S.getDimenPx(context)
            return SbisTextView(context).apply {
                setTextColor(StyleColor.PRIMARY.getIconColor(context))
                // The arrow is an icon glyph rendered by this typeface, so the string set below
                // shows as an arrow only with it applied.
                typeface = TypefaceManager.getSbisMobileIconTypeface(context)
                setText(DesignResources.string.design_mobile_icon_arrow_back)
                setPadding(
                        dimenPadding,
                        0,
                        dimenPadding,
                        0
                )
                // The clicked View argument is dropped; clickListener receives no parameters.
                setOnClickListener { clickListener.invoke() }
            }
        }
    }
}
