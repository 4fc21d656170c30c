package app.pincode.actions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer], передающий значения в функцию; равенство и хеш-код определяются этой функцией.
 */
internal class ObserverAdapter : Observer<Any?>, FunctionAdapter {

    private val functionDelegate: Function1<Any?, Any?>

    override fun getFunctionDelegate(): Function1<Any?, Any?> = functionDelegate

    /** Callers pass the kind of the merged lambda along with it; the function alone decides. */
    constructor(kind: Int, function: Function1<*, *>) {
        this.functionDelegate = function as Function1<Any?, Any?>
    }

    constructor(function: Function1<*, *>) {
        this.functionDelegate = function as Function1<Any?, Any?>
    }

    /**
     * Two adapters over the same function are equal, so an observer rebuilt from that function
     * matches the registered one.
     */
    override fun equals(other: Any?): Boolean {
        val delegate = this.functionDelegate
        return if (other is Observer<*> && other is FunctionAdapter) {
            delegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Derived from the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int = this.functionDelegate.hashCode()

    override fun onChanged(arg: Any?) {
        this.functionDelegate.invoke(arg)
    }
}
