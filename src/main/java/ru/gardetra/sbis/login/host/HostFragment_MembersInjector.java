/*
 * Fills the ten injectable fields of a HostFragment. The injector is built once, through create or
 * the constructor, with one provider per field. Each injectMembers call then asks every provider
 * for a value and writes it through the matching static inject method. Those static methods can
 * also be called on their own: HostFragmentComponentImpl.inject calls them with values it has
 * already resolved and does not use the provider fields here. Fields are always written in the
 * same order, so any side effects of the providers' get calls happen in that order too.
 */
package ru.gardetra.sbis.login.host;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.host.vms.AuthPinRepo;
import ru.gardetra.sbis.login.host.vms.AuthProcedureV2;
import ru.gardetra.sbis.login.host.vms.HostVM;
import ru.gardetra.sbis.login.host.vms.InviteProcedure;
import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;
import ru.gardetra.sbis.login.utils.NavigationController;

/**
 * Holds only the ten providers given at construction and no other state, so one injector can be
 * reused for any number of fragments.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragment_MembersInjector implements MembersInjector<HostFragment> {
  // Each provider field is read once per injectMembers call and is never cached here; any scoping
  // belongs to the provider itself.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<AuthConfig> configProvider;

  public final Provider<HostRouter> hostRouterProvider;

  public final Provider<NavigationController> navigationControllerProvider;

  public final Provider<PinPolicyBeforeAuthChecker> pinBeforeAuthCheckerProvider;

  public final Provider<RegistrationProcedure> regSharedProcedureProvider;

  public final Provider<InviteProcedure> inviteProcedureProvider;

  public final Provider<AuthProcedureV2> authSharedProcedureProvider;

  public final Provider<HostVM> viewModelProvider;

  public final Provider<AuthPinRepo> pinCodeRepoProvider;

  // Stores the providers without calling them, so nothing is resolved until injectMembers; a null
  // provider is not rejected here and only fails with a NullPointerException at injection.
  public HostFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AuthConfig> configProvider, Provider<HostRouter> hostRouterProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<PinPolicyBeforeAuthChecker> pinBeforeAuthCheckerProvider,
      Provider<RegistrationProcedure> regSharedProcedureProvider,
      Provider<InviteProcedure> inviteProcedureProvider,
      Provider<AuthProcedureV2> authSharedProcedureProvider, Provider<HostVM> viewModelProvider,
      Provider<AuthPinRepo> pinCodeRepoProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.configProvider = configProvider;
    this.hostRouterProvider = hostRouterProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.pinBeforeAuthCheckerProvider = pinBeforeAuthCheckerProvider;
    this.regSharedProcedureProvider = regSharedProcedureProvider;
    this.inviteProcedureProvider = inviteProcedureProvider;
    this.authSharedProcedureProvider = authSharedProcedureProvider;
    this.viewModelProvider = viewModelProvider;
    this.pinCodeRepoProvider = pinCodeRepoProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface; arguments map one
  // to one, in the same order, onto the fields.
  public static MembersInjector<HostFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AuthConfig> configProvider, Provider<HostRouter> hostRouterProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<PinPolicyBeforeAuthChecker> pinBeforeAuthCheckerProvider,
      Provider<RegistrationProcedure> regSharedProcedureProvider,
      Provider<InviteProcedure> inviteProcedureProvider,
      Provider<AuthProcedureV2> authSharedProcedureProvider, Provider<HostVM> viewModelProvider,
      Provider<AuthPinRepo> pinCodeRepoProvider) {
    return new HostFragment_MembersInjector(childFragmentInjectorProvider, configProvider, hostRouterProvider, navigationControllerProvider, pinBeforeAuthCheckerProvider, regSharedProcedureProvider, inviteProcedureProvider, authSharedProcedureProvider, viewModelProvider, pinCodeRepoProvider);
  }

  // Writes the fields in a fixed order, child injector first and pin-code repo last; if a provider
  // throws, the fields before it are already written and the ones after it stay unset.
  @Override
  public void injectMembers(HostFragment instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectConfig(instance, configProvider.get());
    injectHostRouter(instance, hostRouterProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectPinBeforeAuthChecker(instance, pinBeforeAuthCheckerProvider.get());
    injectRegSharedProcedure(instance, regSharedProcedureProvider.get());
    injectInviteProcedure(instance, inviteProcedureProvider.get());
    injectAuthSharedProcedure(instance, authSharedProcedureProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPinCodeRepo(instance, pinCodeRepoProvider.get());
  }

  // Static and public so a component that already has a resolved value can set the field without a
  // provider, as HostFragmentComponentImpl.inject does; the direct write needs the field to be
  // visible within this package.
  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(HostFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  // Stores whatever it is given, null included; the value is not checked.
  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.config")
  public static void injectConfig(HostFragment instance, AuthConfig config) {
    instance.config = config;
  }

  // HostFragmentComponentImpl passes the cached router from its provideHostRouterProvider, so the
  // fragment and the component's router method share one HostRouter.
  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.hostRouter")
  public static void injectHostRouter(HostFragment instance, HostRouter hostRouter) {
    instance.hostRouter = hostRouter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.navigationController")
  public static void injectNavigationController(HostFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  // The component passes the same cached checker that its getPinBeforeAuthChecker method returns.
  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.pinBeforeAuthChecker")
  public static void injectPinBeforeAuthChecker(HostFragment instance,
      PinPolicyBeforeAuthChecker pinBeforeAuthChecker) {
    instance.pinBeforeAuthChecker = pinBeforeAuthChecker;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.regSharedProcedure")
  public static void injectRegSharedProcedure(HostFragment instance,
      RegistrationProcedure regSharedProcedure) {
    // In the component this is the cached registration procedure that AuthPinRepo is also built
    // from.
    instance.regSharedProcedure = regSharedProcedure;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.inviteProcedure")
  public static void injectInviteProcedure(HostFragment instance,
      InviteProcedure inviteProcedure) {
    instance.inviteProcedure = inviteProcedure;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.authSharedProcedure")
  public static void injectAuthSharedProcedure(HostFragment instance,
      AuthProcedureV2 authSharedProcedure) {
    // The component passes its cached AuthProcedureV2, the same instance AuthPinRepo is built
    // from, so the fragment and the pin repo share it.
    instance.authSharedProcedure = authSharedProcedure;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.viewModel")
  public static void injectViewModel(HostFragment instance, HostVM viewModel) {
    // The component fills this from its provideCommonVmProvider binding, which is built through
    // HostVmFactory_Factory.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.pinCodeRepo")
  public static void injectPinCodeRepo(HostFragment instance, AuthPinRepo pinCodeRepo) {
    // The component passes the cached AuthPinRepo from providePinRepoVmProvider, the same one the
    // general pin-code feature is built from.
    instance.pinCodeRepo = pinCodeRepo;
  }
}
