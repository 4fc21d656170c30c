package app.login.routing

import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment

/**
 * EntryFragmentProvider
 *
 * Создаёт [EntryFragment] с параметрами по умолчанию.
 */
object EntryFragmentProvider : () -> Any {

    /**
     * Relies on create's defaults; EntryFragmentFactory passes text and autoLogin instead.
     */
    override fun invoke(): Any = EntryFragment.create()
}
