/*
 * A ViewGroup whose onLayout does nothing, so this group never positions the children added to it.
 */
package app.layout;

import android.content.Context;
import android.view.ViewGroup;

public final class NoLayoutViewGroup extends ViewGroup {

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // не выполняем layout
    }

    public NoLayoutViewGroup(Context context) {
        super(context);
    }
}
