/*
 * Cancels each still-active job in blockList while holding that list's monitor, and skips jobs
 * that have finished.
 */
package app.pipeline

import ru.gardetra.sbis.barcodereader.core.processing.InParallel

private open class ParallelCancelCoroutine(private val parallel: InParallel) {
  suspend fun cancelActive(): Unit {
    synchronized(parallel.blockList) {
      for (job in parallel.blockList) {
        if (job.isActive) {
          job.cancel()
        }
      }
    }
  }
}
