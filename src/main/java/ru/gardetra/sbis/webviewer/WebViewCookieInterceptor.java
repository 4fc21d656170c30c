package ru.gardetra.sbis.webviewer;

import android.webkit.CookieManager;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Сохраняет куки для нативных запросов.
 * <p>
 * Попросту копирует куки из хедеров ответа в куки для webview.
 *
 */
public final class WebViewCookieInterceptor implements Interceptor {

    public final DocumentWebView webView;
    public final String url;

    public WebViewCookieInterceptor(DocumentWebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Response response = chain.proceed(chain.request());
        final List<String> cookies = response.headers("Set-Cookie");
        // The cookie manager is used only when the response carries Set-Cookie headers.
        if (!cookies.isEmpty()) {
            final CookieManager cookieManager = CookieManager.getInstance();
            // помечаем, что куки установлены для webview
            cookieManager.setCookie(url, "isWebView=true");
            for (String cookie : cookies) {
                cookieManager.setCookie(url, cookie);
            }
            // Flushing writes the cookies to persistent storage so they are not kept only in
            // memory.
            cookieManager.flush();
        }
        return response;
    }
}
