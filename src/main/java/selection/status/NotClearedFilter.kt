/*
 * Keeps selection results whose status is anything but CLEARED; the shared instance lets callers
 * reuse one filter object.
 */
package selection.status

import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResult
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResultStatus

internal class NotClearedFilter : (SelectionResult) -> Boolean {
    override fun invoke(p1: SelectionResult): Boolean = p1.status != SelectionResultStatus.CLEARED

    companion object {
        val instance = NotClearedFilter()
    }
}
