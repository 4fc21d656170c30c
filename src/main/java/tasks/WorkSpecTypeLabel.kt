/*
 * Labels a WorkSpec "Periodic" or "OneTime" by its isPeriodic flag.
 */
package tasks

import androidx.work.impl.model.WorkSpec

object WorkSpecTypeLabel : (WorkSpec) -> String {
    override fun invoke(workSpec: WorkSpec): String =
        if (workSpec.isPeriodic) "Periodic" else "OneTime"
}
