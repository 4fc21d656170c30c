/*
 * Entry point that returns a new factory for the web viewer singleton component on every call.
 */
package ru.gardetra.sbis.webviewer.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerWebViewerSingletonComponent {

  public static WebViewerSingletonComponent.Factory factory() {
    return new WebViewerSingletonComponentFactoryImpl();
  }
}
