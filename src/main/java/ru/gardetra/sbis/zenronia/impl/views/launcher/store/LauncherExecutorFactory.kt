package ru.gardetra.sbis.zenronia.impl.views.launcher.store

import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService

/**
 * Фабрика создания исполнителя [LauncherExecutor].
 *
 * @param zenroNiaService Сервис для работы с ZenroNiaService kmp модулем.
 */
internal class LauncherExecutorFactory(
    private val zenroNiaService: ZenroNiaService
) : () -> LauncherExecutor {
    /**
     * Each call builds a new executor. All executors built by one factory share the same service
     * instance.
     */
    override fun invoke(): LauncherExecutor = LauncherExecutor(zenroNiaService)
}
