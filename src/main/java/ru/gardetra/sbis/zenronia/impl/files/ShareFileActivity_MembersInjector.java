/*
 * Fills the shareFileManagerFactoryFactory field of an existing ShareFileActivity. injectMembers
 * asks the stored provider for a value and hands it to the static injector, which writes it
 * straight into the field.
 */
package ru.gardetra.sbis.zenronia.impl.files;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareFileActivity_MembersInjector implements MembersInjector<ShareFileActivity> {
  public final Provider<ShareFileManagerFactoryFactory> shareFileManagerFactoryFactoryProvider;

  public ShareFileActivity_MembersInjector(
      Provider<ShareFileManagerFactoryFactory> shareFileManagerFactoryFactoryProvider) {
    this.shareFileManagerFactoryFactoryProvider = shareFileManagerFactoryFactoryProvider;
  }

  public static MembersInjector<ShareFileActivity> create(
      Provider<ShareFileManagerFactoryFactory> shareFileManagerFactoryFactoryProvider) {
    return new ShareFileActivity_MembersInjector(shareFileManagerFactoryFactoryProvider);
  }

  @Override
  public void injectMembers(ShareFileActivity instance) {
    // Every call fetches a new value from the provider and overwrites the field, so injecting the
    // same activity twice replaces the earlier value.
    injectShareFileManagerFactoryFactory(instance, shareFileManagerFactoryFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.files.ShareFileActivity.shareFileManagerFactoryFactory")
  public static void injectShareFileManagerFactoryFactory(
      ShareFileActivity instance,
      ShareFileManagerFactoryFactory shareFileManagerFactoryFactory) {
    // Another class writes this field directly, so it cannot be private in ShareFileActivity. The
    // annotation string records which field is written here.
    instance.shareFileManagerFactoryFactory = shareFileManagerFactoryFactory;
  }
}
