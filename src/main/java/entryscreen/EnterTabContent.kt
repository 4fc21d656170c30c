/*
 * Sets the entry tab's text from a string resource; TabsBuilderAction.ENTRY_TAB passes this object
 * to the tab builder as content.
 */
package entryscreen

import ru.gardetra.sbis.design.tabs.util.ContentBuilder
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.R

/**
 * Разметка вкладки-"Вход" в табе авторизации
 */
internal object EnterTabContent : (ContentBuilder) -> Unit {

    override fun invoke(tab: ContentBuilder) {
        tab.text(PlatformSbisString.Res(R.string.auth_enter))
    }
}
