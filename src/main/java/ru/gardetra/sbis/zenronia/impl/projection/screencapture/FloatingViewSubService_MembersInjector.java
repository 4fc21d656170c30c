/*
 * Writes the three field-injected dependencies of a FloatingViewSubService: the activity lifecycle
 * watcher, the system actions manager adapter and the client window interface. injectMembers
 * resolves all three eagerly from their providers and assigns them in that order.
 * FloatingViewSubService_Factory calls these static inject methods right after construction, so
 * the same field writes happen whether a sub-service comes from that factory or from this
 * injector.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface;
import ru.gardetra.sbis.zenronia.impl.actions.SystemActionsManagerAdapter;
import ru.gardetra.sbis.zenronia.impl.utills.ActivityLifecycleWatcher;

@DaggerGenerated
@QualifierMetadata
public final class FloatingViewSubService_MembersInjector implements MembersInjector<FloatingViewSubService> {
  public final Provider<ActivityLifecycleWatcher> activityLifecycleWatcherProvider;

  public final Provider<SystemActionsManagerAdapter> systemActionsManagerAdapterProvider;

  public final Provider<ClientWindowInterface> clientWindowInterfaceProvider;

  public FloatingViewSubService_MembersInjector(
      Provider<ActivityLifecycleWatcher> activityLifecycleWatcherProvider,
      Provider<SystemActionsManagerAdapter> systemActionsManagerAdapterProvider,
      Provider<ClientWindowInterface> clientWindowInterfaceProvider) {
    this.activityLifecycleWatcherProvider = activityLifecycleWatcherProvider;
    this.systemActionsManagerAdapterProvider = systemActionsManagerAdapterProvider;
    this.clientWindowInterfaceProvider = clientWindowInterfaceProvider;
  }

  /**
   * Returns a new injector on each call. The injector keeps only the providers and no state for
   * any one sub-service, so one injector can be reused for many sub-services.
   */
  public static MembersInjector<FloatingViewSubService> create(
      Provider<ActivityLifecycleWatcher> activityLifecycleWatcherProvider,
      Provider<SystemActionsManagerAdapter> systemActionsManagerAdapterProvider,
      Provider<ClientWindowInterface> clientWindowInterfaceProvider) {
    return new FloatingViewSubService_MembersInjector(activityLifecycleWatcherProvider, systemActionsManagerAdapterProvider, clientWindowInterfaceProvider);
  }

  @Override
  public void injectMembers(FloatingViewSubService instance) {
    // Each provider is called once per injectMembers call, and each value goes straight into its
    // field without a Lazy. If a provider throws, the fields after it stay unassigned while the
    // earlier ones keep their new values.
    injectActivityLifecycleWatcher(instance, activityLifecycleWatcherProvider.get());
    injectSystemActionsManagerAdapter(instance, systemActionsManagerAdapterProvider.get());
    injectClientWindowInterface(instance, clientWindowInterfaceProvider.get());
  }

  /**
   * Writing the field directly requires the target fields to be visible from this package. The
   * annotation names the exact field that each method sets.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.projection.screencapture.FloatingViewSubService.activityLifecycleWatcher")
  public static void injectActivityLifecycleWatcher(FloatingViewSubService instance,
      ActivityLifecycleWatcher activityLifecycleWatcher) {
    instance.activityLifecycleWatcher = activityLifecycleWatcher;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.projection.screencapture.FloatingViewSubService.systemActionsManagerAdapter")
  public static void injectSystemActionsManagerAdapter(FloatingViewSubService instance,
      SystemActionsManagerAdapter systemActionsManagerAdapter) {
    instance.systemActionsManagerAdapter = systemActionsManagerAdapter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.projection.screencapture.FloatingViewSubService.clientWindowInterface")
  public static void injectClientWindowInterface(FloatingViewSubService instance,
      ClientWindowInterface clientWindowInterface) {
    instance.clientWindowInterface = clientWindowInterface;
  }
}
