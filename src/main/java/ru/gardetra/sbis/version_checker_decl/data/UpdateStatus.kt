package ru.gardetra.sbis.version_checker_decl.data

/**
 * Результат проверки версии.
 */
enum class UpdateStatus {
    /** Версия актуальна. */
    Empty,

    /** Есть новая версия, обновиться рекомендуется. */
    Recommended,

    /** Версия ниже минимальной, без обновления работать нельзя. */
    Mandatory
}
