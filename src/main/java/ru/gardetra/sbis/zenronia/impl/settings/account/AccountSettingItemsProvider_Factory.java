/*
 * Creates AccountSettingItemsProvider objects for Dagger from four providers: the application, the
 * admin service, user info and the settings exit dependency. get resolves all four and passes them
 * to newInstance, which calls the constructor. newInstance can also be used directly with values
 * already at hand, which skips the providers.
 */
package ru.gardetra.sbis.zenronia.impl.settings.account;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;
import ru.gardetra.sbis.mobile.zenronia.generated.UserInfoInterface;
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenExitDependency;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountSettingItemsProvider_Factory implements Factory<AccountSettingItemsProvider> {
  public final Provider<Application> applicationProvider;

  public final Provider<ZenroNiaService> adminServiceProvider;

  public final Provider<UserInfoInterface> userInfoProvider;

  public final Provider<SettingsScreenExitDependency> exitDependencyProvider;

  /**
   * Only stores the providers; none is called until get, so building this factory never creates
   * the service or reads user info.
   */
  public AccountSettingItemsProvider_Factory(Provider<Application> applicationProvider,
      Provider<ZenroNiaService> adminServiceProvider,
      Provider<UserInfoInterface> userInfoProvider,
      Provider<SettingsScreenExitDependency> exitDependencyProvider) {
    this.applicationProvider = applicationProvider;
    this.adminServiceProvider = adminServiceProvider;
    this.userInfoProvider = userInfoProvider;
    this.exitDependencyProvider = exitDependencyProvider;
  }

  @Override
  public AccountSettingItemsProvider get() {
    // Each get calls every provider once and returns a new AccountSettingItemsProvider; if a
    // provider throws, no object is built and the providers after it are not asked.
    return newInstance(applicationProvider.get(), adminServiceProvider.get(), userInfoProvider.get(), exitDependencyProvider.get());
  }

  public static AccountSettingItemsProvider_Factory create(
      Provider<Application> applicationProvider, Provider<ZenroNiaService> adminServiceProvider,
      Provider<UserInfoInterface> userInfoProvider,
      Provider<SettingsScreenExitDependency> exitDependencyProvider) {
    return new AccountSettingItemsProvider_Factory(applicationProvider, adminServiceProvider, userInfoProvider, exitDependencyProvider);
  }

  public static AccountSettingItemsProvider newInstance(Application application,
      ZenroNiaService adminService, UserInfoInterface userInfo,
      SettingsScreenExitDependency exitDependency) {
    return new AccountSettingItemsProvider(application, adminService, userInfo, exitDependency);
  }
}
