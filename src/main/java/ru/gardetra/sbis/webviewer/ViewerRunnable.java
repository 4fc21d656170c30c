/*
 * Changes the state of a DocumentViewerFragment when run. The dialog listeners in this package
 * call it: DialogCancelListener on cancel for its kinds 0 and 1, RunnableClickListener for kind 0,
 * and FileOpenClickListener before opening a file.
 */
package ru.gardetra.sbis.webviewer;

/**
 * Задача экрана просмотра документа.
 * kind = 0 - после загрузки страницы скрытие прогресса и заглушек, отображение страницы
 * иначе - скрытие диалога
 */
public final class ViewerRunnable implements Runnable {
    public final int kind;
    public final DocumentViewerFragment fragment;

    public ViewerRunnable(final DocumentViewerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                // The reference is cleared so that a later run does not dismiss the same dialog
                // twice; dialogShown is reset even when no dialog was stored.
                if (fragment.dialog != null) {
                    fragment.dialog.dismiss();
                    fragment.dialog = null;
                }
                fragment.dialogShown = false;
                break;
            case 0:
                // Nothing changes unless the page has finished loading and the fragment is still
                // added, so running this early or more than once does no harm.
                if (fragment.isPageFinished() && fragment.isAdded()) {
                    fragment.hideLoadingProgress();
                    fragment.hideEmptyView();
                    fragment.showWebView();
                    fragment.onPageDisplayed();
                    fragment.hideStubView();
                }
                break;
        }
    }
}
