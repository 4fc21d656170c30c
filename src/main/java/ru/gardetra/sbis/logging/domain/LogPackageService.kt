/*
 * Exposes the core log collection provider, which defaults to its shared instance when none is
 * passed in.
 */
package ru.gardetra.sbis.logging.domain

import ru.gardetra.sbis.platform.logdelivery.generated.LogCollectionProvider

/**
 * Сервис пакетов логов ядра.
 */
interface LogPackageService {

    /** Пакеты логов ядра. */
    val collectionProvider: LogCollectionProvider
}

internal class LogPackageServiceImpl(
    override val collectionProvider: LogCollectionProvider = LogCollectionProvider.instance()
) : LogPackageService
