/*
 * Reports the chosen theme through the fragment's statistic call first, then applies it with the
 * container's context; run is a suspend function, so it must be called from a coroutine.
 */
package theme

import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.design.change_theme.util.changeTheme
import ru.gardetra.sbis.design.change_theme.view.ChangeThemeFragment
import ru.gardetra.sbis.design.container.SbisContainerImpl

internal class ThemeChangeAction(
    private val fragment: ChangeThemeFragment,
    private val theme: Theme,
    private val container: SbisContainerImpl
) {

    suspend fun run() {
        fragment.sendStatistic(theme)
        changeTheme(container.requireContext(), theme)
    }
}
