package ru.gardetra.sbis.login.screens.recovery.host.store.delegates

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStore
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStoreFactory

/**
 * Доступ делегата восстановления к исполнителю стора: отправка сообщений, меток и его корутинный скоуп.
 */
internal class ExecDelegate(
    val dispatch: (RecoveryHostStoreFactory.Msg) -> Unit,
    val publish: (RecoveryHostStore.Label) -> Unit,
    val scope: CoroutineScope
)
