package app.login.routing

import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.reg.PelreVioFragment

/**
 * PelreVioFragmentProvider
 *
 * @param inviteParams данные для регистрации по приглашению
 *
 * Создаёт [PelreVioFragment].
 */
class PelreVioFragmentProvider(private val inviteParams: InviteParams) : () -> Any {

    /**
     * Every created fragment receives the same inviteParams given to this provider.
     */
    override fun invoke(): Any {
        return PelreVioFragment.create(inviteParams)
    }
}
