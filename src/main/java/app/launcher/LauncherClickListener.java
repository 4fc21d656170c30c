package app.launcher;

import android.view.View;

import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherView;
import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherViewImpl;

/**
 * Dispatches a share (id 0) or update (any other id) connection code click to the launcher view.
 */
public final class LauncherClickListener implements View.OnClickListener 
{
    public final int id;
    public final LauncherViewImpl instance;

    @Override
    public final void onClick(View view)
{
// Any id other than 0 dispatches the update event, so a new kind of click needs its own case above
// default.
switch(this.id)
{
case 0:
this.instance.dispatch(LauncherView.Event.ShareConnectionCodeClick.INSTANCE);
break;
default:
this.instance.dispatch(LauncherView.Event.UpdateConnectionCodeClick.INSTANCE);
break;
}
}

    public LauncherClickListener(final LauncherViewImpl instance, final int id) {
        super();
        this.id = id;
        this.instance = instance;
    }

}
