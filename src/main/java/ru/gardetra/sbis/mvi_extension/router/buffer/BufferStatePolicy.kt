package ru.gardetra.sbis.mvi_extension.router.buffer

import androidx.fragment.app.Fragment
import app.buffer.LinkedBuffer
import app.buffer.StoredBuffer

/**
 * Где хранить отложенные команды навигации.
 */
sealed class BufferStatePolicy {

    internal abstract fun createBuffer(): Buffer<Any>

    /** В памяти навигатора: команды теряются при пересоздании экрана. */
    object Memory : BufferStatePolicy() {
        override fun createBuffer(): Buffer<Any> = LinkedBuffer()
    }

    /** Во ViewModel фрагмента под ключом [key]: команды переживают пересоздание экрана. */
    class ViewModel(private val key: String, private val fragment: Fragment) : BufferStatePolicy() {
        override fun createBuffer(): Buffer<Any> = StoredBuffer(key, fragment.viewModelStore)
    }
}
