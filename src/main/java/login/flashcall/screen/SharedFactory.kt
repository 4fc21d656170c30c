package login.flashcall.screen

import java.text.DecimalFormat
import ru.gardetra.sbis.common.util.SingleLiveEvent

/**
 * Коллекция фабрик.
 *
 * @property decimalFormat создает формат чисел из двух цифр.
 * @property liveEvent создает одноразовое событие.
 */
sealed interface SharedFactory : Function0<Any> {
    class decimalFormat : SharedFactory {
        /**
         * Pattern "00" pads to at least two digits, e.g. 5 formats as "05" and 12 stays "12".
         */
        override fun invoke(): DecimalFormat = DecimalFormat("00")
    }

    class liveEvent : SharedFactory {
        override fun invoke(): SingleLiveEvent<Boolean?> = SingleLiveEvent<Boolean?>()
    }
}
