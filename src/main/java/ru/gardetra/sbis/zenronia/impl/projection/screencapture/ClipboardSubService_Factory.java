/*
 * Supplies ClipboardSubService instances that receive both clipboard facades as Lazy values. get()
 * calls neither provider. Each facade is requested the first time the sub-service calls get() on
 * its Lazy, and that Lazy then returns the same facade on every later call.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardReaderFacade;
import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardWriterFacade;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClipboardSubService_Factory implements Factory<ClipboardSubService> {
  public final Provider<ClipboardReaderFacade> readerFacadeProvider;

  public final Provider<ClipboardWriterFacade> writerFacadeProvider;

  public ClipboardSubService_Factory(Provider<ClipboardReaderFacade> readerFacadeProvider,
      Provider<ClipboardWriterFacade> writerFacadeProvider) {
    this.readerFacadeProvider = readerFacadeProvider;
    this.writerFacadeProvider = writerFacadeProvider;
  }

  @Override
  public ClipboardSubService get() {
    // Every get() wraps the providers in new Lazy objects, so each cache belongs to one
    // sub-service, and two sub-services each request their own reader and writer from the
    // providers.
    return newInstance(DoubleCheck.lazy(readerFacadeProvider), DoubleCheck.lazy(writerFacadeProvider));
  }

  public static ClipboardSubService_Factory create(
      Provider<ClipboardReaderFacade> readerFacadeProvider,
      Provider<ClipboardWriterFacade> writerFacadeProvider) {
    return new ClipboardSubService_Factory(readerFacadeProvider, writerFacadeProvider);
  }

  public static ClipboardSubService newInstance(Lazy<ClipboardReaderFacade> readerFacade,
      Lazy<ClipboardWriterFacade> writerFacade) {
    return new ClipboardSubService(readerFacade, writerFacade);
  }
}
