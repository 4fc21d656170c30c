/*
 * Closes whatever was opened under the FLASH_CALL_TAG tag: a movable-container fragment is
 * dismissed through the router's back handling, any other fragment is closed only if it implements
 * Container.Closeable.
 */
package app.authcode.screens

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate

/**
 * Действие, закрывающее контейнер для фрагмента.
 */
internal class CloseContainerAction(private val router: CodeHostRouter): (CodeHostFragment, FragmentManager) -> Unit {

    /**
     * Закрывает контейнер для [CodeHostFragment].
     */
    override fun invoke(fragment: CodeHostFragment, fm: FragmentManager) {
        (fm.findFragmentByTag("FLASH_CALL_TAG")?.takeIf { it is ContainerMovableDelegate })?.let {
            // If no fragment has that tag, neither branch acts.
            router.onBackPressed()
        } ?: (fm.findFragmentByTag("FLASH_CALL_TAG") as? Container.Closeable)?.closeContainer()
    }
}
