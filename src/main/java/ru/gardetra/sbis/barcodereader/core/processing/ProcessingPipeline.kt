/*
 * Runs input through a tree of blocks, built from a given root or from blocks wrapped in sequence
 * or in parallel. Before each run it resets every reachable flow-control block, then casts the
 * root's output to the result type.
 */
package ru.gardetra.sbis.barcodereader.core.processing

class ProcessingPipeline<T : Copyable<T>, R>(private val root: PipelineBlock) {
    constructor(mode: FlowMode, vararg blocks: PipelineBlock) : this(
        when (mode) {
            FlowMode.SEQUENTIAL -> InSequence<T, R>(*blocks)
            FlowMode.PARALLEL -> InParallel<T, R>(*blocks)
        }
    )

    fun run(data: T): R? {
        clearLastResults(root)
        // A null root result returns null, while a non-null result of another type throws
        // IllegalArgumentException.
        return root.process(data)?.safeCast<R>()
    }

    private fun clearLastResults(block: PipelineBlock) {
        (block as? FlowControlBlock)?.let {
            it.clearLastResult()
            it.children.forEach(::clearLastResults)
        }
    }
}

/**
 * Приводит результат блока к ожидаемому типу конвейера
 */
@Suppress("UNCHECKED_CAST")
internal fun <R> Any.safeCast(): R =
    this as? R ?: throw IllegalArgumentException(
        "${javaClass.canonicalName} does not match expected type! ProcessingPipeline might be broken"
    )
