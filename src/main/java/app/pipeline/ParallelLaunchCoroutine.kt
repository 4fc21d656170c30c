/*
 * Starts one job per child on Dispatchers.Default in the given scope, each processing the same
 * image, and stores the jobs in blockList.
 */
package app.pipeline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.barcodereader.core.processing.Copyable
import ru.gardetra.sbis.barcodereader.core.processing.InParallel

/** This coroutine calls function [process] for each element in the list, concurrently. */
private open class ParallelLaunchCoroutine(
    private val parallel: InParallel,
    private val image: Copyable
) {
  suspend fun launchBlocks(coroutineScope: CoroutineScope): Unit {
    synchronized(parallel.blockList) {
      // launch returns at once, so this method does not wait for processing.
      parallel.blockList =
          parallel.children.map { block ->
            coroutineScope.launch(Dispatchers.Default) { block.process(image) }
          }
    }
  }
}
