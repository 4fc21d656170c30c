package ru.gardetra.sbis.zenronia.impl.input

import ru.gardetra.sbis.mobile.remotecontrol.generated.KeyboardButtonState
import ru.gardetra.sbis.mobile.remotecontrol.generated.MouseState
import timber.log.Timber

/**
 * Журнал удаленного ввода оператора.
 */
internal class InputLogger {

    fun logMouse(mouseState: MouseState) {
        Timber.d("emulationMouseInput $mouseState")
    }

    fun logKeyboard(keyboardButtonState: KeyboardButtonState) {
        Timber.d("emulationKeyboardInput $keyboardButtonState")
    }

    fun logSkipped(reason: String) {
        Timber.w("remote input skipped: $reason")
    }
}
