/*
 * Hands out the next job scheduler id from the WorkManager database, keeping it within
 * minId..maxId.
 */
package work.jobid

import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.nextId
import androidx.work.impl.utils.updatePreference
import java.util.concurrent.Callable

class NextJobIdCallable(
    private val generator: IdGenerator,
    private val minId: Int,
    private val maxId: Int
) : Callable<Int> {
    override fun call(): Int {
        val database = generator.workDatabase
        val key = "next_job_scheduler_id"
        var nextId = database.nextId(key)
        // Out of range: restart the sequence at minId
        if (minId > nextId  || nextId > maxId) {
            // nextId returns the stored value and stores the next one, so with range 100..200 and
            // a stored 500 this call gives 100 and the next gives 101.
            database.updatePreference(key, minId + 1)
            nextId = minId
        }
        return nextId
    }
}
