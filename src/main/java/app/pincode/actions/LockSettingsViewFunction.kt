package app.pincode.actions

import android.view.View
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsViewImpl
import ru.gardetra.sbis.pin_code.decl.PinCodeSuccessResult

/**
 * Создает view настроек блокировки, сохраняет его во фрагменте и возвращает его.
 */
internal class LockSettingsViewFunction(
        private val fragment: LockSettingsFragment
) : (View) -> Any? {
    override fun invoke(view: View): Any? {
        // The same instance is kept in the fragment and returned to the caller.
        fragment.view = LockSettingsViewImpl(view)
        return fragment.view
    }
}

/**
 * Функция обратного вызова, вводит результат в view фрагмента
 */
internal class LockSettingsViewInputFunction(
        private val fragment: LockSettingsFragment
) : (PinCodeSuccessResult) -> Unit {
    override fun invoke(result: PinCodeSuccessResult) {
        val enteredPIN = result.data as String
        // Requires fragment.view to be already set by LockSettingsViewFunction.
        fragment.view.onPinFilled(enteredPIN)
    }
}
