/*
 * Cancels every text-selection action mode, so no copy or paste menu appears over the picker's
 * text field.
 */
package ru.gardetra.sbis.design.time_picker;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Запрещает запуск режима действий над выделенным текстом
 */
public final class SelectionActionModeCallback implements ActionMode.Callback {

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // Returning false aborts creation of the mode, so the other callbacks are not reached.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {

    }

}
