/*
 * Builds a billing screen for the given account type each time it is invoked and returns it
 * untyped.
 */
package app.login.routing

import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment

class BillingFragmentFactory(private val accountType: AccountType) : () -> Any? {

  override fun invoke(): Any? {
    return BillingFragment.create(accountType)
  }
}
