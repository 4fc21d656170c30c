/*
 * Base node of the processing tree. process maps input to output or null, and parent points to the
 * enclosing control block.
 */
package ru.gardetra.sbis.barcodereader.core.processing

sealed class PipelineBlock {
    var parent: FlowControlBlock? = null

    internal fun setParent(block: FlowControlBlock) {
        parent = block
    }

    internal abstract fun process(data: Any): Any?
}
