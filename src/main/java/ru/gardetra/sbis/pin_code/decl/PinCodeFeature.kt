package ru.gardetra.sbis.pin_code.decl

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * Компонент ввода пин-кода.
 *
 * @param T тип результата [PinCodeRepository]
 */
interface PinCodeFeature<out T> {

    /** Результат успешной проверки кода. */
    val onRequestCheckCodeResult: LiveData<PinCodeSuccessResult>

    /** Окно ввода закрыто пользователем. */
    val onCanceled: LiveData<Unit>

    /** Нажата дополнительная кнопка-ссылка. */
    val onCustomLinkButtonAction: LiveData<Unit>

    /** Выбран период действия. */
    val onPeriodChanged: LiveData<PinCodePeriod>

    /**
     * Показать окно ввода по сценарию [useCase] над фрагментом [fragment].
     * Если задан [confirmUseCase], код вводится второй раз по нему и должен совпасть с первым.
     */
    fun show(
        fragment: Fragment,
        useCase: PinCodeUseCase,
        anchor: PinCodeAnchor? = null,
        confirmUseCase: PinCodeUseCase? = null
    )

    /** Закрыть окно ввода, показанное над фрагментом [fragment]. */
    fun hide(fragment: Fragment)
}
