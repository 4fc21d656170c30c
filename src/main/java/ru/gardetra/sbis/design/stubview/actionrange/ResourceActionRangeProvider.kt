/*
 * Finds the action fragment from a string resource rather than from a literal.
 */
package ru.gardetra.sbis.design.stubview.actionrange

import android.content.Context
import androidx.annotation.StringRes

/** Поставщик диапазона фрагмента-действия, заданного строковым ресурсом [detailsActionRes]. */
class ResourceActionRangeProvider(@StringRes private val detailsActionRes: Int) : ActionRangeProvider {

    /**
     * Resolves the resource text with the given context on each call, then leaves the range search
     * to a StringActionRangeProvider.
     */
    override fun getRange(context: Context, detailsText: String): IntRange =
        StringActionRangeProvider(context.getString(detailsActionRes)).getRange(context, detailsText)
}
