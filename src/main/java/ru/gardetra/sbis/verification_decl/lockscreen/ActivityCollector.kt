package ru.gardetra.sbis.verification_decl.lockscreen

/**
 * Сборщик пользовательской активности для блокировки по бездействию.
 */
interface ActivityCollector {

    /** Зафиксировать активность пользователя сейчас. */
    fun activityFixed()

    fun setEnabled(isEnabled: Boolean)
}
