package app.collectors

import androidx.lifecycle.withResumed
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

/**
 * Показывает главный экран хоста: kind 0 - как только хост в состоянии RESUMED, kind 1 - сразу
 * (что нового закрыт или пропущен, хост уже на экране); kind 2 - запускает тур разрешений (запрос разрешения на
 * захват экрана).
 */
class HostFragmentCollector(private val fragment: ZenroNiaHostFragment, private val kind: Int) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (kind == 2) return fragment.permissionsViewModel.startTourPermissions()
        if (kind == 0) fragment.withResumed { fragment.showMainScreen() } else fragment.showMainScreen()
    }
}
