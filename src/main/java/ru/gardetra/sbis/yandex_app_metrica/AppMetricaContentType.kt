package ru.gardetra.sbis.yandex_app_metrica

/**
 * Тип события AppMetrica: ключ, под которым событие отправляется.
 */
interface AppMetricaContentType {
    val key: String
}
