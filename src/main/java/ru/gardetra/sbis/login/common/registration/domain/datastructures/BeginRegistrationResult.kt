package ru.gardetra.sbis.login.common.registration.domain.datastructures

import ru.gardetra.sbis.auth_register.generated.BeginRegistrationMobileResult
import ru.gardetra.sbis.desktop.iauth_service.generated.WayType

/** Оболочка результата регистрации нового пользователя. */
internal data class BeginRegistrationResult(private val data: BeginRegistrationMobileResult) {

    /** Данные регистрируемого пользователя. */
    val userRegistrationData: UserRegistrationData? = data.userData?.let { it.createFromController() }

    /** Номер телефона для обратного звонка. */
    val calbackPhone: String get() = data.confirmation?.let { PLUS + it.linePhone.orEmpty() }.orEmpty()

    /** Email для подтверждения. */
    val obfuscatedEmail: String? get() = data.confirmation?.email

    /** Телефон пользователя. */
    val userPhone: String get() = data.confirmation?.phone.orEmpty()

    /** Время ожидания в секундах. */
    val waitTime: Int get() = data.confirmation?.waitTime?.times(SECS_IN_1_MIN) ?: TIMER_TOTAL_SECONDS

    /** Выполняется ли подтверждение обратным звонком. */
    val isBackCall: Boolean get() = data.confirmation?.confirmationWay == WayType.BACKCALL

    private companion object {
        /**
         * Fallback wait time in seconds, used as is when there is no confirmation or it has no
         * waitTime.
         */
        const val TIMER_TOTAL_SECONDS = 120
        /**
         * The confirmation waitTime is treated as minutes and converted to seconds, e.g. 2 gives
         * 120.
         */
        const val SECS_IN_1_MIN = 60
        /**
         * Prepended to linePhone, so a confirmation without linePhone yields "+" alone, while a
         * missing confirmation yields an empty string.
         */
        const val PLUS = "+"
    }
}
