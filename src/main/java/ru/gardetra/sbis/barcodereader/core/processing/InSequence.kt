/*
 * Feeds each child the output of the previous one, so the blocks form a chain. A null output
 * leaves the current data in place for the next child. Once a child reports a result through
 * storeResult, the remaining children are skipped and the result is passed up to the parent.
 */
package ru.gardetra.sbis.barcodereader.core.processing

class InSequence<T : Copyable<T>, R>(
    vararg sequenceBlocks: PipelineBlock
) : FlowControlBlock(sequenceBlocks.toList()) {

    private var result: Any? = null

    override fun process(data: Any): Any? {
        var intermediateResult: Any = data as T
        children.forEach {
            // ecли найден результат, то возвращаем
            if (result != null) {
                return result
            } else {
                // продолжаем обработку
                val resultData = it.process(intermediateResult)
                // Если есть новые данные, то продолжаем их обрабатывать,
                // Иначе пытаемся обработать полученные ранее
                if (resultData != null) {
                    intermediateResult = resultData.safeCast<T>()
                }
            }
        }

        // A result stored by the last child is seen only here, after the loop.
        result?.let {
            parent?.storeResult(it)
        }
        return result
    }

    override fun storeResult(result: Any) {
        this.result = result.safeCast<R>()
    }

    override fun clearLastResult() { result = null }
}
