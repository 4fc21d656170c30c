/*
 * Mirrors source as a MediatorLiveData and forwards every emission to a MultiActionLambda built
 * with this holder. scope, lastState and debounceJob are the state that handler works with.
 */
package ru.gardetra.sbis.list.view.container

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.callbacks3.MultiActionLambda
import app.list.debounce.ListStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Состояние контейнера списка из [source], где состояния кроме списка показываются с задержкой
 * [State.timeDelayBeforeShowMs]: короткая загрузка не успевает мигнуть.
 */
class DebounceNotList internal constructor(
    internal val source: LiveData<State>,
    internal val scope: CoroutineScope
) : MediatorLiveData<State>(), ListStateHolder {

    override var lastState: State? = null

    internal var debounceJob: Job? = null

    init {
        val onSource = MultiActionLambda(4, this, this)
        addSource(source) { onSource(it) }
    }

    /**
     * Cancels the held job, if any, and nulls it, so a null debounceJob means nothing is held.
     * Calling this twice is harmless.
     */
    internal fun cancelJob() {
        debounceJob?.cancel()
        debounceJob = null
    }

    public override fun postValue(value: State?) = super.postValue(value)
}
