package ru.gardetra.sbis.login.screens.reg.account_type.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeController
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeView

/**
 * Fragment and view factory are supplied by the caller at creation time; Dagger injects the
 * remaining controller dependencies.
 */
@AssistedFactory
internal interface AccountTypeAssistedFactory {
    fun inject(fragment: AccountTypeFragment, viewFactory: (view: View) -> AccountTypeView): AccountTypeController
}
