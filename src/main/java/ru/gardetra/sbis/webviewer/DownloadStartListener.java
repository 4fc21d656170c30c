/*
 * Reacts to the web view's download events by working out a target file name and folder, then
 * telling the attached download callbacks which case applies: unloadable, already on disk, or
 * ready to load. The listener only decides and reports. It never fetches the file itself.
 */
package ru.gardetra.sbis.webviewer;

import android.webkit.DownloadListener;

import java.io.File;

import ru.gardetra.sbis.common.util.FileUtil;

/**
 * Слушает события загрузки файлов в webview.
 *
 */
public final class DownloadStartListener implements DownloadListener {

    public final DocumentWebView webView;

    public DownloadStartListener(DocumentWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onDownloadStart(final String url,
                                final String ua,
                                final String contentDisposition,
                                final String mimeType,
                                final long contentLength) {
        // Events are dropped when no callbacks are attached or a previous callback action is still
        // running, so a download event arriving during an active action is ignored.
        if (webView.downloadCallbacks != null && !webView.downloadCallbacks.hasActiveAction()) {
            // A blob URL points to in-page data that cannot be requested by URL, so it is reported
            // as unloadable.
            if (url.startsWith("blob")) {
                webView.downloadCallbacks.onUnableToLoadFile();
            } else {
                final String fileName = FileUtil.parseFileName(url, contentDisposition, mimeType);
                final String fileDirectoryPath = webView.getFileLoadingFolderPath();
                final File file = new File(FileUtil.getFilePath(fileDirectoryPath, fileName));
                // The target path is checked up front so the callback can choose between the
                // existing file and a new download.
                if (file.exists()) {
                    webView.downloadCallbacks.onFileAlreadyExists(fileName, fileDirectoryPath, url);
                } else {
                    webView.downloadCallbacks.onFileLoading(fileName, fileDirectoryPath, url);
                }
            }
        }
    }
}
