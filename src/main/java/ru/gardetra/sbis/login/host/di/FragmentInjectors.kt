/*
 * Declares for Dagger one injector subcomponent per authorization screen fragment. Each abstract
 * method becomes a subcomponent installed in the including component, and a new one is built each
 * time a fragment instance asks to be injected. A subcomponent sees its parent's bindings plus the
 * modules listed on its method. Bindings marked with the method's scope annotation live as long as
 * that one fragment's subcomponent. The recovery host also installs injectors of its own, so its
 * child fragments can be injected in turn.
 */
package ru.gardetra.sbis.login.host.di

import dagger.Module
import dagger.android.AndroidInjectionModule
import dagger.android.ContributesAndroidInjector
import ru.gardetra.sbis.consent.consent.v2.ConsentFragment
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment
import ru.gardetra.sbis.login.screens.biometric.di.BioSetupModule
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment
import ru.gardetra.sbis.login.screens.blocked.di.BlockedModule
import ru.gardetra.sbis.login.screens.invite.reg.PelreVioFragment
import ru.gardetra.sbis.login.screens.invite.reg.di.PelreVioModule
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignModule
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment
import ru.gardetra.sbis.login.screens.mainscreen.di.EntryModule
import ru.gardetra.sbis.login.screens.recovery.RecoveryHostScope
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryHostModule
import ru.gardetra.sbis.login.screens.reg.account_type.AccountTypeFragment
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeModule
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingModule
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsModule
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmModule
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputModule
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoBindModule
import ru.gardetra.sbis.login.screens.sso.panel.di.SsoModule
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment

/**
 * Инжекторы фрагментов экранов авторизации
 */
@Module
internal abstract class FragmentInjectors {

    /**
     * The entry screen also installs SsoBindModule. Modules are installed per subcomponent, so
     * these SSO bindings are separate from the ones the SSO panel fragment gets from the same
     * module below.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            EntryModule::class,
            SsoBindModule::class,
        ],
    )
    abstract fun bindEntryFragment(): EntryFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            BlockedModule::class,
        ],
    )
    abstract fun bindBlockedFragment(): BlockedFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            BioSetupModule::class,
        ],
    )
    abstract fun bindBioSetupModule(): BiometrySetupFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            BillingModule::class,
        ],
    )
    abstract fun bindRegBillingFragment(): BillingFragment

    /**
     * No modules are listed, so ConsentFragment can receive only bindings that the parent
     * component already provides.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindConsentFragment(): ConsentFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CredsModule::class])
    abstract fun bindRegTeamFragment(): CredsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [AccountTypeModule::class])
    abstract fun bindAccountType(): AccountTypeFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PhoneConfirmModule::class])
    abstract fun bindRegPhoneConfirmFragment(): PhoneConfirmFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SocInputModule::class])
    abstract fun bindRegSocInputFragment(): SocInputFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PelreVioModule::class])
    abstract fun bindPelreVioFragment(): PelreVioFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [InviteSignModule::class])
    abstract fun bindInviteSignFragment(): InviteSignFragment

    /**
     * This method uses RecoveryHostScope rather than FragmentScope, and AndroidInjectionModule
     * with RecoveryFragmentInjectors lets this subcomponent hold injectors for nested fragments.
     * Objects scoped to the recovery flow are therefore shared by the host fragment and every
     * child subcomponent under it, for as long as this host's subcomponent lives.
     */
    @RecoveryHostScope
    @ContributesAndroidInjector(modules = [AndroidInjectionModule::class, RecoveryHostModule::class, RecoveryFragmentInjectors::class])
    abstract fun bindRecoveryHostFragment(): RecoveryHostFragment

    /**
     * Both SSO modules are installed here, while the entry screen installs only SsoBindModule, so
     * bindings that exist only in SsoModule are not visible to the entry screen.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SsoBindModule::class, SsoModule::class])
    abstract fun bindSsoFragment(): SsoPanelFragment
}
