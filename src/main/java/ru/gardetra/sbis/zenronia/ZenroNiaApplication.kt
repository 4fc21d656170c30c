/*
 * Multi-process application. The no-argument constructor always uses ZenroNiaProcessesSpec, while
 * the second constructor takes any spec and dependencies.
 */
package ru.gardetra.sbis.zenronia

import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplicationDependencies
import ru.gardetra.sbis.base_app_components.multiprocess.ProcessesSpec

/**
 * Основная мульти-процессная реализация приложения.
 */
class ZenroNiaApplication : MultiProcessApplication {

    constructor() : super(ZenroNiaProcessesSpec())

    constructor(
        processesSpec: ProcessesSpec,
        dependencies: MultiProcessApplicationDependencies,
    ) : super(processesSpec, dependencies)
}
