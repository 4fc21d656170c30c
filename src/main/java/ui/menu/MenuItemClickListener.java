/*
 * Click handler for a menu item that runs an optional callback with the item. In variant 1 it
 * first flips the item's selection state. Which variant applies depends on which constructor was
 * used.
 */
package ui.menu;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem;
import ru.gardetra.sbis.design.design_menu.api.MenuItem;

/**
 * OnClickListener для пунктов меню, вызывающий заданный в свойствах callback.
 */
public final class MenuItemClickListener implements View.OnClickListener {

    /** 0 — только вызов callback, 1 — переключение состояния выбора и вызов callback. */
    public final int variant;
    public final Function1<MenuItem, Unit> callback;
    public final MenuItem menuItem;

    /**
     * Passing the callback first and the item second gives variant 0, which only runs the
     * callback.
     */
    public MenuItemClickListener(
            @Nullable Function1<MenuItem, Unit> callback,
            @NonNull MenuItem menuItem
    ) {
        this.variant = 0;
        this.callback = callback;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(@NonNull final View v) {
        switch (variant) {
            case 0: {
                // When the callback is null, a click in this variant does nothing.
                if (callback != null) callback.invoke(menuItem);
                return;
            }
            default: {
                // Requires a BaseMenuItem; any other MenuItem makes the cast throw
                // ClassCastException. The state is flipped before the callback runs, so the
                // callback sees the new state.
                final BaseMenuItem item = (BaseMenuItem) menuItem;
                item.getSettings().setVariableSelectionState$zenronia_release(
                        item.getSettings().getVariableSelectionState$zenronia_release().reverse$zenronia_release()
                );
                if (callback != null) callback.invoke(menuItem);
                return;
            }
        }
    }

    /**
     * Passing the item first and the callback second gives variant 1, which toggles the state and
     * then runs the callback.
     */
    public MenuItemClickListener(
            @NonNull MenuItem menuItem,
            @Nullable Function1<MenuItem, Unit> callback
    ) {
        this.variant = 1;
        this.menuItem = menuItem;
        this.callback = callback;
    }
}
