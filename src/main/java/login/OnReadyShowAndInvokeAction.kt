/*
 * Wraps a suspend handler so the interceptor's showIfNeeded runs first, for a fixed host activity.
 */
package login

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.login.lock.host.OnReadyLockInterceptor

/**
 * Показывает блокировку при необходимости, затем вызывает исходный обработчик.
 */
private class OnReadyShowAndInvokeAction(
  private val interceptor: OnReadyLockInterceptor,
  private val hostActivity: AppCompatActivity,
  private val block: suspend (AppCompatActivity, FrameLayout, Bundle?) -> Unit
){
  suspend operator fun invoke(activity: AppCompatActivity, view: FrameLayout, bundle: Bundle?) {
    // Uses the stored hostActivity, not the activity argument.
    interceptor.showIfNeeded(hostActivity)
    // Runs only after showIfNeeded returns; if it throws, the block is skipped.
    block(activity, view, bundle)
  }
}
