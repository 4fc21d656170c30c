/*
 * Watches system memory-trim signals for the document viewer fragment. At the severest levels it
 * logs the fragment's loading state, frees the web view's memory cache and, while the document has
 * not finished loading, restarts the viewer activity. Other callbacks do nothing.
 */
package ru.gardetra.sbis.webviewer;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import timber.log.Timber;

/**
 * Слушает системные события о нехватке памяти.
 */
public final class ViewerMemoryCallbacks implements ComponentCallbacks2 {

    public final DocumentViewerFragment fragment;

    public ViewerMemoryCallbacks(DocumentViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTrimMemory(final int level) {
        // Only the two most severe trim levels act. Milder levels, configuration changes and
        // onLowMemory are ignored.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL ||
                level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            Timber.e("WebView.MemWarn: level - %d; state=%s; documentUrl='%s'; documentId=%s, loadingUrls=%s",
                    level, fragment.mState, fragment.mDocumentUrl, fragment.mDocumentId, fragment.mLoadingUrls);

            if (fragment.mWebView != null) {
                // Passing false clears only the in-memory cache and leaves the disk cache in
                // place.
                fragment.mWebView.clearCache(false);
            }
            // Пока документ не загружен, пересоздаём активность просмотра
            if (fragment.mState != DocumentState.FINISHED) {
                // Recreation is limited to the dedicated viewer activity, so a fragment hosted by
                // any other activity never restarts its host.
                if (fragment.getActivity() instanceof DocumentViewerActivity) {
                    final Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.recreate();
                    }
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        // nothing
    }

    @Override
    public void onLowMemory() {
        // nothing
    }
}
