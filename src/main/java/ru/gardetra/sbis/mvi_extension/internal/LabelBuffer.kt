/*
 * Abstracts storage for labels kept for later delivery. from gives a size-limited buffer only for
 * the Buffer strategy and a default one for NoBuffer and BeforeInit.
 */
package ru.gardetra.sbis.mvi_extension.internal

import ru.gardetra.sbis.mvi_extension.LabelBufferStrategy

internal interface LabelBuffer<Label : Any> {

    fun add(label: Label)

    fun extractAll(onExtracted: (Label) -> Unit)

    fun poll(): Label?

    fun size(): Int

    fun clear()

    companion object {
        fun <Label : Any> from(strategy: LabelBufferStrategy): LabelBuffer<Label> = when (strategy) {
            is LabelBufferStrategy.Buffer -> DefaultLabelBuffer(strategy.maxSize)
            else -> DefaultLabelBuffer()
        }
    }
}
