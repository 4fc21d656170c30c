/*
 * Resumes a suspended call on cache. It records the Result in result, sets the sign bit of label
 * and calls cache.a with this continuation, chaining to completion.
 */
package app.auth

import com.vk.id.internal.auth.app.TrustedProvidersCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TrustedProvidersCacheContinuation(
    private val cache: TrustedProvidersCache,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  var result: Any? = null

  var label: Int = 0
  var owner: TrustedProvidersCache? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = label or Int.MIN_VALUE
    return cache.a(this)
  }
}
