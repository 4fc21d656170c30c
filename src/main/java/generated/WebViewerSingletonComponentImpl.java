package generated;

import ru.gardetra.sbis.webviewer.contract.WebViewerDependency;
import ru.gardetra.sbis.webviewer.di.WebViewerSingletonComponent;
import ru.gardetra.sbis.webviewer.di.WebViewerSingletonModule;

/**
 * The web viewer's singleton component: holds its module and the dependency it was created with.
 */
public final class WebViewerSingletonComponentImpl implements WebViewerSingletonComponent {
  public final WebViewerSingletonModule webViewerSingletonModule;
  public final WebViewerDependency webViewerDependency;

  public WebViewerSingletonComponentImpl(WebViewerSingletonModule webViewerSingletonModule,
      WebViewerDependency webViewerDependency) {
    this.webViewerSingletonModule = webViewerSingletonModule;
    this.webViewerDependency = webViewerDependency;
  }
}
