/*
 * Dispatches the text view's current text as an OperatorDataClickEvent to a
 * CodeConnectionViewImpl, but only when ZenroniaUtillsKt.isReduced returns true for the text
 * view's layout. Both kind branches run the same code, so the kind value does not change what a
 * click does.
 */
package app.codeconnection.click;

import android.view.View;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.zenronia.impl.utills.ZenroniaUtillsKt;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui.CodeConnectionView;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui.CodeConnectionViewImpl;

public final class OperatorDataClickListener implements View.OnClickListener {
    public final int kind;
    public final SbisTextView textView;
    public final CodeConnectionViewImpl view;

    public OperatorDataClickListener(SbisTextView textView, CodeConnectionViewImpl view, int kind) {
        this.kind = kind;
        this.textView = textView;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // When isReduced returns false the click is dropped and nothing is dispatched.
                if (ZenroniaUtillsKt.isReduced(this.textView.getLayout())) {
                    // The text goes through constructor_impl and then box_impl to build the event
                    // object that dispatch accepts; String.valueOf turns a null text into the
                    // string "null".
                    CodeConnectionView.Event.OperatorDataClickEvent event = CodeConnectionView.Event.OperatorDataClickEvent.box_impl(CodeConnectionView.Event.OperatorDataClickEvent.constructor_impl(String.valueOf(this.textView.getText())));
                    this.view.dispatch(event);
                }
                break;
            default:
                if (ZenroniaUtillsKt.isReduced(this.textView.getLayout())) {
                    CodeConnectionView.Event.OperatorDataClickEvent event2 = CodeConnectionView.Event.OperatorDataClickEvent.box_impl(CodeConnectionView.Event.OperatorDataClickEvent.constructor_impl(String.valueOf(this.textView.getText())));
                    this.view.dispatch(event2);
                }
        }
    }
}
