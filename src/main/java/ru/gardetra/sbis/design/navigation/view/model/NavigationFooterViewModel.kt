package ru.gardetra.sbis.design.navigation.view.model

import androidx.lifecycle.LiveData
import io.reactivex.subjects.BehaviorSubject

/**
 * Модель представления футера панели навигационных элементов. Предназначена для обработки и переформутирования
 * данных для отображения.
 */
internal class NavigationFooterViewModel {

    /** Входящие данные для формирования поля счетчиков. Содержит непросмотренное. */
    private val unviewedSubject = BehaviorSubject.create<Int>()
    /** Входящие данные для формирования поля счетчиков. Содержит всего. */
    private val totalSubject = BehaviorSubject.create<Int>()

    /** Видимость разделтеля счетчиков. */
    val countersDividerVisible: LiveData<Boolean>

    /** Счетчик непросмотренного. */
    val newCounter: LiveData<String>
    /** Счетчик всего. */
    val totalCounter: LiveData<String>

    init {
        newCounter = unviewedSubject.map(NavigationFormat.DEFAULT_FORMAT::apply).createLiveData()
        totalCounter = totalSubject.map(NavigationFormat.DEFAULT_FORMAT::apply).createLiveData()
        // The divider takes the raw unviewed and total numbers rather than the formatted strings.
        countersDividerVisible = createCountersDividerVisibilityLiveData(unviewedSubject.createLiveData(), totalSubject.createLiveData())
    }

    /** Обновляет поля счетчиков данными из [counters]. */
    fun updateCounters(counters: NavigationCounters) {
        // Subjects are BehaviorSubjects, so later subscribers get the last counts. Before the
        // first update nothing is emitted. Unviewed is pushed before total, so the divider can
        // briefly see the new unviewed with the old total.
        unviewedSubject.onNext(counters.unviewedCounter)
        totalSubject.onNext(counters.totalCounter)
    }
}
