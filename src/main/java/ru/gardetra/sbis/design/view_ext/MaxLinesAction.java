/*
 * Sets maxLines on TextViews and ignores other views. With onlyIfMultiline, a TextView whose
 * current maximum is 1 keeps it, while one at 3 gets maxLines; without it, any TextView passed in
 * is changed.
 */
package ru.gardetra.sbis.design.view_ext;

import android.view.View;
import android.widget.TextView;

public final class MaxLinesAction implements UiUtils.ViewAction
{
    public final boolean onlyIfMultiline;
    public final int maxLines;

    public MaxLinesAction(boolean onlyIfMultiline, int maxLines)
    {
        this.onlyIfMultiline = onlyIfMultiline;
        this.maxLines = maxLines;
    }

    @Override public final void apply(View v)
    {
        if (v instanceof TextView)
        {
            TextView textView = (TextView) v;
            if (!onlyIfMultiline || textView.getMaxLines() > 1)
            {
                textView.setMaxLines(maxLines);
            }
        }
    }
}
