package ru.gardetra.sbis.logging.log_packages.domain

import ru.gardetra.sbis.logging.domain.LogPackageService

/**
 * Интерактор пакетов логов.
 */
class LogPackageInteractor(val service: LogPackageService)
