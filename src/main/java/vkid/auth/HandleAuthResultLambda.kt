package vkid.auth

import com.vk.id.AuthResultHandler
import com.vk.id.VKID
import com.vk.id.internal.auth.AuthResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * A lambda function that is used to handle the authentication result.
 *
 * It passes the authentication result to the [AuthResultHandler] held by [VKID]
 * using a coroutine.
 */
@Suppress("unused")
internal class HandleAuthResultLambda(
    private val vkid: VKID,
    private val authResult: AuthResult,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started and 1 means handle has been called; any other value is rejected.
     */
    private var label: Int = 0

    /**
     * Invokes the suspension point to handle the authentication result.
     *
     * @param result The result of the suspension.
     * @return The result of the coroutine execution.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        return when (this.label) {
            0 -> {
                result.getOrThrow()
                // The cast throws ClassCastException if vkid.e.value holds anything other than an
                // AuthResultHandler.
                val handler = this.vkid.e.value as AuthResultHandler
                // Set before calling handle, so a resume after suspension lands in branch 1
                // instead of calling handle again.
                this.label = 1
                // COROUTINE_SUSPENDED is compared by identity; any other return means handle
                // finished without suspending.
                if (handler.handle(this.authResult, this) === coroutineSuspended) {
                    coroutineSuspended
                } else {
                    Unit
                }
            }
            1 -> {
                // On resume, a failure from handle is rethrown here; otherwise the lambda ends
                // with Unit.
                result.getOrThrow()
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Creates a new coroutine for this suspend lambda.
     *
     * @param value The initial value for the coroutine.
     * @param completion The continuation to complete the coroutine.
     * @return A Continuation object for the created coroutine.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each copy starts at label 0, so handle runs once per created coroutine.
        return HandleAuthResultLambda(this.vkid, this.authResult, completion as Continuation<Any?>)
    }

    /**
     * Invokes the coroutine with the given scope and continuation.
     *
     * @param scope The coroutine scope in which to execute.
     * @param continuation The continuation to resume the coroutine.
     * @return The result of the coroutine execution.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (this.create(scope as CoroutineScope, continuation as Continuation<*>) as HandleAuthResultLambda)
            .invokeSuspend(Result.success(Unit))
    }
}
