package app.list.debounce

import ru.gardetra.sbis.list.view.container.State

/** Хранитель опубликованного состояния контейнера списка. */
internal interface ListStateHolder {

    /** Последнее опубликованное состояние. */
    var lastState: State?

    fun postValue(value: State?)
}
