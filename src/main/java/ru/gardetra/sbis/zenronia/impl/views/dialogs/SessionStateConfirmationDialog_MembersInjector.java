/*
 * Sets the viewModelOwnerProducerFactory field of a SessionStateConfirmationDialog that already
 * exists, taking one ViewModelStoreOwnerFactory from the provider per injectMembers call; the
 * factory is the one bound under the name SessionStateConfirmationDialog.
 */
package ru.gardetra.sbis.zenronia.impl.views.dialogs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import ru.gardetra.sbis.zenronia.impl.utills.ViewModelStoreOwnerFactory;

/**
 * Lists javax.inject.Named as a qualifier in use, matching the Named annotation on the inject
 * method below.
 */
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class SessionStateConfirmationDialog_MembersInjector implements MembersInjector<SessionStateConfirmationDialog> {
  public final Provider<ViewModelStoreOwnerFactory> viewModelStoreOwnerFactoryProvider;

  public SessionStateConfirmationDialog_MembersInjector(
      Provider<ViewModelStoreOwnerFactory> viewModelStoreOwnerFactoryProvider) {
    this.viewModelStoreOwnerFactoryProvider = viewModelStoreOwnerFactoryProvider;
  }

  public static MembersInjector<SessionStateConfirmationDialog> create(
      Provider<ViewModelStoreOwnerFactory> viewModelStoreOwnerFactoryProvider) {
    return new SessionStateConfirmationDialog_MembersInjector(viewModelStoreOwnerFactoryProvider);
  }

  @Override
  public void injectMembers(SessionStateConfirmationDialog instance) {
    injectViewModelOwnerProducerFactory(instance, viewModelStoreOwnerFactoryProvider.get());
  }

  // The field name differs from the type name ViewModelStoreOwnerFactory; the signature string
  // must follow the field as declared, viewModelOwnerProducerFactory, and the Named value must
  // match the binding the component supplies.
  @Named("SessionStateConfirmationDialog")
  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.views.dialogs.SessionStateConfirmationDialog.viewModelOwnerProducerFactory")
  public static void injectViewModelOwnerProducerFactory(
      SessionStateConfirmationDialog instance,
      ViewModelStoreOwnerFactory viewModelOwnerProducerFactory) {
    instance.viewModelOwnerProducerFactory = viewModelOwnerProducerFactory;
  }
}
