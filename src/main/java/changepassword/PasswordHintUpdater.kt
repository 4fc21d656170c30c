/*
 * Loads password rules on the IO dispatcher through the rules loader, then writes the hint text,
 * minimum length and required level into the view model.
 */
package changepassword

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.common.R

/** Загрузчик и применитель подсказки с минимальной длиной пароля. */
class PasswordHintUpdater(private val model: ChangePasswordViewModel) {
    /** Загружает правила пароля и обновляет текст подсказки в модели. */
    suspend fun update() {
        try {
            // Any failure in loading or formatting is caught before the hint and limits are
            // written, so they keep their earlier values.
            val (minPasswordLength, requiredLevel) = withContext(Dispatchers.IO) {
                PasswordRulesLoader(model).load()
            }
            model.recomendationText.set(
                model.resourceProvider.getString(
                    R.string.auth_common_password_hint,
                    minPasswordLength
                )
            )
            // The limits are stored only after the hint text is set.
            model.minPasswordLength = minPasswordLength
            model.requiredLevel = requiredLevel
        } catch (ignored: Throwable) {
            // no-op
        }
    }
}
