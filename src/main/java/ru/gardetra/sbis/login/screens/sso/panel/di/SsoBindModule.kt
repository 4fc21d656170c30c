package ru.gardetra.sbis.login.screens.sso.panel.di

import dagger.Binds
import dagger.Module
import ru.gardetra.sbis.login.screens.sso.panel.data.contract.SsoControllerSource
import ru.gardetra.sbis.login.screens.sso.panel.data.contract.SsoProvidersSource

/**
 * Привязки SSO, общие для экрана входа и панели SSO.
 */
@Module
internal abstract class SsoBindModule {

    @Binds
    abstract fun bindSsoProvidersSource(source: SsoControllerSource): SsoProvidersSource
}
