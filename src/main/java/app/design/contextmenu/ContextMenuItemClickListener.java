/*
 * Forwards a click on a view to an optional callback, passing the stored menu item; every value of
 * kind leads to the same invoke call.
 */
package app.design.contextmenu;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.design.context_menu.Item;

/**
 * Слушатель нажатия на пункт контекстного меню, передающий пункт в колбек.
 */
public final class ContextMenuItemClickListener implements View.OnClickListener {

    /**
     * May be null, in which case clicks do nothing.
     */
    public final Function1 callback;

    @NonNull
    public final Item item;

    public final int kind;

    public ContextMenuItemClickListener(@Nullable Function1 callback, @NonNull Item item, int kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View it) {
        // kind 0 and, say, kind 3 both end in callback.invoke(item).
        switch (kind) {
            case 0: {
                // The null check turns a click without a callback into a no-op.
                if (callback != null) {
                    callback.invoke(item);
                }
            } break;
            default: {
                if (callback != null) {
                    callback.invoke(item);
                }
            } break;
        }
    }
}
