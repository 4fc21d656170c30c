package vkid.auth

import com.vk.id.AuthResultHandler
import com.vk.id.internal.auth.AuthResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * A lambda function that is used to exchange the authorization code for a token.
 *
 * It exchanges the authorization code for a token using a coroutine.
 */
@Suppress("unused")
internal class ExchangeCodeForTokenLambda(
    private val handler: AuthResultHandler,
    private val success: AuthResult.Success,
    private val codeVerifierRef: Ref.ObjectRef<String?>,
    private val realUuidRef: Ref.ObjectRef<String?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Invokes the suspension point to exchange the authorization code for a token.
     *
     * @param result The result of the suspension.
     * @throws Throwable If the result indicates a failure.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Any failure passed in is rethrown here before anything is read from the handler.
        result.getOrThrow()

        val service = this.handler.g
        val code = this.success.oauth.code
        // A null codeVerifier fails with the same exception an unset lateinit property would
        // throw.
        val codeVerifier = this.codeVerifierRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property codeVerifier has not been initialized")
        val clientID = this.handler.f.clientID
        val clientSecret = this.handler.f.clientSecret
        // RealUuid is checked the same way, and both checks run before getToken is called, so no
        // request is built with either value missing.
        val realUuid = this.realUuidRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property realUuid has not been initialized")

        // Whatever execute() returns becomes this lambda's result, and anything it throws ends the
        // coroutine with that failure.
        return service.getToken(
            code,
            codeVerifier,
            clientID,
            clientSecret,
            realUuid,
            this.handler.f.redirectUri
        ).execute()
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
        val p1 = this.codeVerifierRef as Ref.ObjectRef<String?>
        val p2 = this.realUuidRef as Ref.ObjectRef<String?>
        // The copy shares both refs, so it sees values set on them after this instance was
        // created.
        return ExchangeCodeForTokenLambda(this.handler, this.success, p1, p2, completion as Continuation<Any?>)
    }

    /**
     * Invokes the coroutine with the given scope and continuation.
     *
     * @param scope The coroutine scope in which to execute.
     * @param continuation The continuation to resume the coroutine.
     * @return The result of the coroutine execution.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Each call runs a fresh copy from create, started with a success of Unit.
        return (this.create(scope as CoroutineScope, continuation as Continuation<*>) as ExchangeCodeForTokenLambda)
            .invokeSuspend(Result.success(Unit))
    }
}
