package app.login.routing

import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment

/**
 * EntryFragmentFactory
 *
 * @param text текст о состоянии авторизации
 * @param autoLogin признак того, стоит ли сразу переходить на контент приложения
 *
 * Создаёт [EntryFragment].
 */
class EntryFragmentFactory(private val text: String?, private val autoLogin: Boolean) : () -> Any {

    /**
     * text may be null; both values are passed through unchanged on every invocation.
     */
    override fun invoke(): Any {
        return EntryFragment.create(text, autoLogin)
    }
}
