package ru.gardetra.sbis.consent.consent

/**
 * Соглашение со ссылкой на его текст.
 *
 * @property name название соглашения.
 * @property url адрес страницы с текстом соглашения.
 */
data class LinkableConsent(val name: String, val url: String)
