/*
 * Runs the holder's topics manager getTopics for the stored request as a two-state coroutine:
 * label 0 starts the call, and label 1 picks up its answer after a suspension. invoke builds a
 * fresh instance for the given continuation and starts it with a Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.topics

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

/**
 * Passes the request to the holder's topics manager and returns its response.
 */
class TopicsRequestLambda(
    val topicsHolder: TopicsHolder,
    val request: GetTopicsRequest,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run, 1 while waiting on getTopics; any other value makes invokeSuspend
     * throw.
     */
    var label: Int = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return TopicsRequestLambda(topicsHolder, request, continuation as Continuation<Any?>)
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as TopicsRequestLambda)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        val response: Any?
        when (label) {
            0 -> {
                value.getOrThrow()
                val topicsManager = topicsHolder.topicsManager
                // Label is advanced before the call, so if getTopics suspends, the later
                // resumption enters the label 1 branch with the response in value.
                label = 1
                val getTopics: suspend GetTopicsRequest.() -> Any? = topicsManager::getTopics
                response = getTopics.startCoroutineUninterceptedOrReturn(request, this)
                if (response === coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            1 -> {
                // Rethrows if getTopics ended with an exception instead of returning a response.
                response = value.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return response
    }
}
