/*
 * Fills four dependencies of a MajorFragment: a store factory, a Toaster, a ZenroNiaService and a
 * login feature provider. injectMembers reads each provider once and applies the values in a fixed
 * order. The first three are written straight into fields, so those fields must be reachable from
 * this package. The login provider goes through setLoginInterface instead. Each static inject
 * method can also be called alone to set a single dependency.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStoreFactory;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@QualifierMetadata
@DaggerGenerated
public final class MajorFragment_MembersInjector implements MembersInjector<MajorFragment> {
  public final Provider<MajorFragmentStoreFactory> storeFactoryProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<ZenroNiaService> adminServiceProvider;

  /**
   * Supplies a FeatureProvider wrapper rather than the login interface itself, and the fragment
   * receives that wrapper.
   */
  public final Provider<FeatureProvider<LoginInterface.Provider>> loginInterfaceProvider;

  public MajorFragment_MembersInjector(Provider<MajorFragmentStoreFactory> storeFactoryProvider,
      Provider<Toaster> toasterProvider, Provider<ZenroNiaService> adminServiceProvider,
      Provider<FeatureProvider<LoginInterface.Provider>> loginInterfaceProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.toasterProvider = toasterProvider;
    this.adminServiceProvider = adminServiceProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  public static MembersInjector<MajorFragment> create(
      Provider<MajorFragmentStoreFactory> storeFactoryProvider, Provider<Toaster> toasterProvider,
      Provider<ZenroNiaService> adminServiceProvider,
      Provider<FeatureProvider<LoginInterface.Provider>> loginInterfaceProvider) {
    return new MajorFragment_MembersInjector(storeFactoryProvider, toasterProvider, adminServiceProvider, loginInterfaceProvider);
  }

  @Override
  public void injectMembers(MajorFragment instance) {
    // The order is store factory, toaster, admin service, then login. If one provider throws, the
    // values before it are already set and the ones after it are not.
    injectMajorFragmentStoreFactory(instance, storeFactoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectAdminService(instance, adminServiceProvider.get());
    injectSetLoginInterface(instance, loginInterfaceProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragment.majorFragmentStoreFactory")
  public static void injectMajorFragmentStoreFactory(MajorFragment instance,
      MajorFragmentStoreFactory majorFragmentStoreFactory) {
    instance.majorFragmentStoreFactory = majorFragmentStoreFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragment.toaster")
  public static void injectToaster(MajorFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragment.adminService")
  public static void injectAdminService(MajorFragment instance, ZenroNiaService adminService) {
    instance.adminService = adminService;
  }

  /**
   * Unlike the other three, this goes through a setter and has no field signature annotation, so
   * any logic inside setLoginInterface runs during injection.
   */
  public static void injectSetLoginInterface(MajorFragment instance,
      FeatureProvider<LoginInterface.Provider> loginInterface) {
    instance.setLoginInterface(loginInterface);
  }
}
