package support

/**
 * Приложения, в которые можно перенаправить ссылку входа по QR-коду: [suffix] - сегмент ссылки
 * перед токеном, [packageName] - пакет приложения.
 */
enum class SbisApp(val suffix: String, val packageName: String) {
    ZENRONIA("zenronia", "ru.gardetra.sbis.zenronia")
}
