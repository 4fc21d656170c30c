/*
 * Retains MVIKotlin stores across recreation by keeping each one in a StoreHolder in the owner's
 * instance keeper. provideStore reuses an existing holder under the key. Otherwise it builds a
 * StateKeeperDispatcher from restored saved state, registers it with the owner's
 * SavedStateRegistry and passes it to the factory. The create overloads then read the saved state
 * back and register a supplier of the current state. findStore lazily resolves a store by the same
 * key from the fragment, its parent fragments, then the activity.
 */
package ru.gardetra.sbis.mvi_extension

import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

/**
 * Ищет стор по ключу во фрагменте, затем в родительских фрагментах, затем в активности.
 */
fun findStoreByKey(fragment: Fragment, key: Any): Store<*, *, *> =
        (fragment.instanceKeeper().get(key) as? StoreHolder<*>)?.store
                ?: fragment.parentFragment?.let { findStoreByKey(it, key) }
                ?: (fragment.activity?.instanceKeeper()?.get(key) as? StoreHolder<*>)?.store
                ?: error("Can't find store anywere")

/**
 * Ищет стор по классу во фрагменте, затем в родительских фрагментах, затем в активности.
 */
fun findStoreByClass(fragment: Fragment, key: KClass<*>): Store<*, *, *> =
        (fragment.instanceKeeper().get(key) as? StoreHolder<*>)?.store
                ?: fragment.parentFragment?.let { findStoreByClass(it, key) }
                ?: (fragment.activity?.instanceKeeper()?.get(key) as? StoreHolder<*>)?.store
                ?: error("Can't find store anywere")

/**
 * Set [autoInit] to false to initialize the store manually.
 * The state is saved under the key built from the [State] class.
 */
inline fun <Intent : Any, Action : Any, Message : Any, reified State : Parcelable, Label : Any>
        /**
         * Delegates to the overload below with the state key fixed to the string form of the State
         * class; to keep two stores of the same State type apart, call that overload with an
         * explicit stateKey.
         */
        StoreFactory.create(
        stateKeeper: StateKeeper,
        name: String? = null,
        autoInit: Boolean = true,
        initialState: State,
        bootstrapper: Bootstrapper<Action>? = null,
        noinline executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        reducer: Reducer<State, Message>,
        noinline saveStateSupplier: (State) -> State = { it }
): Store<Intent, State, Label> = create(stateKeeper, name, autoInit, initialState, bootstrapper, executorFactory, reducer, State::class.toString(), saveStateSupplier)

/**
 * Set [autoInit] to false to initialize the store manually.
 */
inline fun <Intent : Any, Action : Any, Message : Any, reified State : Parcelable, Label : Any>
        StoreFactory.create(
        stateKeeper: StateKeeper,
        name: String? = null,
        autoInit: Boolean = true,
        initialState: State,
        bootstrapper: Bootstrapper<Action>? = null,
        noinline executorFactory: () -> Executor<Intent, Action, State, Message, Label>,
        reducer: Reducer<State, Message>,
        stateKey: String = State::class.toString(),
        noinline saveStateSupplier: (State) -> State = { it }
): Store<Intent, State, Label> {
    // Saved state takes precedence over initialState: after recreation, consume returns what was
    // saved under stateKey, so the store resumes from it, and on a first launch it is null. The
    // supplier registered below runs at save time and writes saveStateSupplier(store.state), so
    // callers can save a transformed copy instead of the live state.
    val savedState: State? = stateKeeper.consume(stateKey, State::class)
    return create(
            name,
            autoInit,
            savedState ?: initialState,
            bootstrapper,
            executorFactory,
            reducer
    ).also { store ->
        stateKeeper.register(stateKey) { saveStateSupplier(store.state) }
    }
}

/**
 * Lookup is deferred until the Lazy is first read, so the fragment must be attached by then.
 * LazyThreadSafetyMode.NONE does no locking, so read it from one thread.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Store<*, *, *>> Fragment.findStore(keyClass: KClass<T>): Lazy<T> =
        lazy(LazyThreadSafetyMode.NONE) { findStoreByClass(this, keyClass) as T }

/**
 * Keys the store by T::class, which is the same key that findStore(T::class) searches for.
 */
inline fun <reified T : Store<*, *, *>> Fragment.provideStore(noinline factory: (StateKeeper) -> T): T =
        provideStore(T::class, factory)

@Suppress("UNCHECKED_CAST")
fun <T> Fragment.findStore(key: Any): Lazy<T> =
        lazy(LazyThreadSafetyMode.NONE) { findStoreByKey(this, key) as T }

@Suppress("UNCHECKED_CAST")
fun <T : Store<*, *, *>> Fragment.provideStore(key: Any, factory: (StateKeeper) -> T): T {
    val instanceKeeper = this.instanceKeeper()
    // The registry key is the key's string form; for the KClass key passed by the reified
    // overload, this is the class's toString.
    val stateKey = key.toString()
    // An existing holder means the store outlived a configuration change. Its dispatcher is
    // registered again because this owner instance has a fresh SavedStateRegistry.
    // registerStateKeeper skips keys that are already registered, so repeated calls are harmless.
    return ((instanceKeeper.get(key) as? StoreHolder<T>)
            ?.also { it.stateKeeper?.registerStateKeeper(this.savedStateRegistry, stateKey) }
            ?: createStateKeeper(stateKey).let { stateKeeper ->
                stateKeeper.registerStateKeeper(this.savedStateRegistry, stateKey)
                // The holder is stored only after factory returns, so if factory throws, nothing
                // is kept and the next call builds the store again.
                StoreHolder(factory(stateKeeper), stateKeeper).also { instanceKeeper.put(key, it) }
            }).store
}

/**
 * [provideStore] фрагмента, вызванный с фрагментом первым аргументом.
 */
@JvmName("provideStoreFor")
fun <T : Store<*, *, *>> provideStore(fragment: Fragment, key: Any, factory: (StateKeeper) -> T): T =
        fragment.provideStore(key, factory)

inline fun <reified T : Store<*, *, *>> AppCompatActivity.provideStore(noinline factory: (StateKeeper) -> T): T =
        provideStore(T::class, factory)

/**
 * Follows the same flow as the fragment version, but the holder goes into the activity's instance
 * keeper. findStoreByKey and findStoreByClass search there last, so child fragments can reach it.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Store<*, *, *>> AppCompatActivity.provideStore(key: Any, factory: (StateKeeper) -> T): T {
    val instanceKeeper = this.instanceKeeper()
    val stateKey = key.toString()
    return ((instanceKeeper.get(key) as? StoreHolder<T>)
            ?.also { it.stateKeeper?.registerStateKeeper(this.savedStateRegistry, stateKey) }
            ?: createStateKeeper(stateKey).let { stateKeeper ->
                stateKeeper.registerStateKeeper(this.savedStateRegistry, stateKey)
                StoreHolder(factory(stateKeeper), stateKeeper).also { instanceKeeper.put(key, it) }
            }).store
}
