package app.blocked

import ru.gardetra.sbis.login.screens.blocked.data.AppInfo
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedController

/**
 * Действие на открытие ссылки
 *
 * @param controller контроллер с основной логикой
 * @param info модель информации о действии на открытие ссылки
 */
internal class OpenLinkAction(
    private val controller: BlockedController,
    private val info: AppInfo
):()->Unit {
    /**
     * Each invocation opens the AppInfo link through the controller's router.
     */
    override fun invoke() {
        controller.router.open(info.link)
    }
}
