package ru.gardetra.sbis.consent.consent

/**
 * Вид соглашения, которое принимает пользователь.
 *
 * @property key тип соглашения в ответе облака.
 */
enum class ConsentType(val key: String) {
    /** Регламент использования сервиса. */
    SBIS("UsingRegulation"),

    /** Политика обработки персональных данных. */
    POLICY("PrivacyPolicy");

    companion object {
        /** Вид по типу из ответа облака (ключ или имя вида), null для неизвестного. */
        fun from(type: String): ConsentType? = entries.firstOrNull { it.key == type || it.name == type }
    }
}
