package entry.coroutines

import ru.gardetra.sbis.login.common.AuthCommonPlugin

/**
 * Возвращает идентификатор демо-приложения или пустую строку, если он не задан.
 */
class DemoIdProvider : () -> String {
    /**
     * Falls back to an empty string when the config, the id or its value is missing.
     */
    override fun invoke(): String = AuthCommonPlugin.customizationOptions.demoConfig?.demoId?.value ?: ""

    companion object {
        val instance = DemoIdProvider()
    }
}
