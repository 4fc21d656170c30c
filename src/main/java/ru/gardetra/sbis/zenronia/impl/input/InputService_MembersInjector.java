/*
 * Injects twelve dependencies into an InputService that already exists. injectMembers reads each
 * stored provider in turn and passes the value to a public static helper, and those helpers can
 * also be called on their own. Ten plain values and one Lazy are written straight into fields,
 * while the router goes through a setter on the service. The injector keeps no state beyond its
 * final providers, so one instance can inject many services.
 */
package ru.gardetra.sbis.zenronia.impl.input;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardReaderFacade;
import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardWriterFacade;
import ru.gardetra.sbis.mobile.remotecontrol.generated.EmulationInputFacade;
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface;
import ru.gardetra.sbis.mobile.zenronia.generated.SessionEventsInterface;
import ru.gardetra.sbis.zenronia.impl.actions.SystemActionsManagerAdapter;
import ru.gardetra.sbis.zenronia.impl.di.MainActivityRouter;
import ru.gardetra.sbis.zenronia.impl.display.DisplayManagerAdapter;
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;
import ru.gardetra.sbis.zenronia.impl.utills.ActivityLifecycleWatcher;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputService_MembersInjector implements MembersInjector<InputService> {
  // Each provider is asked for a value on every injectMembers call. Whether it returns a new or a
  // shared object depends on the binding that supplied it.
  public final Provider<ClipboardChangedDetectorFactory> clipboardChangedDetectorFactoryProvider;

  public final Provider<InputLogger> inputLoggerProvider;

  // Kept as a Provider but handed to the service only inside a Lazy wrapper, so the reader facade
  // is not fetched during injection.
  public final Provider<ClipboardReaderFacade> clipboardReaderFacadeProvider;

  public final Provider<ClipboardWriterFacade> clipboardWriterFacadeProvider;

  public final Provider<EmulationInputFacade> emulationInputFacadeProvider;

  public final Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider;

  public final Provider<SystemActionsManagerAdapter> systemActionsManagerAdapterProvider;

  public final Provider<DisplayManagerAdapter> displayManagerAdapterProvider;

  public final Provider<SessionEventsInterface> sessionEventsInterfaceProvider;

  public final Provider<ClientWindowInterface> clientWindowInterfaceProvider;

  public final Provider<ActivityLifecycleWatcher> activityLifecycleWatcherProvider;

  // Used only for the setter call that ends injectMembers.
  public final Provider<MainActivityRouter> mainActivityRouterProvider;

  // The twelve parameter types all differ, so passing providers in the wrong order fails to
  // compile rather than wiring dependencies to the wrong fields.
  public InputService_MembersInjector(
      Provider<ClipboardChangedDetectorFactory> clipboardChangedDetectorFactoryProvider,
      Provider<InputLogger> inputLoggerProvider,
      Provider<ClipboardReaderFacade> clipboardReaderFacadeProvider,
      Provider<ClipboardWriterFacade> clipboardWriterFacadeProvider,
      Provider<EmulationInputFacade> emulationInputFacadeProvider,
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider,
      Provider<SystemActionsManagerAdapter> systemActionsManagerAdapterProvider,
      Provider<DisplayManagerAdapter> displayManagerAdapterProvider,
      Provider<SessionEventsInterface> sessionEventsInterfaceProvider,
      Provider<ClientWindowInterface> clientWindowInterfaceProvider,
      Provider<ActivityLifecycleWatcher> activityLifecycleWatcherProvider,
      Provider<MainActivityRouter> mainActivityRouterProvider) {
    // The constructor only stores the providers and calls none of them, so building the injector
    // never creates a dependency.
    this.clipboardChangedDetectorFactoryProvider = clipboardChangedDetectorFactoryProvider;
    this.inputLoggerProvider = inputLoggerProvider;
    this.clipboardReaderFacadeProvider = clipboardReaderFacadeProvider;
    this.clipboardWriterFacadeProvider = clipboardWriterFacadeProvider;
    this.emulationInputFacadeProvider = emulationInputFacadeProvider;
    this.zenroNiaSettingsInteractorProvider = zenroNiaSettingsInteractorProvider;
    this.systemActionsManagerAdapterProvider = systemActionsManagerAdapterProvider;
    this.displayManagerAdapterProvider = displayManagerAdapterProvider;
    this.sessionEventsInterfaceProvider = sessionEventsInterfaceProvider;
    this.clientWindowInterfaceProvider = clientWindowInterfaceProvider;
    this.activityLifecycleWatcherProvider = activityLifecycleWatcherProvider;
    this.mainActivityRouterProvider = mainActivityRouterProvider;
  }

  public static MembersInjector<InputService> create(
      Provider<ClipboardChangedDetectorFactory> clipboardChangedDetectorFactoryProvider,
      Provider<InputLogger> inputLoggerProvider,
      Provider<ClipboardReaderFacade> clipboardReaderFacadeProvider,
      Provider<ClipboardWriterFacade> clipboardWriterFacadeProvider,
      Provider<EmulationInputFacade> emulationInputFacadeProvider,
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider,
      Provider<SystemActionsManagerAdapter> systemActionsManagerAdapterProvider,
      Provider<DisplayManagerAdapter> displayManagerAdapterProvider,
      Provider<SessionEventsInterface> sessionEventsInterfaceProvider,
      Provider<ClientWindowInterface> clientWindowInterfaceProvider,
      Provider<ActivityLifecycleWatcher> activityLifecycleWatcherProvider,
      Provider<MainActivityRouter> mainActivityRouterProvider) {
    // Takes the same positional order as the constructor and adds nothing else, so callers may use
    // either.
    return new InputService_MembersInjector(clipboardChangedDetectorFactoryProvider, inputLoggerProvider, clipboardReaderFacadeProvider, clipboardWriterFacadeProvider, emulationInputFacadeProvider, zenroNiaSettingsInteractorProvider, systemActionsManagerAdapterProvider, displayManagerAdapterProvider, sessionEventsInterfaceProvider, clientWindowInterfaceProvider, activityLifecycleWatcherProvider, mainActivityRouterProvider);
  }

  @Override
  public void injectMembers(InputService instance) {
    // Values are fetched and written one at a time in this order. If any provider throws, the
    // fields before it are already set and the rest keep their old values.
    injectClipboardChangedDetectorFactory(instance, clipboardChangedDetectorFactoryProvider.get());
    injectInputLogger(instance, inputLoggerProvider.get());
    // DoubleCheck.lazy builds a new Lazy on each injection. The service's first get on it calls
    // the provider once, and later gets return that cached result.
    injectClipboardReaderFacade(instance, DoubleCheck.lazy(clipboardReaderFacadeProvider));
    // These plain get calls create each dependency at injection time, unlike the clipboard reader
    // above.
    injectClipboardWriterFacade(instance, clipboardWriterFacadeProvider.get());
    injectEmulationInputFacade(instance, emulationInputFacadeProvider.get());
    injectZenroNiaSettingsInteractor(instance, zenroNiaSettingsInteractorProvider.get());
    injectSystemActionsManagerAdapter(instance, systemActionsManagerAdapterProvider.get());
    injectDisplayManagerAdapter(instance, displayManagerAdapterProvider.get());
    injectSessionEventsInterface(instance, sessionEventsInterfaceProvider.get());
    injectClientWindowInterface(instance, clientWindowInterfaceProvider.get());
    injectActivityLifecycleWatcher(instance, activityLifecycleWatcherProvider.get());
    // The router is delivered last, so whatever the setter does runs after all eleven fields above
    // are assigned.
    injectSetMainActivityRouter$zenronia_release(instance, mainActivityRouterProvider.get());
  }

  // Each static helper writes one field with no checks, so a null argument is stored as it is. The
  // direct write also needs the target field to be non-private.
  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.input.InputService.clipboardChangedDetectorFactory")
  public static void injectClipboardChangedDetectorFactory(InputService instance,
      ClipboardChangedDetectorFactory clipboardChangedDetectorFactory) {
    instance.clipboardChangedDetectorFactory = clipboardChangedDetectorFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.input.InputService.inputLogger")
  public static void injectInputLogger(InputService instance, InputLogger inputLogger) {
    instance.inputLogger = inputLogger;
  }

  // Takes the Lazy itself rather than a facade, so the field in InputService must be typed as a
  // Lazy of ClipboardReaderFacade.
  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.input.InputService.clipboardReaderFacade")
  public static void injectClipboardReaderFacade(InputService instance,
      Lazy<ClipboardReaderFacade> clipboardReaderFacade) {
    instance.clipboardReaderFacade = clipboardReaderFacade;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.input.InputService.clipboardWriterFacade")
  public static void injectClipboardWriterFacade(InputService instance,
      ClipboardWriterFacade clipboardWriterFacade) {
    instance.clipboardWriterFacade = clipboardWriterFacade;
  }

  // Like its neighbours, this helper is public and static, so a component can inject just this one
  // field into a service it already holds.
  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.input.InputService.emulationInputFacade")
  public static void injectEmulationInputFacade(InputService instance,
      EmulationInputFacade emulationInputFacade) {
    instance.emulationInputFacade = emulationInputFacade;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.input.InputService.zenroNiaSettingsInteractor")
  public static void injectZenroNiaSettingsInteractor(InputService instance,
      ZenroNiaSettingsInteractor zenroNiaSettingsInteractor) {
    instance.zenroNiaSettingsInteractor = zenroNiaSettingsInteractor;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.input.InputService.systemActionsManagerAdapter")
  public static void injectSystemActionsManagerAdapter(InputService instance,
      SystemActionsManagerAdapter systemActionsManagerAdapter) {
    instance.systemActionsManagerAdapter = systemActionsManagerAdapter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.input.InputService.displayManagerAdapter")
  public static void injectDisplayManagerAdapter(InputService instance,
      DisplayManagerAdapter displayManagerAdapter) {
    instance.displayManagerAdapter = displayManagerAdapter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.input.InputService.sessionEventsInterface")
  public static void injectSessionEventsInterface(InputService instance,
      SessionEventsInterface sessionEventsInterface) {
    instance.sessionEventsInterface = sessionEventsInterface;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.input.InputService.clientWindowInterface")
  public static void injectClientWindowInterface(InputService instance,
      ClientWindowInterface clientWindowInterface) {
    instance.clientWindowInterface = clientWindowInterface;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.input.InputService.activityLifecycleWatcher")
  public static void injectActivityLifecycleWatcher(InputService instance,
      ActivityLifecycleWatcher activityLifecycleWatcher) {
    instance.activityLifecycleWatcher = activityLifecycleWatcher;
  }

  // Unlike the other helpers, this one calls a method on the service instead of assigning a field,
  // and it carries no field-signature annotation.
  public static void injectSetMainActivityRouter$zenronia_release(InputService instance,
      MainActivityRouter router) {
    instance.setMainActivityRouter$zenronia_release(router);
  }
}
