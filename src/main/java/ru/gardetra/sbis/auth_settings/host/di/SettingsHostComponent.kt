/*
 * The Dagger component for the settings host fragment joins SettingsHostModule with the bindings
 * exposed by two singleton components. It is built through its Factory and fills the fragment's
 * fields through inject.
 */
package ru.gardetra.sbis.auth_settings.host.di

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.utils.HostScope

/**
 * Компонент хост-фрагмента настроек авторизации.
 */
@HostScope
@Component(
    modules = [SettingsHostModule::class],
    dependencies = [BaseLoginSingletonComponent::class, CommonSingletonComponent::class]
)
internal interface SettingsHostComponent {

    @Component.Factory
    interface Factory {

        /**
         * The fragment and an Int user id qualified as USER_ID_PARAM become bindings directly, and
         * both singleton components must be passed in as dependencies.
         */
        fun create(
            @BindsInstance fragment: SettingsHostFragment,
            @BindsInstance @Named("USER_ID_PARAM") userId: Int,
            loginSingletonComponent: BaseLoginSingletonComponent,
            commonSingletonComponent: CommonSingletonComponent
        ): SettingsHostComponent
    }

    fun inject(fragment: SettingsHostFragment)
}
