/*
 * Resolves the menu item's design paddings from the theme's Offset scale into pixels once, at
 * construction, for the given context, so layout code reads them as plain fields.
 */
package ru.gardetra.sbis.design.design_menu.utils.styleholders

import android.content.Context
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Держатель отступов из дизайна.
 */
class ItemPaddings(
    context: Context
) {

    val viewStart = Offset.L.getDimenPx(context)
    val viewEnd = Offset.S.getDimenPx(context)

    /**
     * Zero values are fixed literals, not taken from the theme, so they stay the same whatever the
     * context.
     */
    val checkboxStart = 0
    val checkboxEnd = Offset.X3S.getDimenPx(context)

    val leftIconStart = Offset.X2S.getDimenPx(context)
    val leftIconEnd = Offset.X2S.getDimenPx(context)

    val leftMarkerStart = 0
    val leftMarkerEnd = Offset.X3S.getDimenPx(context)

    val titleStart = Offset.X2S.getDimenPx(context)
    val titleEnd = Offset.S.getDimenPx(context)

    val rightMarkerStart = Offset.X3S.getDimenPx(context)
    val rightMarkerEnd = Offset.S.getDimenPx(context)

    val rightIconStart = 0
    /**
     * Counterpart of rightIconEnd, which is zero.
     */
    val rightIconEndInPanel = Offset.S.getDimenPx(context)
    val rightIconEnd = 0
    val arrowStart = Offset.X3S.getDimenPx(context)
    val arrowEnd = Offset.S.getDimenPx(context)

    val viewVertical = Offset.M.getDimenPx(context)
}
