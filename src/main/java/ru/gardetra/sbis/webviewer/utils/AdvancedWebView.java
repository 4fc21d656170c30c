package ru.gardetra.sbis.webviewer.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * Web view, который сообщает о загрузке страниц, ошибках и запросах загрузки файлов в {@link Listener}.
 * <p>
 * Собственный клиент ({@link #setWebViewClient}) вызывается из {@link AdvancedWebViewClient}.
 */
public class AdvancedWebView extends WebView {

	/**
	 * Слушатель событий web view.
	 */
	public interface Listener {

		void onPageStarted(String url, Bitmap favicon);

		void onPageFinished(String url);

		void onPageError(int errorCode, String description, String failingUrl);

		void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
								 String contentDisposition, String userAgent);

		void onExternalPageRequest(String url);

		void onHttpError(int errorCode, String description, String failingUrl);
	}

	/** Время (мс), в течение которого после ошибки события страницы не передаются слушателю. */
	private static final long ERROR_WINDOW_MS = 500;

	public WeakReference<Activity> mActivity;
	public Listener mListener;
	public WebViewClient mCustomWebViewClient;
	private long mLastError;

	public AdvancedWebView(Context context) {
		this(context, null);
	}

	public AdvancedWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (context instanceof Activity) {
			mActivity = new WeakReference<>((Activity) context);
		}
		super.setWebViewClient(new AdvancedWebViewClient(this));
		setDownloadListener(new AdvancedDownloadListener(this));
	}

	/** Задать слушателя событий; [activity] открывает ссылки tel/sms/mailto. */
	public void setListener(Activity activity, Listener listener) {
		if (activity != null) {
			mActivity = new WeakReference<>(activity);
		}
		mListener = listener;
	}

	@Override
	public void setWebViewClient(WebViewClient client) {
		mCustomWebViewClient = client;
	}

	/** Отметить ошибку загрузки. */
	public void setLastError() {
		mLastError = System.currentTimeMillis();
	}

	/** Была ли ошибка только что. */
	public boolean hasError() {
		return mLastError + ERROR_WINDOW_MS >= System.currentTimeMillis();
	}

	/** Можно ли открыть адрес в этом web view: список разрешённых хостов не задан, поэтому можно любой. */
	public boolean isPermittedUrl(String url) {
		return true;
	}
}
