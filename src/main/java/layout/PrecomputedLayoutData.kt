package layout

import android.text.BoringLayout

/**
 * Result of text layout precalculation.
 */
internal data class PrecomputedLayoutData(
    val availableWidth: Int?,
    val precomputedTextWidth: Int,
    val lineLastSymbolIndex: Int?,
    val hasAffectingSymbols: Boolean?,
    val isBoring: BoringLayout.Metrics?
)
