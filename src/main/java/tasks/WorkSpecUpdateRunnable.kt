/*
 * Replaces a stored WorkSpec with a new definition while keeping the old one's runtime state. It
 * then rewrites the tags and, unless rescheduling, clears the schedule marker and progress. The id
 * used for tags, scheduling and progress comes from workSpecId, not from either spec.
 */
package tasks

import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.wrapInConstraintTrackingWorkerIfNeeded

class WorkSpecUpdateRunnable(
    val database: WorkDatabase,
    val oldSpec: WorkSpec,
    val newSpec: WorkSpec,
    val schedulers: List<Scheduler>,
    val workSpecId: String,
    val tags: Set<String>,
    val rescheduleFlag: Boolean
) : Runnable {
    override fun run() {
        val workSpecDao = database.workSpecDao()
        val workTagDao = database.workTagDao()

        // Carry the old spec's state, attempts and scheduling data over and bump the generation.
        val newWorkSpec = newSpec.copy(
            state = oldSpec.state,
            runAttemptCount = oldSpec.runAttemptCount,
            lastEnqueueTime = oldSpec.lastEnqueueTime,
            generation = oldSpec.generation + 1,
            periodCount = oldSpec.periodCount,
            nextScheduleTimeOverride = oldSpec.nextScheduleTimeOverride,
            nextScheduleTimeOverrideGeneration = oldSpec.nextScheduleTimeOverrideGeneration,
        )
        // A new spec with override generation 1 keeps its own override time, and the carried
        // generation is bumped, so an old value of 4 becomes 5.
        if (newSpec.nextScheduleTimeOverrideGeneration == 1) {
            newWorkSpec.nextScheduleTimeOverride = newSpec.nextScheduleTimeOverride
            newWorkSpec.nextScheduleTimeOverrideGeneration += 1
        }
        // Wrapping is decided against the given schedulers before the row is written.
        workSpecDao.updateWorkSpec(
            wrapInConstraintTrackingWorkerIfNeeded(
                schedulers,
                newWorkSpec
            )
        )
        // Delete stale tags from the mapping table
        workTagDao.deleteByWorkSpecId(workSpecId)
        // Deleting first leaves exactly the new tags mapped to the id.
        workTagDao.insertTags(workSpecId, tags)
        if (!rescheduleFlag) {
            // Reset the schedule requested at to -1 if we are not rescheduling
            workSpecDao.markWorkSpecScheduled(workSpecId, -1L)
            database.workProgressDao().delete(workSpecId)
        }
    }
}
