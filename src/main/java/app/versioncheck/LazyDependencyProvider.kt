/*
 * Returns the value of the Dagger Lazy, cast by type: 0 to DebugStateHolder, 1 to
 * VersioningSettingsHolder, and any other value to PermissionService.
 */
package app.versioncheck

import dagger.Lazy
import ru.gardetra.sbis.permission.generated.PermissionService
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder
import ru.gardetra.sbis.version_checker.domain.cache.DebugStateHolder

/**
 * Получение зависимости из [lazy], ожидаемый тип которой выбирается по [type].
 */
class LazyDependencyProvider(val lazy: Lazy<*>, val type: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            // The casts are nullable, so a null passes through. A value of another class throws
            // ClassCastException.
            0 -> lazy.get() as DebugStateHolder?
            1 -> lazy.get() as VersioningSettingsHolder?
            else -> lazy.get() as PermissionService?
        }
    }
}
