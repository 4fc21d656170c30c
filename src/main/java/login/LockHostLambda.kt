package login

import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment
import ru.gardetra.sbis.login.lock.host.LockHostBackPressedCallback
import ru.gardetra.sbis.verification_decl.lockscreen.BlockOnTopActivity

/**
 * 0 - создаёт обработчик нажатия "назад", иначе - проверяет, что активити фрагмента является [BlockOnTopActivity].
 */
private class LockHostLambda(
  private val fragment: LockHostDialogFragment,
  private val kind: Int
) : () -> Any {
  /**
   * Any kind other than 0, including negatives, yields a Boolean. Kind 0 builds a new callback on
   * every call.
   */
  override fun invoke(): Any = when (kind) {
    0 -> LockHostBackPressedCallback(fragment)
    else -> fragment.activity is BlockOnTopActivity
  }
}
