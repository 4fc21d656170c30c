package app.collectors

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

/**
 * Пропускает действие "поворота экрана" только на планшетах.
 */
class ExecuteRotateFilter(private val fragment: ZenroNiaHostFragment) : suspend (Unit) -> Boolean {
    override suspend fun invoke(value: Unit): Boolean = DeviceConfigurationUtils.isTablet(fragment.requireActivity())
}
