/*
 * Turns the root view of the inflated account-type layout into an AccountTypeViewImpl.
 */
package app.accounttype

import android.view.View
import ru.gardetra.sbis.login.databinding.AuthRegistrationAccountTypeBinding
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeViewImpl

/**
 * Фабрика, создающая AccountTypeViewImpl по разметке из binding.
 */
internal object AccountTypeViewFactory : (View) -> AccountTypeViewImpl {
    override fun invoke(view: View): AccountTypeViewImpl {
        // bind looks up the layout's child views inside view, so view must be that layout's root.
        return AccountTypeViewImpl(AuthRegistrationAccountTypeBinding.bind(view))
    }
}
