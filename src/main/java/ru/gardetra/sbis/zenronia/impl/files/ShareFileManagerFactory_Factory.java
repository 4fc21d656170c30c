/*
 * Builds ShareFileManagerFactory objects from a Context the caller supplies and an injected
 * FileSharing wrapped in a Lazy. FileSharing is not requested from its provider until the built
 * object first asks for it.
 */
package ru.gardetra.sbis.zenronia.impl.files;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.FileSharing;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareFileManagerFactory_Factory {
  public final Provider<FileSharing> fileSharingProvider;

  public ShareFileManagerFactory_Factory(Provider<FileSharing> fileSharingProvider) {
    this.fileSharingProvider = fileSharingProvider;
  }

  public ShareFileManagerFactory get(Context context) {
    // A new Lazy is made on each call. Each ShareFileManagerFactory therefore asks
    // fileSharingProvider at most once, on its first Lazy.get, and separate instances do not share
    // that cached value.
    return newInstance(DoubleCheck.lazy(fileSharingProvider), context);
  }

  public static ShareFileManagerFactory_Factory create(
      Provider<FileSharing> fileSharingProvider) {
    return new ShareFileManagerFactory_Factory(fileSharingProvider);
  }

  public static ShareFileManagerFactory newInstance(Lazy<FileSharing> fileSharing, Context context) {
    return new ShareFileManagerFactory(fileSharing, context);
  }
}
