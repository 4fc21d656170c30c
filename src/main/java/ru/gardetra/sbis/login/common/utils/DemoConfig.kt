package ru.gardetra.sbis.login.common.utils

/**
 * Конфигурация демо-входа: приложение [app] и демо-аккаунт [demoId], которые передаются в authByMobileDemoId.
 */
data class DemoConfig(
    val app: App = App(""),
    val demoId: DemoId = DemoId("")
) {
    /** Идентификатор приложения для демо-входа. */
    @JvmInline
    value class App(val value: String)

    /** Идентификатор демо-аккаунта. */
    @JvmInline
    value class DemoId(val value: String)
}
