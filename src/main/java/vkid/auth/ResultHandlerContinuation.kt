package vkid.auth

import com.vk.id.AuthResultHandler
import com.vk.id.internal.auth.AuthResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * A ContinuationImpl implementation for the suspend method [AuthResultHandler.b].
 *
 * It holds the state that the method keeps between its suspension points.
 */
@Suppress("unused")
internal class ResultHandlerContinuation(
    private val handler: AuthResultHandler,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    /**
     * These fields keep the method's locals between suspension points, so they must stay intact
     * across every resume through this object.
     */
    var savedHandler: AuthResultHandler? = null
    var success: AuthResult.Success? = null
    var deviceIdRef: Ref.ObjectRef<String?>? = null
    var stateRef: Ref.ObjectRef<String?>? = null
    var codeVerifierRef: Ref.ObjectRef<String?>? = null
    var result: Any? = null
    var label: Int = 0

    /**
     * Resumes the coroutine by invoking the suspend method of the handler directly.
     *
     * @param result The result of the suspension, either a success or a failure containing an exception.
     * @return Any? The result of the [AuthResultHandler.b] call.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored before re-entry so the method can read the resumed value or rethrow its failure.
        this.result = result
        // The high bit marks that the method is resumed through this continuation
        this.label = this.label or Int.MIN_VALUE
        // The argument is null here; the state carried between suspensions is held in this
        // object's fields.
        return handler.b(null as AuthResult?, this)
    }
}
