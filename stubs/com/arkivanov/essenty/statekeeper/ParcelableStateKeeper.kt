// Stand-in for essenty state-keeper's 1.x Parcelable API (only 2.x, built on kotlinx-serialization, is served).
package com.arkivanov.essenty.statekeeper

import android.os.Bundle
import android.os.Parcelable
import com.arkivanov.essenty.parcelable.ParcelableContainer
import kotlin.reflect.KClass

/**
 * Сохраняет и возвращает [Parcelable]-состояния по ключу.
 */
interface StateKeeper {

    /** Забирает сохранённое состояние для [key] (один раз), null, если его нет. */
    fun <T : Parcelable> consume(key: String, clazz: KClass<out T>): T?

    /** Регистрирует поставщика состояния, которое сохранится под [key]. */
    fun <T : Parcelable> register(key: String, supplier: () -> T?)

    fun unregister(key: String)

    fun isRegistered(key: String): Boolean
}

inline fun <reified T : Parcelable> StateKeeper.consume(key: String): T? = consume(key, T::class)

/**
 * [StateKeeper], который собирает состояния всех поставщиков в [ParcelableContainer].
 */
interface StateKeeperDispatcher : StateKeeper {
    fun save(): ParcelableContainer
}

fun StateKeeperDispatcher(savedState: ParcelableContainer? = null): StateKeeperDispatcher =
    ParcelableStateKeeperDispatcher(savedState)

private class ParcelableStateKeeperDispatcher(savedState: ParcelableContainer?) : StateKeeperDispatcher {

    private val savedStates = savedState?.consume(Bundle::class)
    private val suppliers = HashMap<String, () -> Parcelable?>()

    override fun <T : Parcelable> consume(key: String, clazz: KClass<out T>): T? {
        val states = savedStates ?: return null
        states.classLoader = clazz.java.classLoader
        @Suppress("DEPRECATION")
        val value = states.getParcelable<Parcelable>(key)
        states.remove(key)
        return clazz.java.cast(value)
    }

    override fun <T : Parcelable> register(key: String, supplier: () -> T?) {
        check(key !in suppliers) { "Another supplier is already registered with the key: $key" }
        suppliers[key] = supplier
    }

    override fun unregister(key: String) {
        check(suppliers.remove(key) != null) { "No supplier is registered with the key: $key" }
    }

    override fun isRegistered(key: String): Boolean = key in suppliers

    override fun save(): ParcelableContainer =
        ParcelableContainer(Bundle().also { states -> suppliers.forEach { (key, supplier) -> states.putParcelable(key, supplier()) } })
}
