/*
 * Base for blocks that run child blocks. It becomes each child's parent, so the children can
 * report a result through storeResult.
 */
package ru.gardetra.sbis.barcodereader.core.processing

sealed class FlowControlBlock(val children: List<PipelineBlock> = emptyList()) : PipelineBlock() {

    init {
        children.forEach { it.setParent(this) }
    }

    abstract fun storeResult(result: Any)

    abstract fun clearLastResult()
}
