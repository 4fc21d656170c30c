package ru.gardetra.sbis.login.common.utils.autotests

import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 *
 * Способ передачи данных для автоматического входа во время запуска тестов:
 *
 * Пример передачи данных для запуска:
 * adb shell am start -a android.intent.action.MAIN \
 * -c android.intent.category.LAUNCHER \
 * --es SBIS_AUTOTEST_LOGIN user1 \
 * --es SBIS_AUTOTEST_PASSWORD user1 \
 * --es SBIS_AUTOTEST_HOST pre_test \
 * --ei SBIS_AUTOTEST_LOG_LEVEL 3
 */

/**
 * Расширения для команды am start
 */
data class LoginExtras(
    val login: String = "",
    val password: String = "",
    val host: Server.Host = Server.Host.FIX,
    val logLevel: LogLevelOption = LogLevelOption.STANDARD
) {
    /**
     * True when login or password is empty; whitespace counts as present. Host and logLevel have
     * defaults and never make it empty.
     */
    val isEmpty: Boolean get() = login.isEmpty() || password.isEmpty()
}
