/*
 * Runs its children concurrently on the same input object and keeps the first result any child
 * reports through storeResult. process blocks the calling thread until every launched child
 * coroutine finishes. It then forwards the kept result to its own parent and returns it, or
 * returns null if no child reported one.
 */
package ru.gardetra.sbis.barcodereader.core.processing

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class InParallel<T : Copyable<T>, R>(
    vararg parallelBlocks: PipelineBlock
) : FlowControlBlock(parallelBlocks.toList()) {

    private val lock: Any = Object()
    private val started = AtomicBoolean(false)

    private var result: Any? = null

    override fun process(data: Any): Any? {
        val copyable = data as T

        // Запускаем дочерние блоки параллельно и дожидаемся их завершения
        runBlocking {
            // The flag is reset for each run. Once a child stores a result, children whose
            // coroutines have not yet reached this check skip processing.
            started.set(false)
            blockList = children
            blockList.forEach { block ->
                launch(Dispatchers.Default) {
                    if (!started.get()) {
                        block.process(copyable)
                    }
                }
            }
        }

        return synchronized(lock) {
            result?.let {
                parent?.storeResult(it)
            }
            result
        }
    }

    override fun storeResult(result: Any) {
        synchronized(lock) {
            if (this.result == null) {
                // Only the first result since the last clearLastResult is kept, and later ones are
                // ignored.
                this.result = result.safeCast<R>()
            }

            if (!started.get()) {
                started.set(true)
            }

            // Результат получен, остальные блоки больше не нужны
            GlobalScope.launch { blockList = emptyList() }
        }
    }

    override fun clearLastResult() = synchronized(lock) { result = null }

    private var blockList: List<PipelineBlock> = emptyList()
}
