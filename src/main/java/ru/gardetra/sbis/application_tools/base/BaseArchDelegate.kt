/*
 * Lazily supplies a view model to a property of a LifecycleOwner. On the first read it asks the
 * subclass's ViewModelProvider for a Holder under a key. When none exists yet, the anonymous
 * factory builds one around the result of creatingMethod. The unwrapped instance is then cached in
 * the delegate for later reads.
 */
package ru.gardetra.sbis.application_tools.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class BaseArchDelegate<out VIEW_MODEL : Any>(
    private var creatingMethod: (() -> VIEW_MODEL)?,
    private val key: String? = null,
    private val doOnCleared: (VIEW_MODEL) -> Unit = {}
) : ReadOnlyProperty<LifecycleOwner, VIEW_MODEL> {

    private var instance: VIEW_MODEL? = null

    abstract fun getViewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): VIEW_MODEL {
        // Only the first read goes to the provider. If the store already has a Holder for the key,
        // the factory is not called and the existing instance is returned.
        if (instance == null) {
            // The creating method is used only once and then released; the holder keeps the instance
            instance = getViewModelProvider(object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val creatrorProm = creatingMethod!!
                    val instance = creatrorProm.invoke()
                    creatingMethod = null
                    @Suppress("UNCHECKED_CAST")
                    return Holder(
                        instance = instance,
                        doOnCleared = doOnCleared
                    ) as T
                }
            }).get(key ?: javaClass.canonicalName!!, Holder::class.java).instance as VIEW_MODEL?
        }

        return instance!!
    }

}
