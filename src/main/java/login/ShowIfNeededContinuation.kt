/*
 * Resuming calls showIfNeeded on the held interceptor with a null activity.
 */
package login

import ru.gardetra.sbis.login.lock.host.OnReadyLockInterceptor

internal class ShowIfNeededContinuation(private val interceptor: OnReadyLockInterceptor){
  suspend fun resume(){
    interceptor.showIfNeeded(null)
  }
}
