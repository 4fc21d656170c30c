/*
 * RxJava error consumer that turns a failed preparation into a connection error reported to the
 * web view's client for the stored URL, so the usual page-error path handles it.
 */
package ru.gardetra.sbis.webviewer;

import android.webkit.WebViewClient;

import io.reactivex.functions.Consumer;

/**
 * Сообщает клиенту webview об ошибке загрузки ссылки.
 *
 */
public final class ReceivedErrorConsumer implements Consumer<Throwable> {

    public final DocumentWebView webView;
    public final String url;

    public ReceivedErrorConsumer(DocumentWebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void accept(Throwable throwable) {
        // With no client attached, the error goes nowhere.
        if (webView.webViewClient != null) {
            webView.webViewClient.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "", url);
        }
    }
}
