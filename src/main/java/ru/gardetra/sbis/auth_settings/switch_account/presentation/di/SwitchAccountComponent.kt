/*
 * Component contract for the account-switching screen. Its factory takes the common and base-login
 * singleton components plus the fragment, and the component returns the screen's view model.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation.di

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent

/**
 * Компонент экрана выбора аккаунта.
 */
internal interface SwitchAccountComponent {

    interface Factory {
        fun create(
            commonComponent: CommonSingletonComponent,
            baseLoginComponent: BaseLoginSingletonComponent,
            fragment: Fragment
        ): SwitchAccountComponent
    }

    /** Вью-модель экрана, общая для фрагмента. */
    fun viewModel(): SwitchAccountViewModel
}
