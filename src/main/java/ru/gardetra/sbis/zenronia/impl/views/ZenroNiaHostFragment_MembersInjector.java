/*
 * Fills a ZenroNiaHostFragment that already exists, resolving each of its providers once per
 * injectMembers call and passing the results on in a fixed order. The field assignments run before
 * the setter calls. So when setLoginInterface, setSbisWhatsNewFeature and
 * setZenroNiaNotificationManager run, systemActionsManagerAdapter, displayManagerAdapter and
 * toaster are already set on the instance. The static inject methods can also be called on their
 * own to set one member without building the injector.
 */
package ru.gardetra.sbis.zenronia.impl.views;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.whats_new.feature.SbisWhatsNewFeature;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.zenronia.impl.actions.SystemActionsManagerAdapter;
import ru.gardetra.sbis.zenronia.impl.display.DisplayManagerAdapter;
import ru.gardetra.sbis.zenronia.impl.notifications.ZenroNiaNotificationManager;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.Toaster;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Supplies six dependencies to a ZenroNiaHostFragment. Three are written straight into fields and
 * three go through setter methods.
 */
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaHostFragment_MembersInjector implements MembersInjector<ZenroNiaHostFragment> {
  public final Provider<SystemActionsManagerAdapter> systemActionsManagerAdapterProvider;

  public final Provider<DisplayManagerAdapter> displayManagerAdapterProvider;

  public final Provider<Toaster> toasterProvider;

  /**
   * Yields a FeatureProvider of LoginInterface.Provider, not the login interface itself, and the
   * fragment receives that wrapper through setLoginInterface.
   */
  public final Provider<FeatureProvider<LoginInterface.Provider>> loginInterfaceProvider;

  public final Provider<FeatureProvider<SbisWhatsNewFeature>> sbisWhatsNewFeatureProvider;

  public final Provider<ZenroNiaNotificationManager> zenroNiaNotificationManagerProvider;

  public ZenroNiaHostFragment_MembersInjector(
      Provider<SystemActionsManagerAdapter> systemActionsManagerAdapterProvider,
      Provider<DisplayManagerAdapter> displayManagerAdapterProvider, Provider<Toaster> toasterProvider,
      Provider<FeatureProvider<LoginInterface.Provider>> loginInterfaceProvider,
      Provider<FeatureProvider<SbisWhatsNewFeature>> sbisWhatsNewFeatureProvider,
      Provider<ZenroNiaNotificationManager> zenroNiaNotificationManagerProvider) {
    this.systemActionsManagerAdapterProvider = systemActionsManagerAdapterProvider;
    this.displayManagerAdapterProvider = displayManagerAdapterProvider;
    this.toasterProvider = toasterProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.sbisWhatsNewFeatureProvider = sbisWhatsNewFeatureProvider;
    this.zenroNiaNotificationManagerProvider = zenroNiaNotificationManagerProvider;
  }

  /**
   * Takes the providers in the same order as the constructor; since every parameter type differs,
   * including the two FeatureProvider generics, a swapped argument fails to compile rather than
   * injecting the wrong object.
   */
  public static MembersInjector<ZenroNiaHostFragment> create(
      Provider<SystemActionsManagerAdapter> systemActionsManagerAdapterProvider,
      Provider<DisplayManagerAdapter> displayManagerAdapterProvider, Provider<Toaster> toasterProvider,
      Provider<FeatureProvider<LoginInterface.Provider>> loginInterfaceProvider,
      Provider<FeatureProvider<SbisWhatsNewFeature>> sbisWhatsNewFeatureProvider,
      Provider<ZenroNiaNotificationManager> zenroNiaNotificationManagerProvider) {
    return new ZenroNiaHostFragment_MembersInjector(systemActionsManagerAdapterProvider, 
        displayManagerAdapterProvider, toasterProvider, loginInterfaceProvider, 
        sbisWhatsNewFeatureProvider, zenroNiaNotificationManagerProvider);
  }

  @Override
  public void injectMembers(ZenroNiaHostFragment instance) {
    // Each get() happens only when injectMembers runs, so a provider that fails shows up at
    // injection time; if an earlier get() throws, the members later in this sequence are not set.
    injectSystemActionsManagerAdapter(instance, systemActionsManagerAdapterProvider.get());
    injectDisplayManagerAdapter(instance, displayManagerAdapterProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectSetLoginInterface(instance, loginInterfaceProvider.get());
    injectSetSbisWhatsNewFeature(instance, sbisWhatsNewFeatureProvider.get());
    injectSetZenroNiaNotificationManager(instance, zenroNiaNotificationManagerProvider.get());
  }

  /**
   * The signature string names the target field by its fully qualified path and must stay in step
   * with the field's actual name and class; the field must also be reachable from this package for
   * the assignment to compile.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment.systemActionsManagerAdapter")
  public static void injectSystemActionsManagerAdapter(ZenroNiaHostFragment instance,
      SystemActionsManagerAdapter systemActionsManagerAdapter) {
    instance.systemActionsManagerAdapter = systemActionsManagerAdapter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment.displayManagerAdapter")
  public static void injectDisplayManagerAdapter(ZenroNiaHostFragment instance,
      DisplayManagerAdapter displayManagerAdapter) {
    instance.displayManagerAdapter = displayManagerAdapter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment.toaster")
  public static void injectToaster(ZenroNiaHostFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Delegates to the fragment's setter, so any logic inside setLoginInterface runs at injection
   * time; unlike the field writes, this method carries no InjectedFieldSignature.
   */
  public static void injectSetLoginInterface(ZenroNiaHostFragment instance,
      FeatureProvider<LoginInterface.Provider> loginInterface) {
    instance.setLoginInterface(loginInterface);
  }

  public static void injectSetSbisWhatsNewFeature(ZenroNiaHostFragment instance,
      FeatureProvider<SbisWhatsNewFeature> sbisWhatsNewFeature) {
    instance.setSbisWhatsNewFeature(sbisWhatsNewFeature);
  }

  /**
   * Last step of injectMembers, so by the time this setter runs every other member of the fragment
   * has already been supplied.
   */
  public static void injectSetZenroNiaNotificationManager(ZenroNiaHostFragment instance,
      ZenroNiaNotificationManager zenroNiaNotificationManager) {
    instance.setZenroNiaNotificationManager(zenroNiaNotificationManager);
  }
}
