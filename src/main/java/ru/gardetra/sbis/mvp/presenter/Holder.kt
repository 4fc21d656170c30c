package ru.gardetra.sbis.mvp.presenter

import androidx.lifecycle.ViewModel

/**
 * Класс, хранящий [INSTANCE] сущности (модели) фрагмента. Обеспечивает корректное уничтожение
 * сущности (модели) при окончательном уничтожении родительского фрагмента.
 */
@Deprecated("Устаревший подход, переходим на mvi_extension")
class Holder<INSTANCE : Any>(
    var instance: INSTANCE?, private val doOnCleared: (INSTANCE.() -> Unit) = PresenterLifecycleAction.noOpAlt
) : ViewModel() {

    /**
     * Runs on final destruction of the owner, not on a configuration change. Clearing the
     * reference lets the model be collected.
     */
    public override fun onCleared() {
        instance!!.doOnCleared()
        instance = null
    }
}
