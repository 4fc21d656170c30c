/*
 * Creates a credentials screen for the stored credentials case each time it is invoked.
 */
package app.login.routing

import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment
import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase

class CredsFragmentFactory(private val credentialsCase: CredentialsCase) : () -> Any? {

  override fun invoke(): Any? {
    return CredsFragment.create(credentialsCase)
  }
}
