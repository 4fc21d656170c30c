package ru.gardetra.sbis.base_app_components.multiprocess

/**
 * Области описания процессов приложения: сначала основной процесс ([Main]), затем побочные ([Side]).
 */
interface ProcessesScope {

    /** Область основного процесса. */
    interface Main {
        fun add(appProcess: MultiProcessApplication.AppProcess): Side
    }

    /** Область побочных процессов. */
    interface Side {
        fun add(appProcess: MultiProcessApplication.AppProcess): Side
    }
}
