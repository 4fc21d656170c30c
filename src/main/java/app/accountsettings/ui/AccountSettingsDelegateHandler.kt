package app.accountsettings.ui

import ru.gardetra.sbis.auth_settings.account.debounceActionHandler
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Класс инкапсулирует логику действий при нажатии на ссылку "Моя анкета".
 *
 * @property fragmentMode true при открытии фрагментом, иначе - интентом
 */
class AccountSettingsDelegateHandler(private val fragmentMode: Boolean,
                                     private val action: () -> Unit) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Navigation is handed to debounceActionHandler rather than run directly; p1 must be a
        // Delegate or the cast throws.
        debounceActionHandler.handle(MyProfileNavigation(action, fragmentMode, p1 as Delegate))
    }
}
