/*
 * Fills the dependencies of an existing TranslationFragment: a controller factory, a store factory
 * factory, a streaming interaction interface, a display manager adapter and a settings interactor.
 * create stores five providers. injectMembers resolves each one and assigns it through a static
 * helper. Four helpers write a fragment field directly, and one goes through a setter. Each helper
 * can also be called alone to set one dependency on a fragment.
 */
package ru.gardetra.sbis.zenronia.impl.translation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorStreamingInteractionInterface;
import ru.gardetra.sbis.zenronia.impl.display.DisplayManagerAdapter;
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;
import ru.gardetra.sbis.zenronia.impl.translation.store.TranslationStoreFactoryFactory;

@QualifierMetadata
@DaggerGenerated
public final class TranslationFragment_MembersInjector implements MembersInjector<TranslationFragment> {
  public final Provider<TranslationControllerFactory> controllerFactoryProvider;

  public final Provider<TranslationStoreFactoryFactory> storeFactoryFactoryProvider;

  public final Provider<InitiatorStreamingInteractionInterface> streamingInteractionProvider;

  public final Provider<DisplayManagerAdapter> displayManagerAdapterProvider;

  public final Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider;

  public TranslationFragment_MembersInjector(
      Provider<TranslationControllerFactory> controllerFactoryProvider,
      Provider<TranslationStoreFactoryFactory> storeFactoryFactoryProvider,
      Provider<InitiatorStreamingInteractionInterface> streamingInteractionProvider,
      Provider<DisplayManagerAdapter> displayManagerAdapterProvider,
      Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.storeFactoryFactoryProvider = storeFactoryFactoryProvider;
    this.streamingInteractionProvider = streamingInteractionProvider;
    this.displayManagerAdapterProvider = displayManagerAdapterProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  public static MembersInjector<TranslationFragment> create(
      Provider<TranslationControllerFactory> controllerFactoryProvider,
      Provider<TranslationStoreFactoryFactory> storeFactoryFactoryProvider,
      Provider<InitiatorStreamingInteractionInterface> streamingInteractionProvider,
      Provider<DisplayManagerAdapter> displayManagerAdapterProvider,
      Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider) {
    return new TranslationFragment_MembersInjector(controllerFactoryProvider, storeFactoryFactoryProvider, streamingInteractionProvider, displayManagerAdapterProvider, settingsInteractorProvider);
  }

  @Override
  public void injectMembers(TranslationFragment instance) {
    // Assignments run one after another in this fixed order. The fragment should not rely on these
    // values until injectMembers returns, and a provider that throws leaves every later dependency
    // unset.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectStoreFactory(instance, storeFactoryFactoryProvider.get());
    injectInitiatorStreamingInteractionInterface(instance, streamingInteractionProvider.get());
    injectDisplayManagerAdapter(instance, displayManagerAdapterProvider.get());
    // The settings interactor is the only value set through a method rather than a field, so any
    // logic in that setter runs during injection.
    injectSetSettingsInteractor$zenronia_release(instance, settingsInteractorProvider.get());
  }

  /**
   * The annotation names the field written below. Since the helper assigns the field directly, the
   * field cannot be private and must keep this name.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationFragment.controllerFactory")
  public static void injectControllerFactory(TranslationFragment instance,
      TranslationControllerFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  /**
   * The field receives a TranslationStoreFactoryFactory, not a TranslationStoreFactory, so the
   * fragment holds the factory that still needs a StateKeeper.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationFragment.storeFactory")
  public static void injectStoreFactory(TranslationFragment instance,
      TranslationStoreFactoryFactory storeFactory) {
    instance.storeFactory = storeFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationFragment.initiatorStreamingInteractionInterface")
  public static void injectInitiatorStreamingInteractionInterface(TranslationFragment instance,
      InitiatorStreamingInteractionInterface initiatorStreamingInteractionInterface) {
    instance.initiatorStreamingInteractionInterface = initiatorStreamingInteractionInterface;
  }

  /**
   * The value is assigned as given; no null check is made here or in the other helpers.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationFragment.displayManagerAdapter")
  public static void injectDisplayManagerAdapter(TranslationFragment instance,
      DisplayManagerAdapter displayManagerAdapter) {
    instance.displayManagerAdapter = displayManagerAdapter;
  }

  /**
   * This helper has no InjectedFieldSignature because it calls a setter instead of writing a
   * field. The name, including its suffix, must match the fragment's setter exactly.
   */
  public static void injectSetSettingsInteractor$zenronia_release(TranslationFragment instance,
      ZenroNiaSettingsInteractor settingsInteractor) {
    instance.setSettingsInteractor$zenronia_release(settingsInteractor);
  }
}
