package ru.gardetra.sbis.logging.log_packages.domain

import io.reactivex.Completable
import java.util.UUID
import ru.gardetra.sbis.logging.domain.LogPackageService

/**
 * Интерактор пакетов логов.
 */
class LogPackageInteractor(val service: LogPackageService) {

    /** Удалить пакет логов [id]. */
    fun removeLogPackage(id: UUID): Completable =
        Completable.fromAction { service.collectionProvider.removePackage(id) }
}
