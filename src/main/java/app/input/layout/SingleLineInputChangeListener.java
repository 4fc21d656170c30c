/*
 * Adapts an UpdateState callback to one of three controller refresh calls, picked by a kind fixed
 * at construction. Each onChange reads focus fresh from the controller's input view, so it
 * reflects focus at call time rather than at creation.
 */
package app.input.layout;

import ru.gardetra.sbis.design.view.input.base.utils.UpdateState;
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController;

/** Listener that updates the single-line input controller on state changes. */
public final class SingleLineInputChangeListener implements UpdateState {
    /** 0: ellipsis, 1: properties, otherwise: focus. */
    public final int kind;
    public final SingleLineInputViewController controller;

    public SingleLineInputChangeListener(SingleLineInputViewController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }
    @Override
    public void onChange() {
        // Any kind other than 0 or 1, including negative values, falls through to the focus
        // refresh.
        switch (kind) {
            case 0:
                controller.updateEllipsis(controller.getInputView().isFocused());
                return;
            case 1:
                controller.updateOnPropertiesChanged();
                return;
            default:
                controller.updateOnFocusChanged(controller.getInputView().isFocused());
                return;
        }
    }

}
