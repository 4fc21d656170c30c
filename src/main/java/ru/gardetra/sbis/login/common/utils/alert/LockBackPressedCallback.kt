package ru.gardetra.sbis.login.common.utils.alert

import androidx.activity.OnBackPressedCallback

/** Коллбек для блокировки кнопки "Назад" */
internal class LockBackPressedCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {

    /**
     * Consumes back presses while enabled, so back cannot dismiss the alert.
     */
    override fun handleOnBackPressed() {
        // ignore back key
    }

}
