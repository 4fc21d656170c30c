/*
 * Registers one injector per recovery child fragment. The RecoveryHostFragment subcomponent lists
 * this module, so these injectors live inside that host's graph.
 */
package ru.gardetra.sbis.login.host.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment
import ru.gardetra.sbis.login.screens.recovery.input.di.InputModule
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment

/**
 * Инжекторы дочерних фрагментов экрана восстановления пароля.
 */
@Module
internal abstract class RecoveryFragmentInjectors {

    /**
     * Each method here yields a FragmentScope subcomponent nested under RecoveryHostScope. Without
     * modules, it sees only the bindings of its enclosing graphs.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindChangeRecoveryTypeFragment(): ChangeRecoveryTypeFragment

    /**
     * This is the only child given its own module, so InputModule bindings reach InputFragment and
     * none of its siblings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [InputModule::class])
    abstract fun bindRecoveryInputFragment(): InputFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindRecoveryLoginsFragment(): LoginsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindRecoveryEnterFragment(): RecoveryPasswordFragment
}
