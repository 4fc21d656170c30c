package app.collectors

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

/**
 * - Собирает события авторизации пользователя
 */
internal class UserAuthorizedCollector(private val fragment: ZenroNiaMainFragment) {

    /**
     * Suspends while the authorization flow is active; each value goes to PersonalAccountCollector.
     */
    suspend fun collect() {
        fragment.viewModel.isUserAuthorized.collect(PersonalAccountCollector(fragment))
    }
}
