/*
 * Builds TranslationController objects from two caller arguments, the fragment and a function that
 * supplies the store. It adds a streaming interaction interface and a Toaster from the object
 * graph. create wraps the two providers. get resolves both on each call and passes everything to
 * newInstance, which calls the constructor. TranslationControllerFactory_Impl is the route by
 * which callers reach get.
 */
package ru.gardetra.sbis.zenronia.impl.translation.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorStreamingInteractionInterface;
import ru.gardetra.sbis.zenronia.impl.translation.store.TranslationStore;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.Toaster;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslationController_Factory {
  public final Provider<InitiatorStreamingInteractionInterface> streamingInteractionProvider;

  public final Provider<Toaster> toasterProvider;

  public TranslationController_Factory(
      Provider<InitiatorStreamingInteractionInterface> streamingInteractionProvider,
      Provider<Toaster> toasterProvider) {
    this.streamingInteractionProvider = streamingInteractionProvider;
    this.toasterProvider = toasterProvider;
  }

  public TranslationController get(TranslationFragment fragment,
      Function0<? extends TranslationStore> lazyStore) {
    // Both providers are asked on every call. Two controllers share a streaming interface or a
    // Toaster only if those providers return the same object each time.
    return newInstance(fragment, lazyStore, streamingInteractionProvider.get(), toasterProvider.get());
  }

  public static TranslationController_Factory create(
      Provider<InitiatorStreamingInteractionInterface> streamingInteractionProvider,
      Provider<Toaster> toasterProvider) {
    return new TranslationController_Factory(streamingInteractionProvider, toasterProvider);
  }

  public static TranslationController newInstance(TranslationFragment fragment,
      Function0<? extends TranslationStore> lazyStore,
      InitiatorStreamingInteractionInterface streamingInteractionInterface, Toaster toaster) {
    // Caller arguments come first and graph dependencies last; this order must match the
    // TranslationController constructor.
    return new TranslationController(fragment, lazyStore, streamingInteractionInterface, toaster);
  }
}
