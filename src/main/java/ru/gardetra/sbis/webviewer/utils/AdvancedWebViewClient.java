/*
 * Routes WebViewClient events for an AdvancedWebView to two receivers stored on that view: the
 * simple listener mListener and an optional full client mCustomWebViewClient. Most callbacks
 * delegate to the custom client when it is present and fall back to the default WebViewClient
 * behaviour otherwise. Errors are recorded on the view with setLastError, and page start and
 * finish events reach the listener only while hasError reports false. URL loading goes through
 * isPermittedUrl first, then the custom client, then intent handling for dial, message and mail
 * schemes, and finally an explicit load in the same view.
 */
package ru.gardetra.sbis.webviewer.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

/**
 * Web view client для web view.
 *
 */
public final class AdvancedWebViewClient extends WebViewClient {
	public final AdvancedWebView webView;

	public AdvancedWebViewClient(AdvancedWebView webView) {
		this.webView = webView;
	}

	/**
	 * Plain delegation: when a custom client exists it replaces the default handling rather than
	 * running alongside it.
	 */
	@Override
	public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
		if (webView.mCustomWebViewClient != null) {
			webView.mCustomWebViewClient.doUpdateVisitedHistory(view, url, isReload);
		} else {
			super.doUpdateVisitedHistory(view, url, isReload);
		}
	}

	@Override
	public void onFormResubmission(WebView view, Message dontResend, Message resend) {
		if (webView.mCustomWebViewClient != null) {
			webView.mCustomWebViewClient.onFormResubmission(view, dontResend, resend);
		} else {
			super.onFormResubmission(view, dontResend, resend);
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
		// The error is recorded before anyone is notified. onPageStarted and onPageFinished skip
		// the listener whenever hasError reports true.
		webView.setLastError();

		int errorCode = errorResponse.getStatusCode();
		// A missing reason phrase becomes an empty description, so the listener never receives
		// null here.
		String description = errorResponse.getReasonPhrase() != null ? errorResponse.getReasonPhrase() : "";
		String failingUrl = request.getUrl().toString();

		if (webView.mListener != null) {
			webView.mListener.onHttpError(errorCode, description, failingUrl);
		}

		if (webView.mCustomWebViewClient != null) {
			webView.mCustomWebViewClient.onReceivedHttpError(view, request, errorResponse);
		}

		// Unlike the delegating callbacks, the base implementation runs here even after a custom
		// client has seen the error.
		super.onReceivedHttpError(view, request, errorResponse);
    }

	@Override
	public void onLoadResource(WebView view, String url) {
		if (webView.mCustomWebViewClient != null) {
			webView.mCustomWebViewClient.onLoadResource(view, url);
		} else {
			super.onLoadResource(view, url);
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// The listener hears about a finished page only when no error is recorded, while the
		// custom client is told every time. The base implementation is not called.
		if (!webView.hasError()) {
			if (webView.mListener != null) {
				webView.mListener.onPageFinished(url);
			}
		}

		if (webView.mCustomWebViewClient != null) {
			webView.mCustomWebViewClient.onPageFinished(view, url);
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Same gating as onPageFinished: an earlier recorded error hides the start event from the
		// listener but not from the custom client.
		if (!webView.hasError()) {
			if (webView.mListener != null) {
				webView.mListener.onPageStarted(url, favicon);
			}
		}

		if (webView.mCustomWebViewClient != null) {
			webView.mCustomWebViewClient.onPageStarted(view, url, favicon);
		}
	}

	@Override
	public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
		if (webView.mCustomWebViewClient != null) {
			webView.mCustomWebViewClient.onReceivedClientCertRequest(view, request);
		} else {
			super.onReceivedClientCertRequest(view, request);
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// Deprecated string form of the error callback. It records the error and informs both
		// receivers, with no base call.
		webView.setLastError();

		if (webView.mListener != null) {
			webView.mListener.onPageError(errorCode, description, failingUrl);
		}

		if (webView.mCustomWebViewClient != null) {
			webView.mCustomWebViewClient.onReceivedError(view, errorCode, description, failingUrl);
		}
	}

	@Override
	public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
		if (webView.mCustomWebViewClient != null) {
			webView.mCustomWebViewClient.onReceivedHttpAuthRequest(view, handler, host, realm);
		} else {
			super.onReceivedHttpAuthRequest(view, handler, host, realm);
		}
	}

	@Override
	public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
		if (webView.mCustomWebViewClient != null) {
			webView.mCustomWebViewClient.onReceivedLoginRequest(view, realm, account, args);
		} else {
			super.onReceivedLoginRequest(view, realm, account, args);
		}
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		if (webView.mCustomWebViewClient != null) {
			webView.mCustomWebViewClient.onReceivedSslError(view, handler, error);
		} else {
			// Without a custom client, the default handler runs, and it cancels the load.
			super.onReceivedSslError(view, handler, error);
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
		// The returned value decides whether the app survives the renderer crash. The base
		// implementation returns false.
		if (webView.mCustomWebViewClient != null
				&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			return webView.mCustomWebViewClient.onRenderProcessGone(view, detail);
		} else {
			return super.onRenderProcessGone(view, detail);
		}
	}

	@Override
	public void onScaleChanged(WebView view, float oldScale, float newScale) {
		if (webView.mCustomWebViewClient != null) {
			webView.mCustomWebViewClient.onScaleChanged(view, oldScale, newScale);
		} else {
			super.onScaleChanged(view, oldScale, newScale);
		}
	}

	@Override
	public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
		if (webView.mCustomWebViewClient != null) {
			webView.mCustomWebViewClient.onUnhandledKeyEvent(view, event);
		} else {
			super.onUnhandledKeyEvent(view, event);
		}
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		if (webView.mCustomWebViewClient != null) {
			// The custom client's result, including null meaning WebView should load the resource
			// itself, is passed straight back.
			return webView.mCustomWebViewClient.shouldInterceptRequest(view, url);
		} else {
			return super.shouldInterceptRequest(view, url);
		}
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
		if (webView.mCustomWebViewClient != null) {
			return webView.mCustomWebViewClient.shouldInterceptRequest(view, request);
		} else {
			return super.shouldInterceptRequest(view, request);
		}
	}

	@Override
	public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
		if (webView.mCustomWebViewClient != null) {
			return webView.mCustomWebViewClient.shouldOverrideKeyEvent(view, event);
		} else {
			return super.shouldOverrideKeyEvent(view, event);
		}
	}
	@SuppressWarnings("deprecation")
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Disallowed URLs are never loaded here. The listener may open them elsewhere, and
		// returning true tells WebView the navigation was consumed.
		if (!webView.isPermittedUrl(url)) {
			if (webView.mListener != null) {
				webView.mListener.onExternalPageRequest(url);
			}
			return true;
		}

		// A custom client returning true takes over the navigation. Returning false continues with
		// the scheme handling below.
		if (webView.mCustomWebViewClient != null
				&& webView.mCustomWebViewClient.shouldOverrideUrlLoading(view, url)) {
			return true;
		}

		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		if (scheme != null) {
			Intent intent = null;

			// tel opens the dialer without placing a call. sms and mailto go to ACTION_SENDTO
			// composers.
			if (scheme.equals("tel")) {
				intent = new Intent(android.content.Intent.ACTION_DIAL, uri);
			} else if (scheme.equals("sms")) {
				intent = new Intent(android.content.Intent.ACTION_SENDTO, uri);
			} else if (scheme.equals("mailto")) {
				intent = new Intent(android.content.Intent.ACTION_SENDTO, uri);
			} else if (scheme.equals("whatsapp")) {
				intent = new Intent(android.content.Intent.ACTION_SENDTO, uri);
				// This scheme is bound to one app's package, so without that app installed the
				// start fails with ActivityNotFoundException.
				intent.setPackage("com.whatsapp");
			}

			if (intent != null) {
				// NEW_TASK is needed because the fallback may start the activity from the view's
				// context, which need not be an Activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					// The stored activity is used when its reference still resolves to a non-null
					// value. Otherwise the view's own context starts the intent.
					if (webView.mActivity != null && webView.mActivity.get() != null) {
						webView.mActivity.get().startActivity(intent);
					} else {
						webView.getContext().startActivity(intent);
					}
				} catch (ActivityNotFoundException e) {
					// pass
				}
				// The link counts as handled even when no app accepted the intent and the
				// exception was ignored.
				return true;
			}
		}

		// All other URLs, including those without a scheme, are loaded explicitly into the view
		// passed in, and true is returned instead of letting WebView load them.
		view.loadUrl(url);
		return true;
	}
}
