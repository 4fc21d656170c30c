package ru.gardetra.sbis.communication_decl.selection.result_manager

/** Состояние результата выбора. */
enum class SelectionResultStatus {
    /** Выбор сделан. */
    SUCCESS,

    /** Выбор отменён. */
    CANCELED,

    /** Результат сброшен: выбора ещё не было. */
    CLEARED
}

/** Результат выбора по запросу [requestKey]. */
interface SelectionResult {
    val requestKey: String
    val status: SelectionResultStatus
}
