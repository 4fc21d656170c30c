/*
 * Sets the registration tab's text from a string resource; TabsBuilderAction.REG_TAB passes this
 * object to the tab builder as content.
 */
package entryscreen

import ru.gardetra.sbis.design.tabs.util.ContentBuilder
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.R

/**
 * Вкладка "Регистрация" в табе авторизации
 */
internal object RegistrationTabContent : (ContentBuilder) -> Unit {

    override fun invoke(tab: ContentBuilder) {
        tab.text(PlatformSbisString.Res(R.string.auth_registration))
    }
}
