/*
 * Turns a click into one of three event singletons and dispatches it to a CodeConnectionViewImpl,
 * with the kind given at construction choosing the event. Kind 0 sends CopyCodeEvent, 1 sends
 * CancelEvent and 2 sends AllowSessionEvent.
 */
package app.codeconnection.click;

import android.view.View;

import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui.CodeConnectionView;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui.CodeConnectionViewImpl;

public final class CodeConnectionClickListener implements View.OnClickListener {
    /**
     * Selects the event; values outside 0 to 2 take the default branch and act like 1.
     */
    public final int kind;
    public final CodeConnectionViewImpl view;

    public CodeConnectionClickListener(CodeConnectionViewImpl view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CodeConnectionView.Event event = CodeConnectionView.Event.CopyCodeEvent.INSTANCE;
                this.view.dispatch(event);
            } break;
            case 1: {
                CodeConnectionView.Event event = CodeConnectionView.Event.CancelEvent.INSTANCE;
                this.view.dispatch(event);
            } break;
            case 2: {
                CodeConnectionView.Event event = CodeConnectionView.Event.AllowSessionEvent.INSTANCE;
                this.view.dispatch(event);
            } break;
            // Any other kind, such as 5 or -1, dispatches CancelEvent, so an unexpected kind
            // cancels instead of being ignored.
            default: {
                CodeConnectionView.Event event = CodeConnectionView.Event.CancelEvent.INSTANCE;
                this.view.dispatch(event);
            }
        }
    }
}
