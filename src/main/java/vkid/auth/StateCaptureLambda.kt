package vkid.auth

import com.vk.id.AuthResultHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * A lambda function that is used to capture the device ID, state, and code verifier
 * from the [AuthResultHandler].
 *
 * It captures the device ID, state, and code verifier using a coroutine.
 */
@Suppress("unused")
internal class StateCaptureLambda(
    private val deviceIdRef: Ref.ObjectRef<String?>,
    private val handler: AuthResultHandler,
    private val stateRef: Ref.ObjectRef<String?>,
    private val codeVerifierRef: Ref.ObjectRef<String?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Invokes the suspension point to capture the device ID, state, and code verifier.
     *
     * @param result The result of the suspension.
     * @throws Throwable If the result indicates a failure.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Any failure passed in is rethrown before the refs are touched, so a failed start leaves
        // all three refs unchanged.
        result.getOrThrow()

        // The refs are shared with whoever built this lambda, so these writes are its only output;
        // the lambda itself returns Unit.
        this.deviceIdRef.element = this.handler.d.getDeviceId(this.handler.a)
        // State and codeVerifier are both read from handler.e during the same run.
        this.stateRef.element = this.handler.e.state
        this.codeVerifierRef.element = this.handler.e.codeVerifier

        return Unit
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
        val p1 = this.stateRef as Ref.ObjectRef<String?>
        val p2 = this.codeVerifierRef as Ref.ObjectRef<String?>
        // The new instance shares the same ref objects, so its writes are visible through this
        // instance's refs too.
        return StateCaptureLambda(this.deviceIdRef, this.handler, p1, p2, completion as Continuation<Any?>)
    }

    /**
     * Invokes the coroutine with the given scope and continuation.
     *
     * @param scope The coroutine scope in which to execute.
     * @param continuation The continuation to resume the coroutine.
     * @return The result of the coroutine execution.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Each call runs a fresh copy from create, started with a success of Unit, so getOrThrow
        // never throws on this path.
        return (this.create(scope as CoroutineScope, continuation as Continuation<*>) as StateCaptureLambda)
            .invokeSuspend(Result.success(Unit))
    }
}
