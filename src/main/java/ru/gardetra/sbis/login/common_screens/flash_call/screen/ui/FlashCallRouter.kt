package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер экрана FlashCall авторизации.
 */

internal class FlashCallRouter @Inject constructor() : FragmentRouter() {

    /**
     * Предложить пользователю совершить звонок на указанный номер.
     * @param phone - номер телефона, на который нужно совершить вызов.
     */
    fun askToCall(phone: String){
        // ACTION_DIAL only opens the dialer with the number filled in. The user places the call,
        // so no call permission is needed.
        execute { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))) }
    }

    /**
     * Вернуться на экран ввода телефона.
     */
    fun popOnPhone(){
        // Pops the back stack that holds this screen, returning to the previous entry.
        execute { parentFragmentManager.popBackStack() }
    }

    /**
     * Показать сообщение пользователю.
     * @param message - сообщение для пользователя
     */
    fun showError(message: String){
        execute { Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Переключиться на другой вид авторизации.
     */
    fun switchToLegacyWay(){
        // The switch is done by a back press, so where it lands depends on the activity's back
        // handling.
        execute { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

}
