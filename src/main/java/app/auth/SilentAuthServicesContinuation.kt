/*
 * Continuation for a suspended getSilentAuthServices call. On resumption it stores the Result,
 * sets the sign bit of label and calls getSilentAuthServices again with itself, chaining to
 * completion through ContinuationImpl.
 */
package app.auth

import com.vk.id.internal.auth.app.SilentAuthServicesProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SilentAuthServicesContinuation(
    private val provider: SilentAuthServicesProvider,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  var result: Any? = null

  var label: Int = 0
  var owner: SilentAuthServicesProvider? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = label or Int.MIN_VALUE
    return provider.getSilentAuthServices(this)
  }
}
