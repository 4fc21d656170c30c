/*
 * Lazily supplies a model as a read-only property. On first read it asks the subclass's
 * ViewModelProvider for a Holder, building one through creatingMethod only if the store lacks it,
 * then caches the held model. The retained Holder runs doOnCleared when its store clears.
 */
package ru.gardetra.sbis.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Делегат, инкапсулирующий логику сохранения и безопасного пересоздания моделей при изменении
 * конфигурации. Сохраняет сущность (модель) в [ViewModel] и вызывает [doOnCleared] при очистке
 * этой [ViewModel].
 *
 * [VIEW_MODEL] — тип модели.
 */
@Deprecated("Устаревший подход, переходим на mvi_extension")
@Suppress("PublicApiImplicitType")
abstract class BaseArchDelegate<VIEW_MODEL : Any>(
    private var creatingMethod: (() -> VIEW_MODEL)?,
    private val key: String? = null,
    private val doOnCleared: (VIEW_MODEL.() -> Unit) = PresenterLifecycleAction.noOp
) : ReadOnlyProperty<LifecycleOwner, VIEW_MODEL> {

    /**
     * Cached model; null until the first getValue.
     */
    private var instance: VIEW_MODEL? = null

    /**
     * Метод получения модели.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): VIEW_MODEL {
        if (instance == null) {
            // The provider calls this factory only when its store has no Holder under the key, so
            // after a configuration change the retained model is reused.
            instance = getViewModelProvider(object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST", "ObjectLiteralToLambda")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val holder = Holder(creatingMethod!!(), doOnCleared)
                    creatingMethod = null // Больше не понадобится
                    return holder as T
                }
            }).run {
                // Without a key, every delegate of the same subclass within one store shares a
                // single Holder.
                val viewModelKey = key ?: this@BaseArchDelegate.javaClass.canonicalName!!
                get(viewModelKey, Holder::class.java).instance as VIEW_MODEL
            }
        }
        return instance!!
    }

    abstract fun getViewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider
}
