/*
 * Runs a stored Function0 callback on each click, with kind choosing only which switch branch
 * runs. Kinds 7, 8 and 9 skip the call when the callback is null. Every other kind invokes it
 * without a check, so a null callback there throws a NullPointerException on click.
 */
package app.navigation.click;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.BreadCrumbsView;
import ru.gardetra.sbis.design.breadcrumbs.folderpath.FolderPathView;
import ru.gardetra.sbis.design.navigation.view.view.util.MenuItemNavigationFooterBindingDelegate;
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel;

public final class ClickRunnerListener implements View.OnClickListener {
    public final int kind;
    /**
     * Invoked on each click; it may be null only when kind is 7, 8 or 9.
     */
    public final Function0 callback;

    public ClickRunnerListener(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Function0 function0 = this.callback;
        switch (kind) {
            case 0:
                function0.invoke();
                return;
            case 1:
                function0.invoke();
                return;
            case 2:
                int i = MovablePanel.stability;
                function0.invoke();
                return;
            case 3:
                int i2 = BreadCrumbsView.stability;
                function0.invoke();
                return;
            case 4:
                int i3 = FolderPathView.stability;
                function0.invoke();
                return;
            case 5:
                int i4 = FolderPathView.stability;
                function0.invoke();
                return;
            case 6:
                function0.invoke();
                return;
            case 7:
                // In the null-tolerant branches a listener built with a null callback simply does
                // nothing on click.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 8:
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 9:
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 10:
                function0.invoke();
                return;
            // Any kind above 10 or below 0 lands here and, like most branches, invokes the
            // callback without a null check.
            default:
                MenuItemNavigationFooterBindingDelegate.Companion companion = MenuItemNavigationFooterBindingDelegate.Companion;
                function0.invoke();
                return;
        }
    }
}
