/*
 * Static helpers that each assign one field of SettingsHostFragment: the view model, the auth type
 * Observable, the child fragment injector and the host router. Because the fields are written
 * directly, none of them can be private.
 */
package ru.gardetra.sbis.auth_settings.host;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;

import io.reactivex.Observable;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SettingsHostFragment_MembersInjector {

  // The private constructor keeps the class from being instantiated, since only the static methods
  // are used.
  private SettingsHostFragment_MembersInjector() {
  }

  public static void injectViewModel(SettingsHostFragment instance, SettingsHostViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAuthTypeSource(SettingsHostFragment instance, Observable authTypeSource) {
    instance.authTypeSource = authTypeSource;
  }

  public static void injectChildFragmentInjector(SettingsHostFragment instance, DispatchingAndroidInjector childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  public static void injectHostRouter(SettingsHostFragment instance, SettingsHostRouter hostRouter) {
    instance.hostRouter = hostRouter;
  }
}
