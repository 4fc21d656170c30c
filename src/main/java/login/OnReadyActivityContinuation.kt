/*
 * Resuming calls startLockActivity on the held interceptor with both arguments null.
 */
package login

import ru.gardetra.sbis.login.lock.host.OnReadyLockInterceptor

private class OnReadyActivityContinuation(private val ready: OnReadyLockInterceptor) {
  suspend fun resume(){
    ready.startLockActivity(null, null)
  }
}
