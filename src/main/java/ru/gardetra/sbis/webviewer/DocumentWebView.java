package ru.gardetra.sbis.webviewer;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;
import android.webkit.WebViewClient;

import java.io.File;

import ru.gardetra.sbis.webviewer.utils.AdvancedWebView;

/**
 * Web view просмотра документа.
 */
public class DocumentWebView extends AdvancedWebView {

    /** Коллбеки загрузки файлов документа; null - файлы не загружаются. */
    public FileDownloadCallbacks downloadCallbacks;

    /** Собственный клиент web view, которому сообщаются ошибки загрузки документа. */
    public WebViewClient webViewClient;

    public DocumentWebView(Context context) {
        super(context);
    }

    public DocumentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        webViewClient = client;
        super.setWebViewClient(client);
    }

    /** Папка, в которую загружаются файлы документа. */
    public String getFileLoadingFolderPath() {
        final File folder = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return (folder != null ? folder : getContext().getFilesDir()).getPath();
    }

    /** Загрузить подготовленную ссылку документа. */
    public void loadPreparedUrl(String url) {
        loadUrl(url);
    }
}
