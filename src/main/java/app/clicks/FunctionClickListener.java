/*
 * Adapts a Kotlin one-argument function into a click listener: each click passes the clicked view
 * to the stored callback, whatever kind value was given.
 */
package app.clicks;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 callback;

    public final int kind;

    public FunctionClickListener(int index,Function1 callback) {
        this.kind = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                callback.invoke(view);
                return;
            default:
                callback.invoke(view);
                return;
        }
    }
}
