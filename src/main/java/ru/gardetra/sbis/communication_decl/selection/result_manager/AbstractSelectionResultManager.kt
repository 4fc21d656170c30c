package ru.gardetra.sbis.communication_decl.selection.result_manager

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Передача результата выбора от окна выбора тому, кто его открыл: последний результат хранится, сброшенный
 * ([clearedResult]) подписчикам не приходит.
 */
abstract class AbstractSelectionResultManager<RESULT : SelectionResult> {

    /** Результат «выбора не было». */
    abstract val clearedResult: RESULT

    private val subject: BehaviorSubject<RESULT> by lazy { BehaviorSubject.createDefault(clearedResult) }

    /** Результаты выбора, кроме сброшенного. */
    val selectionResults: Observable<RESULT>
        get() = subject.filter { it.status != SelectionResultStatus.CLEARED }

    fun putSelectionResult(result: RESULT) = subject.onNext(result)

    fun clearSelectionResult() = subject.onNext(clearedResult)
}
