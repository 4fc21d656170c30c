package ru.gardetra.sbis.entrypoint_guard.util

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * ViewModel, хранящая [SavedStateHandle] и признак завершения создания.
 * @property savedStateHandle стандартный обработчик сохраняемого состояния.
 */
internal class SavedStateHandleHolder(val savedStateHandle: SavedStateHandle) : ViewModel() {

    /** Признак завершения создания. */
    var isCreateFinished: Boolean = false

}
