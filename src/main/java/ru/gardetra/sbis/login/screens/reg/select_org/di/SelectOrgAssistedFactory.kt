/*
 * Dagger assisted factory that builds a SelectOrgController from a fragment and a
 * View-to-SelectOrgView function passed at call time.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgController
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgView

@FragmentScope
@AssistedFactory
internal interface SelectOrgAssistedFactory {
    /**
     * The view factory is a function rather than a view, so the controller can build its
     * SelectOrgView once a root View exists.
     */
    fun inject(fragment: SelectOrgFragment, viewFactory: (view: View) -> SelectOrgView): SelectOrgController
}
