/*
 * Returns a new LoginsExecutor on each invoke, so the constructor can be passed around as a
 * function value.
 */
package login.recovery.factories

import ru.gardetra.sbis.login.screens.recovery.logins.store.LoginsExecutor

/**
 * Ссылка на конструктор [LoginsExecutor].
 */
internal object RecoveryStoreConstructor : () -> LoginsExecutor {
    override fun invoke(): LoginsExecutor = LoginsExecutor()
}
