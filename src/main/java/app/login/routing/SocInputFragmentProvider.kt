/*
 * Builds a SocInputFragment from the user registration data captured at construction, and the
 * result is typed Any, so callers cast it to the fragment type.
 */
package app.login.routing

import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment

/**
 * SocInputFragmentProvider
 *
 * @param registrationData данные для регистрации пользователя
 *
 * Создаёт [SocInputFragment].
 */
class SocInputFragmentProvider(private val registrationData: UserRegistrationData) : () -> Any {

    override fun invoke(): Any {
        return SocInputFragment.create(registrationData)
    }
}
