/*
 * Adds window insets on top of a view's stored base paddings and margins each time insets are
 * dispatched. Each indent listed for the tracked view selects a kind and a side. The tracker's
 * mapValueAndSet then receives that indent, the insets and a setter that writes the base plus
 * whatever value it passes in. The insets go back out unchanged.
 */
package app.insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import ru.gardetra.sbis.design.utils.extentions.ViewMargins
import ru.gardetra.sbis.design.utils.extentions.ViewPaddings
import ru.gardetra.sbis.design.utils.extentions.setBottomMargin
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.extentions.setLeftMargin
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.design.utils.extentions.setRightMargin
import ru.gardetra.sbis.design.utils.extentions.setRightPadding
import ru.gardetra.sbis.design.utils.extentions.setTopMargin
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position

/**
 * paddings and margins act as fixed bases, so each write is base plus the supplied amount rather
 * than the view's current value plus it.
 */
internal class WindowInsetsApplier(
    val entries: ArrayList<SystemBarsInsetTracker>,
    val index: Int,
    val paddings: ViewPaddings,
    val margins: ViewMargins
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The tracker is read from the shared list on every dispatch, so index must stay within
        // entries or this throws IndexOutOfBoundsException.
        val inset: SystemBarsInsetTracker = entries[index]
        val viewToAddInset = inset.viewToAddInset
        val targetView = viewToAddInset.view
        for (indentType in viewToAddInset.indents) {

            // Each indent is a kind-and-side pair matched by equality; a pair outside these eight
            // branches matches nothing and leaves the view as it was.
            when (indentType) {
                IndentType.MARGIN to Position.LEFT -> inset.mapValueAndSet(
                    indentType,
                    insets,
                ) { targetView setLeftMargin margins.left + it }

                // For example, with margins.top of 16 and a supplied value of 24 the top margin
                // becomes 40, and a second dispatch with 24 sets 40 again rather than 64.
                IndentType.MARGIN to Position.TOP -> inset.mapValueAndSet(
                    indentType,
                    insets,
                ) { targetView setTopMargin margins.top + it }

                IndentType.MARGIN to Position.RIGHT -> inset.mapValueAndSet(
                    indentType,
                    insets,
                ) { targetView setRightMargin margins.right + it }

                IndentType.MARGIN to Position.BOTTOM -> inset.mapValueAndSet(
                    indentType,
                    insets,
                ) { targetView setBottomMargin margins.bottom + it }

                IndentType.PADDING to Position.LEFT -> inset.mapValueAndSet(
                    indentType,
                    insets,
                ) { targetView setLeftPadding paddings.left + it }

                IndentType.PADDING to Position.TOP -> inset.mapValueAndSet(
                    indentType,
                    insets,
                ) { targetView setTopPadding paddings.top + it }

                IndentType.PADDING to Position.RIGHT -> inset.mapValueAndSet(
                    indentType,
                    insets,
                ) { targetView setRightPadding paddings.right + it }

                IndentType.PADDING to Position.BOTTOM -> inset.mapValueAndSet(
                    indentType,
                    insets,
                ) { targetView setBottomPadding paddings.bottom + it }
            }
        }
        // Returning the insets as received, without consuming them, leaves them available to this
        // view's children.
        return insets
    }
}
