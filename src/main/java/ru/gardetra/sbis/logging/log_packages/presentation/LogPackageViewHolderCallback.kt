package ru.gardetra.sbis.logging.log_packages.presentation

import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor

/**
 * Колбэк строк пакетов логов; удаление пакета идёт через [interactor].
 */
class LogPackageViewHolderCallback(val interactor: LogPackageInteractor) : ViewHolderCallback
