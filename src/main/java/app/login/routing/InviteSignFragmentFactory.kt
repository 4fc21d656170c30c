package app.login.routing

import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment

class InviteSignFragmentFactory(private val params: InviteParams) : () -> Any? {

  /**
   * Each call creates a new invite signing fragment from these params.
   */
  override fun invoke(): Any? {
    return InviteSignFragment.create(params)
  }
}
