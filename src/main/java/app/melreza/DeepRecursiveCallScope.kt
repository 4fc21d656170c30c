/*
 * Runs recursive calls without growing the thread stack. Each callRecursive suspends, stores the
 * argument in value and the caller's continuation in continuation, and returns
 * COROUTINE_SUSPENDED. Whoever then reads these fields runs block on value and resumes
 * continuation. resumeWith marks the pending call finished by clearing continuation and keeping
 * the outcome in result. The suppressions allow this class to subclass the library's sealed
 * DeepRecursiveScope.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "UNCHECKED_CAST",
    "SEALED_INHERITOR_IN_DIFFERENT_MODULE",
    "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE"
)

package app.melreza

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Scope that records each recursive call instead of running it on the stack.
 */
class DeepRecursiveCallScope : DeepRecursiveScope<Any?, Any?>(), Continuation<Any?> {
    /**
     * The body currently being recursed into. It is swapped when one DeepRecursiveFunction calls
     * another.
     */
    var block: (suspend DeepRecursiveScope<*, *>.(Any?) -> Any?)? = null
    var value: Any? = null
    var continuation: Continuation<Any?>? = null
    /**
     * Holds the whole Result, so a failure is passed along as a failed Result rather than thrown
     * here.
     */
    var result: Any? = null

    override suspend fun callRecursive(value: Any?): Any? {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            this.continuation = continuation
            this.value = value
            COROUTINE_SUSPENDED
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        continuation = null
        this.result = result
    }

    override suspend fun <U, S> DeepRecursiveFunction<U, S>.callRecursive(value: U): S {
        val function = this
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val block = function.block as suspend DeepRecursiveScope<*, *>.(Any?) -> Any?
            val currentBlock = this@DeepRecursiveCallScope.block
            // Comparing by identity separates a call to a different function from self-recursion.
            // Only the former needs the block swapped and later restored.
            if (block !== currentBlock) {
                this@DeepRecursiveCallScope.block = block
                val caller = continuation as Continuation<Any?>
                // restores the calling function's block once the other function completes
                this@DeepRecursiveCallScope.continuation = Continuation(EmptyCoroutineContext) { outcome ->
                    this@DeepRecursiveCallScope.block = currentBlock
                    this@DeepRecursiveCallScope.continuation = caller
                    this@DeepRecursiveCallScope.result = outcome
                }
            } else {
                // Self-recursion keeps the same block, so the caller is resumed directly with the
                // outcome.
                this@DeepRecursiveCallScope.continuation = continuation as Continuation<Any?>
            }
            // Stored after any block swap, so the next step runs the new block on this argument.
            this@DeepRecursiveCallScope.value = value
            COROUTINE_SUSPENDED
        }
    }
}
