/*
 * Assisted Dagger factory that builds a CredsController from the fragment and a function that
 * turns the inflated root view into a CredsView.
 */
package ru.gardetra.sbis.login.screens.reg.creds.di

import android.view.View

import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsController
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsView

@AssistedFactory
internal interface CredsAssistedFactory {

    fun inject(
        fragment: CredsFragment,
        viewFactory: (viewBinding: View) -> CredsView
    ): CredsController

}
