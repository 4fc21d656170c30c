package ru.gardetra.sbis.login.screens.reg.billing.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingController
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingView

/**
 * Fragment and view factory are supplied by the caller at creation time; Dagger injects the
 * remaining controller dependencies.
 */
@AssistedFactory
internal interface BillingAssistedFactory {
    fun inject(fragment: BillingFragment, viewFactory: (view: View) -> BillingView): BillingController
}
