/*
 * Prepares the manager's items with a flag that is true only when both the named auth option and
 * themeChecker are true.
 */
package app.socialauth

import ru.gardetra.sbis.auth_social.manager.VeldenixManagerImpl

internal class PrepareItemsCoroutine(
    private val manager: VeldenixManagerImpl,
    private val themeChecker: Boolean
) {

    suspend operator fun invoke() = manager.prepareItems(
        manager.authOptions.authFlag("Аутентификация.Внешние провайдеры.Скрытие.Скрываем Apple и Google на Android") && themeChecker
    )

}
