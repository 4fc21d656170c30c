/*
 * Handles a click on a dialog button by running the given ViewerRunnable and then opening the
 * named file from internal storage with the fragment's context. Every kind value runs these same
 * two steps in the same order, and neither the dialog nor the button index is used.
 */
package ru.gardetra.sbis.webviewer;

import android.content.DialogInterface;

import ru.gardetra.sbis.storage_utils.StorageUtilsKt;

/**
 * Обработчик нажатия на действие открыть файл.
 */
public final class FileOpenClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final ViewerRunnable action;
    public final String fileName;
    public final DocumentViewerFragment fragment;

    public FileOpenClickListener(final ViewerRunnable action,
                                 final String fileName,
                                 final DocumentViewerFragment fragment,
                                 int kind) {
        this.kind = kind;
        this.action = action;
        this.fileName = fileName;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (kind) {
            case 1:
                // The action runs before the file opens; with a non-zero-kind ViewerRunnable this
                // dismisses the fragment's dialog and clears dialogShown first. requireContext
                // throws IllegalStateException if the fragment is no longer attached when the
                // click arrives.
                action.run();
                StorageUtilsKt.openFromInternalStorage(fileName, fragment.requireContext());
                break;
            default:
            case 0:
                action.run();
                StorageUtilsKt.openFromInternalStorage(fileName, fragment.requireContext());

        }
    }
}
