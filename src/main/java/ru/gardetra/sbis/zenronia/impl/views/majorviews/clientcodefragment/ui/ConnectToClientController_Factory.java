/*
 * Builds ConnectToClientController instances from three values the caller passes per call and
 * three values read from Dagger providers held in fields. The providers are fixed at construction.
 * On every call, get fetches a value from each provider and passes all six values to newInstance,
 * which only calls the controller constructor. newInstance can also be called directly when all
 * six values are already at hand.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ConnectionToClientStoreFactory;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.Toaster;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectToClientController_Factory {
  public final Provider<FeatureProvider<LoginInterface.Provider>> loginInterfaceProvider;

  public final Provider<ZenroNiaService> adminServiceProvider;

  public final Provider<Toaster> toasterProvider;

  public ConnectToClientController_Factory(
      Provider<FeatureProvider<LoginInterface.Provider>> loginInterfaceProvider,
      Provider<ZenroNiaService> adminServiceProvider, Provider<Toaster> toasterProvider) {
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.adminServiceProvider = adminServiceProvider;
    this.toasterProvider = toasterProvider;
  }

  public static ConnectToClientController_Factory create(
      Provider<FeatureProvider<LoginInterface.Provider>> loginInterfaceProvider,
      Provider<ZenroNiaService> adminServiceProvider, Provider<Toaster> toasterProvider) {
    return new ConnectToClientController_Factory(loginInterfaceProvider, adminServiceProvider, toasterProvider);
  }

  public static ConnectToClientController newInstance(
      ConnectionToClientFragment view,
      Function1<? super View, ? extends ConnectionToClientView> viewFactory,
      ConnectionToClientStoreFactory storeFactory,
      FeatureProvider<LoginInterface.Provider> loginInterface, ZenroNiaService adminService,
      Toaster toaster) {
    // The argument order must match the controller constructor: first the three caller values,
    // then login, admin service and toaster.
    return new ConnectToClientController(view, viewFactory, storeFactory, loginInterface, adminService, toaster);
  }

  public ConnectToClientController get(ConnectionToClientFragment view,
      Function1<? super View, ? extends ConnectionToClientView> viewFactory,
      ConnectionToClientStoreFactory storeFactory) {
    // Nothing is cached here. Each call asks every provider again, so whether the controller
    // receives shared or new objects is left to the providers.
    return newInstance(view, viewFactory, storeFactory, loginInterfaceProvider.get(), adminServiceProvider.get(), toasterProvider.get());
  }
}
