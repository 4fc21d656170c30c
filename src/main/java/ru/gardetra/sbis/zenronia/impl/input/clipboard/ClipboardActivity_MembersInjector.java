/*
 * Fills the two injected fields of a ClipboardActivity that already exists. injectMembers takes
 * the detector factory from its provider at once but wraps the reader facade provider in a Lazy,
 * so the facade is first requested when the activity calls get() on it, and the Lazy then keeps
 * that one instance. The static inject methods write the fields directly, so those fields must be
 * reachable from this package. They can also be called one at a time without any provider.
 */
package ru.gardetra.sbis.zenronia.impl.input.clipboard;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardReaderFacade;
import ru.gardetra.sbis.zenronia.impl.input.ClipboardChangedDetectorFactory;

@DaggerGenerated
@QualifierMetadata
public final class ClipboardActivity_MembersInjector implements MembersInjector<ClipboardActivity> {
  public final Provider<ClipboardChangedDetectorFactory> clipboardChangedDetectorFactoryProvider;

  public final Provider<ClipboardReaderFacade> clipboardReaderFacadeProvider;

  public ClipboardActivity_MembersInjector(
      Provider<ClipboardChangedDetectorFactory> clipboardChangedDetectorFactoryProvider,
      Provider<ClipboardReaderFacade> clipboardReaderFacadeProvider) {
    this.clipboardChangedDetectorFactoryProvider = clipboardChangedDetectorFactoryProvider;
    this.clipboardReaderFacadeProvider = clipboardReaderFacadeProvider;
  }

  public static MembersInjector<ClipboardActivity> create(
      Provider<ClipboardChangedDetectorFactory> clipboardChangedDetectorFactoryProvider,
      Provider<ClipboardReaderFacade> clipboardReaderFacadeProvider) {
    return new ClipboardActivity_MembersInjector(clipboardChangedDetectorFactoryProvider, clipboardReaderFacadeProvider);
  }

  @Override
  public void injectMembers(ClipboardActivity instance) {
    // The detector factory is resolved on each injectMembers call, so injecting the same activity
    // twice replaces the field with whatever the provider returns at that time.
    injectClipboardChangedDetectorFactory(instance, clipboardChangedDetectorFactoryProvider.get());
    injectClipboardReaderFacade(instance, DoubleCheck.lazy(clipboardReaderFacadeProvider));
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.input.clipboard.ClipboardActivity.clipboardChangedDetectorFactory")
  public static void injectClipboardChangedDetectorFactory(
      ClipboardActivity instance,
      ClipboardChangedDetectorFactory clipboardChangedDetectorFactory) {
    instance.clipboardChangedDetectorFactory = clipboardChangedDetectorFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.input.clipboard.ClipboardActivity.clipboardReaderFacade")
  public static void injectClipboardReaderFacade(ClipboardActivity instance,
      Lazy<ClipboardReaderFacade> clipboardReaderFacade) {
    instance.clipboardReaderFacade = clipboardReaderFacade;
  }
}
