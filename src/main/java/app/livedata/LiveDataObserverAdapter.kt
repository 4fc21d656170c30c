/*
 * Wraps either a one-argument function or a OneTimeCheckAction as a LiveData Observer, and kind
 * records which one is stored so that the other members cast the delegate back correctly. Equality
 * and hashing both use the delegate, so two adapters around the same function count as equal.
 */
package app.livedata

import androidx.lifecycle.Observer
import app.entrypoint.callbacks.OneTimeCheckAction
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * LiveDataObserverAdapter
 * @SelfDocumented
 */
@Suppress("UNCHECKED_CAST")
internal class LiveDataObserverAdapter<T> : Observer<T>, FunctionAdapter {
    /**
     * Routes through the private constructor, which sets kind to 0.
     */
    constructor(function: Function1<T, Unit>): this(function as FunctionReferenceImpl)
    /**
     * 0 marks a function delegate, and any other value marks a OneTimeCheckAction.
     */
    val kind: Int
    val delegate: Any?

    private constructor(function: Any?) {
        this.delegate = function
        this.kind = 0
    }

    @Suppress("ConvertSecondaryConstructorToPrimary")
    internal constructor(
            action: OneTimeCheckAction) {
        this.delegate = action
        this.kind = 1
    }

    override fun equals(other: Any?): Boolean {
        // This matches any Observer that also implements FunctionAdapter, not only instances of
        // this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        else {
            return false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
            return when (this.kind) {
                0 -> delegate as FunctionReferenceImpl
                else -> delegate as OneTimeCheckAction
            }
        }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    @Suppress("UNCHECKED_CAST")
    @Override
    override fun onChanged(value: T) {
        when (this.kind) {
            // A kind 0 delegate receives the value unchanged, while an action receives it cast to
            // a Pair of InitStatus and an extra value.
            0 -> (this.delegate as Function1<T, Unit>).invoke(value)
            else -> (this.delegate as OneTimeCheckAction).invoke(value as Pair<AppInitStateHolder.InitStatus, Any?>)
        }
    }
}
