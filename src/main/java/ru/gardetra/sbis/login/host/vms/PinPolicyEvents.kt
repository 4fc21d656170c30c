package ru.gardetra.sbis.login.host.vms

/**
 * События flow, который вернёт
 * checker.
 */
sealed interface PinPolicyEvents {

    /** Показать фрагмент с установкой ПИН-кода. */
    data object ShowBlockingSetPinFragment : PinPolicyEvents

    /** Показать фрагмент с настройкой биометрии. */
    data object ShowBioSetupFragment : PinPolicyEvents

    /** Показать диалог с согласием на очистку данных. */
    data object ShowClearDbAlert : PinPolicyEvents

    /** Ивент, принявший ответ: пора завершать авторизацию. */
    data object Enter : PinPolicyEvents

}
