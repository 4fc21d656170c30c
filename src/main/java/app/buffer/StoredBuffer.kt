/*
 * Builds a Buffer whose Deque calls go to a LinkedBuffer that is stored in an ObjectViewModel
 * inside the given ViewModelStore. The same key on the same store gives back the same LinkedBuffer
 * for as long as that store lives.
 */
package app.buffer

import java.util.Deque

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import ru.gardetra.sbis.mvi_extension.ObjectViewModel
import ru.gardetra.sbis.mvi_extension.router.buffer.Buffer

internal class StoredBuffer private constructor(
        buffer: LinkedBuffer
) : Buffer<Any>, Deque<Any> by buffer {

    /**
     * The key "nav" becomes "nav_app.buffer.LinkedBuffer". The factory runs only when no model is
     * stored under that key yet. Otherwise the existing object is cast to LinkedBuffer.
     */
    constructor(key: String, viewModelStore: ViewModelStore) : this(
            // The view model keeps the buffer alive across configuration changes.
            ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        ObjectViewModel(LinkedBuffer()) as T
            })[
                    "${key}_${LinkedBuffer::class.java.canonicalName!!}",
                    ObjectViewModel::class.java
            ].obj as LinkedBuffer
    )
}
