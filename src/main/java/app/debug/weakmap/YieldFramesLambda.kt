/*
 * Holds coroutine info and a frame so invoke yields frames into the sequence scope, starting from
 * that frame's caller.
 */
package app.debug.weakmap

import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl
import kotlinx.coroutines.debug.internal.StackTraceFrame

internal class YieldFramesLambda(
    private val impl: DebugCoroutineInfoImpl,
    private val frame: StackTraceFrame
) {

    suspend fun invoke(it: SequenceScope<Any?>) {
        impl.yieldFrames(it, frame.callerFrame)
    }
}
