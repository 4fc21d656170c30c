/*
 * Sets the stored enabled state on a view unless it is a ViewGroup, whose own flag is left
 * unchanged.
 */
package ru.gardetra.sbis.design.view_ext;

import android.view.View;
import android.view.ViewGroup;

public final class EnabledAction implements UiUtils.ViewAction
{
    public final boolean enabled;

    public EnabledAction(boolean enabled)
    {
        this.enabled = enabled;
    }

    @Override public final void apply(View v)
    {
        if (!(v instanceof ViewGroup))
        {
            v.setEnabled(enabled);
        }
    }
}
