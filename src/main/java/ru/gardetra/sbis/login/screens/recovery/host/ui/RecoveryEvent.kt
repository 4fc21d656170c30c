package ru.gardetra.sbis.login.screens.recovery.host.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Набор событий, которые должны быть обработаны кастом.
 */
internal sealed interface RecoveryEvent : Parcelable {

    /**
     * Экран заполнения телефона.
     */
    @Parcelize
    object ShowTwoAuthPhoneFillingScreen : RecoveryEvent

    /**
     * Заполнение телефона.
     */
    @Parcelize
    data class ShowTwoAuthPanel(val phone: String) : RecoveryEvent

    /**
     * Переход к блокировочному экрану аунтентификации.
     */
    @Parcelize
    data class ShowBlockedScreen(
        val avApps: HashSet<String>,
        val userDomain: String?
    ) : RecoveryEvent

    /**
     * Вход в приложение.
     */
    @Parcelize
    object Enter : RecoveryEvent

    /**
     * Навигация назад.
     */
    @Parcelize
    object NavigateBack : RecoveryEvent
}
