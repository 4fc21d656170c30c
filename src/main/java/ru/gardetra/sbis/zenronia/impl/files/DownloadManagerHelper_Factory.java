/*
 * Creates DownloadManagerHelper objects from a DownloadManager the caller passes in, not from
 * injected providers. That is why the factory holds no fields and get simply forwards to
 * newInstance.
 */
package ru.gardetra.sbis.zenronia.impl.files;

import android.app.DownloadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadManagerHelper_Factory {
  public static DownloadManagerHelper_Factory create() {
    return new DownloadManagerHelper_Factory();
  }

  public static DownloadManagerHelper newInstance(DownloadManager downloadManager) {
    return new DownloadManagerHelper(downloadManager);
  }

  public DownloadManagerHelper get(DownloadManager downloadManager) {
    return newInstance(downloadManager);
  }
}
