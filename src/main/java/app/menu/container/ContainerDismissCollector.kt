/*
 * Collects the view model's dismiss events; for each event it closes the menu content and fades
 * the container out.
 */
package app.menu.container

import android.view.ViewGroup
import ru.gardetra.sbis.design.container.ContainerViewModelImpl
import ru.gardetra.sbis.design.context_menu.SbisMenuContentCreator

internal class ContainerDismissCollector(
    private val containerViewModel: ContainerViewModelImpl,
    private val menuCreator: SbisMenuContentCreator,
    private val container: ViewGroup
) {
    /**
     * Suspends until the dismiss flow completes, so the caller's coroutine stays busy here until
     * then.
     */
    suspend fun collect() {
        containerViewModel.onDismissContainer.collect {
            menuCreator.close()
            container.animateWithFade(false)
        }
    }
}
