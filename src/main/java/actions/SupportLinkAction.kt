package actions

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.login.R

/**
 * Открывает в браузере страницу техподдержки, когда для восстановления пароля нет контактов.
 */
internal class SupportLinkAction(private val fragment: Fragment) : () -> Unit {

    override fun invoke() {
        fragment.requireContext().openInBrowserApp(fragment.getString(R.string.auth_recovery_stub_link))
    }
}
