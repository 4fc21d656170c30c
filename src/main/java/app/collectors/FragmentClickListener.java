/*
 * Forwards view clicks to a stored ShareConnectionIdAction by calling its invoke method.
 */
package app.collectors;

import android.view.View;

import ru.gardetra.sbis.zenronia.impl.views.ShareConnectionIdAction;
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;

    public final ShareConnectionIdAction action;

    public FragmentClickListener(ShareConnectionIdAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ShareConnectionIdAction parentTmp = action;
        // Both branches read the fragment companion and then call action.invoke(), so a click does
        // the same thing for every kind value.
        switch (kind) {
            case 0:
                ZenroNiaMainFragment.Companion companion = ZenroNiaMainFragment.Companion;
                parentTmp.invoke();
                break;
            default:
                companion = ZenroNiaMainFragment.Companion;
                parentTmp.invoke();
                break;
        }
    }
}
