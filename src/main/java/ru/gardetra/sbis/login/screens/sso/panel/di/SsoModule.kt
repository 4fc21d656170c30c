/*
 * Provides three fragment-scoped bindings for the SSO panel. The SsoCase and the
 * LifecycleAttendant are both read from the SsoPanelFragment, and the AuthCommandRunner is built
 * around that attendant.
 */
package ru.gardetra.sbis.login.screens.sso.panel.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant

/**
 * Модуль панели входа через SSO.
 */
@Module
internal class SsoModule {

    @FragmentScope
    @Provides
    internal fun provideSsoCase(fragment: SsoPanelFragment): SsoCase = fragment.case

    @FragmentScope
    @Provides
    internal fun provideFragmentAttendant(fragment: SsoPanelFragment): LifecycleAttendant<SsoPanelFragment> =
        fragment.wrapper

    /**
     * Takes the attendant bound by provideFragmentAttendant, so the runner wraps the fragment's
     * wrapper property rather than a new attendant.
     */
    @FragmentScope
    @Provides
    fun provideCommandRunner(attendant: LifecycleAttendant<SsoPanelFragment>): AuthCommandRunner<SsoPanelFragment> =
        AuthCommandRunner(attendant)
}
