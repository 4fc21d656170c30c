/*
 * Turns each account-event pair into the user passed to StatisticService: a logout event clears
 * the user, and any other event sets it from the account's user and client ids.
 */
package tracking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.events_tracker.EventTrackerPlugin
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.UserInfo
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Принимает пары "аккаунт-событие" для установки пользователя в сбор информации из [StatisticService].
 * При разлогине пользователь сбрасывается.
 */
val UserInfoCollector = FlowCollector<Pair<UserAccount, AuthEvent>> { (account, event) ->
    val userInfo = if (event.eventType == AuthEvent.EventType.LOGOUT) {
        null
    } else {
        UserInfo(
            account.userId,
            account.clientId
        )
    }


    // Main.immediate runs setUser at once when already on the main thread and otherwise dispatches
    // to it; the collector suspends until the call returns.
    withContext(Dispatchers.Main.immediate) {
        StatisticService.setUser(
            EventTrackerPlugin.application,
            userInfo
        )
    }
}
