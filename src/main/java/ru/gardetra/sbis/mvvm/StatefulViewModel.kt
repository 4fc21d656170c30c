package ru.gardetra.sbis.mvvm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * ViewModel, состояние которой хранится в [state] и переживает пересоздание процесса.
 */
abstract class StatefulViewModel(val state: SavedStateHandle) : ViewModel()
