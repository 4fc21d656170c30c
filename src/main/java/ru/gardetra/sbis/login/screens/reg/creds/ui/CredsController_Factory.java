/*
 * Creates CredsController objects that need two values known only at the call site: the
 * CredsFragment and a function turning a View into a CredsView. It pairs them with a
 * CredsStoreFactory and a CredsRouter taken from providers. It does not implement Factory and has
 * no no-argument get, so a caller must supply the fragment and view factory on each call.
 */
package ru.gardetra.sbis.login.screens.reg.creds.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment;
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredsController_Factory {
  public final Provider<CredsStoreFactory> storeFactoryProvider;

  public final Provider<CredsRouter> routerProvider;

  public CredsController_Factory(Provider<CredsStoreFactory> storeFactoryProvider,
      Provider<CredsRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Only the two provider-backed dependencies are resolved here; fragment and viewFactory are
   * passed through unchanged.
   */
  public CredsController get(CredsFragment fragment,
      Function1<? super View, ? extends CredsView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static CredsController_Factory create(Provider<CredsStoreFactory> storeFactoryProvider,
      Provider<CredsRouter> routerProvider) {
    return new CredsController_Factory(storeFactoryProvider, routerProvider);
  }

  public static CredsController newInstance(CredsFragment fragment,
      Function1<? super View, ? extends CredsView> viewFactory, CredsStoreFactory storeFactory,
      CredsRouter router) {
    return new CredsController(fragment, viewFactory, storeFactory, router);
  }
}
