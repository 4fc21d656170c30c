/*
 * Resuming calls interceptOnReady on the held interceptor, passing null for all four arguments.
 */
package login

import ru.gardetra.sbis.login.lock.host.OnReadyLockInterceptor

private class OnReadyInterceptContinuation(private val interceptor: OnReadyLockInterceptor){
  suspend fun resume(){
    interceptor.interceptOnReady(null, null, null, null)
  }
}
