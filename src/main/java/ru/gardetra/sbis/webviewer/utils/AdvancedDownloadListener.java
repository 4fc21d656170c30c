/*
 * Forwards web view download events to the AdvancedWebView listener, adding a file name that
 * URLUtil guesses from the URL, content disposition and MIME type.
 */
package ru.gardetra.sbis.webviewer.utils;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

/**
 * Слушатель загрузки в web view.
 * <p>
 * Передает событие/данные о загрузке в {@code Listener}.
 *
 */
public final class AdvancedDownloadListener implements DownloadListener {
	public final AdvancedWebView webView;

	public AdvancedDownloadListener(@NonNull AdvancedWebView webView) {
		this.webView = webView;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// The name is computed even when no listener is set. In that case the event is simply
		// dropped.
		String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);

		if (webView.mListener != null) {
			webView.mListener.onDownloadRequested(url, fileName, mimetype, contentLength, contentDisposition, userAgent);
		}
	}
}
