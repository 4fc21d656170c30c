/*
 * Reads whether the executor's login interface reports an authorized user and publishes one label
 * on the main dispatcher: the account-opening label when authorized, the authorization label
 * otherwise.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStore.Label.AuthLabel
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStore.Label.OpenAccountLabel

/**
 * Проверка авторизации пользователя
 */
internal class AuthorizationCheck(private val executor: MajorFragmentExecutor) {

    suspend operator fun invoke() {
        // A missing login interface or a null flag counts as unauthorized, because only an exact
        // true passes this comparison.
        val isUserAuthorized = executor.loginInterface?.isAuthorized == true
        withContext(Dispatchers.Main) {
            val label = if (isUserAuthorized) {
                OpenAccountLabel
            } else {
                AuthLabel
            }
            executor.publish(label)
        }
    }
}
