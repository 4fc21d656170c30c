/*
 * RxJava completion action that hands the stored URL to the web view's loadPreparedUrl when run,
 * so loading starts only after the preceding preparation completes.
 */
package ru.gardetra.sbis.webviewer;

import io.reactivex.functions.Action;

/**
 * Загружает ссылку в webview по завершении подготовки.
 *
 */
public final class LoadUrlAction implements Action {

    public final DocumentWebView webView;
    public final String url;

    public LoadUrlAction(DocumentWebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void run() {
        webView.loadPreparedUrl(url);
    }
}
