package login.flashcall.screen

import ru.gardetra.sbis.login.common_screens.R
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallViewImpl

/**
 * Генерирует текст перехода на старую авторизацию.
 *
 * @property view обеспечивает доступ к строковым ресурсам.
 */
internal class SwitchToLegacyConfirmText(private val view: FlashCallViewImpl) : () -> String {
    /**
     * The string is looked up on every call through the resources of the binding's root view.
     */
    override fun invoke(): String = view.binding.root.resources.getString(
        R.string.auth_common_screens_switch_to_legacy_confirm
    )
}
