package login.flashcall.screen

import com.arkivanov.essenty.statekeeper.StateKeeper
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallController

/**
 * Лямбды для [FlashCallController].
 *
 * @property creator создает стор экрана с интервалом ожидания звонка.
 * @property navigate возвращает к экрану ввода телефона.
 */
internal sealed interface FlashCallLambda : Function1<Any?, Any?> {
    class creator(private val controller: FlashCallController) : FlashCallLambda {
        /**
         * The argument must be a StateKeeper; anything else fails the cast with
         * ClassCastException.
         */
        override fun invoke(p1: Any?): Any? = controller.storeFactory.create(
            p1 as StateKeeper,
            controller.fragment.waitTime
        )
    }

    class navigate(private val controller: FlashCallController) : FlashCallLambda {
        /**
         * Ignores its argument and always returns to the phone entry screen.
         */
        override fun invoke(p1: Any?) {
            controller.router.popOnPhone()
        }
    }
}
