@file:JvmName("ListContainerViewModelImplKt")

package ru.gardetra.sbis.list.view.container

import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Замена таймера переключения индикатора состояния.
 */
private const val SHIMMER_ENABLE_TIMER_MILLISECONDS = 400L

/**
 * Пустая заглушка.
 */
private val emptyStub: (Any) -> Unit = {}

/**
 * Источник данных не позволяющий уведомлять один лаунч подряд с одинаковыми данными и с большой
 * задержкой между ними.
 *
 * Не позволяет переключить состояние на противополжное раньше чем за [SHIMMER_ENABLE_TIMER_MILLISECONDS].
 * Например переключив на Shimmer, он отобразится и исчезнет ровно через [SHIMMER_ENABLE_TIMER_MILLISECONDS]
 * При этом при переключении на [State.CUSTOM_SERVICE] нет ожидания и таймеров.
 */
private fun debounceNotList(source: LiveData<State>) = object : MediatorLiveData<State>() {

    private var debounceJob: Job? = null
    private var lastState: State? = null
    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        addSource(source) { state ->
            if (lastState == state) {
                cancelJob()
                return@addSource
            }

            // CUSTOM_SERVICE skips the delay and cancels any pending state.
            if (state == State.CUSTOM_SERVICE) {
                setValueImmediate(state)
            } else {
                cancelJob()
                // Only the last state within the delay is posted. For example, states at 0 and 300
                // ms give one post, at 700 ms.
                debounceJob = scope.launch {
                    delay(SHIMMER_ENABLE_TIMER_MILLISECONDS)
                    postValue(state)
                    lastState = state
                }
            }
        }
    }

    private fun cancelJob() {
        debounceJob?.cancel()
        debounceJob = null
    }

    @AnyThread
    fun setValueImmediate(state: State) {
        debounceJob?.cancel()
        debounceJob = null
        // postValue lets this be called from any thread.
        postValue(state)
        lastState = state
    }
}
