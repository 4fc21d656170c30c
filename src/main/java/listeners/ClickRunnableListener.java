/*
 * Click listener that runs its stored Runnable on each click and does nothing when that Runnable
 * is null; the clicked view is ignored.
 */
package listeners;

import android.view.View;

import androidx.annotation.Nullable;

public final class ClickRunnableListener implements View.OnClickListener {
    public final int mode;
    @Nullable
    public final Runnable action;

    public ClickRunnableListener(int mode, @Nullable Runnable action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action != null) {
            action.run();
        }
    }
}
