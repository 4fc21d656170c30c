/*
 * Posts a FlashCallResult to the parent fragment's parent fragment manager, using the same key for
 * the bundle entry and the result request; the two senders differ only in the first flag.
 */
package login.flashcall.screen

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.common_screens.flash_call.result.FlashCallResult

/**
 * Колекция отправщиков результатов.
 *
 * @property resultTrue отправляет результат True.
 * @property resultFalse отправляет результат False.
 */
sealed interface FlashCallResultSender : Function1<@ParameterName(name = "fragment") Fragment, Unit> {
    class resultTrue : FlashCallResultSender {
        override fun invoke(p1: Fragment) {
            val bundle = bundleOf("FLASH_CALL_RESULT" to FlashCallResult(true, true))
            // Throws a NullPointerException if the fragment has no parent fragment.
            p1.parentFragment!!.parentFragmentManager.setFragmentResult("FLASH_CALL_RESULT", bundle)
        }
    }

    class resultFalse : FlashCallResultSender {
        override fun invoke(p1: Fragment) {
            val bundle = bundleOf("FLASH_CALL_RESULT" to FlashCallResult(false, true))
            p1.parentFragment!!.parentFragmentManager.setFragmentResult("FLASH_CALL_RESULT", bundle)
        }
    }
}
