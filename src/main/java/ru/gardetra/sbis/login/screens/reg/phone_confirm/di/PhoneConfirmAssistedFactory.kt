package ru.gardetra.sbis.login.screens.reg.phone_confirm.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmController
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmView

/**
 * Fragment and view factory are supplied by the caller at creation time; Dagger injects the
 * remaining controller dependencies.
 */
@AssistedFactory
internal interface PhoneConfirmAssistedFactory {
    fun inject(fragment: PhoneConfirmFragment, viewFactory: (view: View) -> PhoneConfirmView): PhoneConfirmController
}
