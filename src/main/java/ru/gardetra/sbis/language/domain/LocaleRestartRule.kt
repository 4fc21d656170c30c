package ru.gardetra.sbis.language.domain

/**
 * Нужен ли перезапуск приложения при смене локали [oldLocale] на [newLocale]: только когда сменился язык
 * (часть до "-", без учёта регистра) и прежний язык был известен.
 */
internal fun compareLocaleForRestart(newLocale: String, oldLocale: String): Boolean {
    val oldLanguage = oldLocale.substringBefore("-")
    return oldLanguage.isNotEmpty() && !newLocale.substringBefore("-").equals(oldLanguage, ignoreCase = true)
}
