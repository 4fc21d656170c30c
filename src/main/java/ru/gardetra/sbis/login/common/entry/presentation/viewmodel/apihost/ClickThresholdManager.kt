package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Timed
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Класс для определения количества последовательных нажатий.
 *
 * <p>
 * Если нажатия следуют друг за другом достаточно часто,
 * отправляет соответствующее сообщение его подписчикам.
 */
class ClickThresholdManager @Inject constructor() {

    /**
     * Only the moment of each emission matters; the emitted object itself is never read.
     */
    private val clickSubject = PublishSubject.create<Any>()

    /**
     * Метод фиксации нажатия.
     */
    fun click() {
        val id = Any()
        clickSubject.onNext(id)
    }

    /**
     * Обеспечивает получение счетчика быстрых нажатий, в случае достижения порогового значения.
     *
     * <p>Счетчик увеличивается на 1 при каждом быстром нажатии и сбрасывается после долгой паузы.
     *
     * @return поток значений счетчика последовательных быстрых нажатий, достигших порога
     */

    fun observable(): Observable<Int> {
        // Each subscriber gets its own interval and counter state. The seed 0 is emitted first and
        // dropped by the filter.
        return clickSubject
            .timeInterval()
            .scan(0, CounterStep)
            .filter(EqualsTenPredicate)
    }

    companion object {

        /**
         * A gap under 1500 ms adds one and a longer gap resets to 0. So after a pause the next
         * click gives 0, and ten more fast clicks are needed to reach 10.
         */
        private val CounterStep = BiFunction<Int, Timed<Any>, Int> { counter, timeInterval ->
            if (timeInterval.time() < 1500) {
                counter + 1
            } else {
                0
            }
        }

        /**
         * Fires once per run, at exactly 10; clicks 11, 12 and on emit nothing until a pause
         * resets the count.
         */
        private val EqualsTenPredicate = Predicate<Int> { it == 10 }
    }

}
