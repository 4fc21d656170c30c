package tracking

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Служит для подписки на обновления данных аккаунта.
 *
 * Все полученные данные перенаправляет на [StatisticService], который собирает пользовательскую информацию,
 * достаточную для аналитики приложения.
 */
class LoginStateCollector(private val loginInterface: LoginInterface) {
    suspend fun collect() {
        // No pair is emitted until both sources emit once; retry resubscribes after any error, so
        // collect never fails.
        loginInterface.userAccountObservable.asFlow().combine(
            loginInterface.getEventsObservable().asFlow(),
            ::Pair
        ).retry().collect(UserInfoCollector)
    }
}
