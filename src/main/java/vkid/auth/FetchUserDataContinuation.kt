package vkid.auth

import com.vk.id.VKID
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * A ContinuationImpl implementation for the suspend function fetchUserData in VKID.
 *
 * It encapsulates the state required to manage the suspension and resumption
 * of the coroutine responsible for fetching user data.
 */

@Suppress("unused")
internal class FetchUserDataContinuation(private val vkid: VKID, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    /**
     * Resumes the coroutine by invoking the suspend function fetchUserData directly.
     *
     * @param result The result of the suspension, either a success or a failure containing an exception.
     * @return Any? COROUTINE_SUSPENDED, or the result of the fetchUserData call wrapped in a Result.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored so fetchUserData can read the resumed value or rethrow its failure when
        // re-entered.
        this.result = result

        // The high bit marks that fetchUserData is resumed through this continuation
        label = label or Int.MIN_VALUE

        // FetchUserData receives this same object, so any further suspension resumes through it
        // again.
        val invoke = vkid.fetchUserData(this)

        // COROUTINE_SUSPENDED passes through unwrapped; only a finished value is wrapped, so a
        // value v becomes Result.success(v).
        return if (invoke === COROUTINE_SUSPENDED) {
            invoke
        } else {
            Result.success(invoke)
        }
    }
}
