/*
 * Finds the first occurrence of the action fragment in the details text and returns its position
 * as an IntRange.
 */
package ru.gardetra.sbis.design.stubview.actionrange

import android.content.Context
import timber.log.Timber

/** @SelfDocumented */
class StringActionRangeProvider(

    //Фрагмент, являющийся действием.
    private val detailsActionText: String
): ActionRangeProvider {

    override fun getRange (context: Context, detailsText: String): IntRange {
        val start = detailsText.indexOf(detailsActionText)
        if (start == -1) {
            Timber.w("The string '$detailsActionText' is not present it text: '$detailsText'")
            return IntRange.EMPTY
        }
        // The end is one past the fragment: 'retry' found at 4 gives 4..9.
        return IntRange(start, start + detailsActionText.length)
    }
}
