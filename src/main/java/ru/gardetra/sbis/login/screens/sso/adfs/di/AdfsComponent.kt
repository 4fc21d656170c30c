/*
 * Declares the ADFS screen's component. Its Factory takes a context, the fragment and the auth
 * dependency when the component is created, and viewModel then hands out the screen's AdfsVM.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.di

import android.content.Context
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsVM

/**
 * Компонент экрана авторизации через ADFS.
 */
internal interface AdfsComponent {

    fun viewModel(): AdfsVM

    /** Фабрика компонента. */
    interface Factory {
        fun create(context: Context, fragment: AdfsFragment, dependency: AuthDependency): AdfsComponent
    }
}
