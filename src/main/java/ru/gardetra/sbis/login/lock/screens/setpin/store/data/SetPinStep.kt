package ru.gardetra.sbis.login.lock.screens.setpin.store.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Стейт для шага создания пина
 *
 * @property pin ввод пользователя
 * @property isRestoreAvailable показывает возможность восстановления кода
 */
@Parcelize
internal sealed class SetPinStep(open var pin: String = "", val isRestoreAvailable: Boolean = false) : Parcelable {

    /**
     * Gives the subclass simple name and pin, e.g. "Step1 (pin = 1234)"; isRestoreAvailable is
     * left out.
     */
    override fun toString(): String {
        return "${this::class.java.simpleName} (pin = $pin)"
    }

    /** Проверка текущего пина (для функции Восстановить из пина) */
    @Parcelize
    class CheckCurrentPinStep(override var pin: String = "") : SetPinStep(isRestoreAvailable = true)

    /** Создание пина (первый ввод) */
    @Parcelize
    class Step1(override var pin: String = "") : SetPinStep(isRestoreAvailable = false)

    /** Создание пина (подтверждение) */
    @Parcelize
    class Step2(override var pin: String = "") : SetPinStep(isRestoreAvailable = false)
}
