/*
 * Supplies versioning components on demand: each property holds a lambda that calls Component[id]
 * when invoked, so nothing is looked up at object initialization. Every call of watcher builds a
 * new VersionedFragmentLifecycleWatcher, and the manager providers query
 * VersionCheckerPlugin.versioningComponent on each call.
 */
package versioncheck.ui

import ru.gardetra.sbis.version_checker.VersionCheckerPlugin
import ru.gardetra.sbis.version_checker.domain.dispatching.VersionedFragmentLifecycleWatcher

private fun ComponentProvider(id: Int): () -> Any = { Component[id] }

/** Поставщики компонентов версионирования. */
internal object Component {

    /** Создаёт наблюдатель жизненного цикла фрагментов. */
    val watcher = ComponentProvider(0)

    /** Получить менеджер версий. */
    val versionManager = ComponentProvider(1)

    /** Получить менеджер установки. */
    val installerManager = ComponentProvider(2)

    /** Менеджер версий по умолчанию. */
    val defaultVersionManager = ComponentProvider(3)

    /** @SelfDocumented */
    operator fun get(index: Int): Any {
        // Index 3, used by defaultVersionManager, and any unknown index fall to else, which
        // returns the same getVersionManager() result as index 1.
        return when (index) {
            0 -> VersionedFragmentLifecycleWatcher()
            1 -> VersionCheckerPlugin.versioningComponent.getVersionManager()
            2 -> VersionCheckerPlugin.versioningComponent.getInstallerManager()
            else -> VersionCheckerPlugin.versioningComponent.getVersionManager()
        }
    }
}
