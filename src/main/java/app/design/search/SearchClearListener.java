/*
 * Handles clicks for a search input by kind: kind 0 emits an event on the input's click subject,
 * any other kind emits an unfocus event and clears focus from the input field.
 */
package app.design.search;

import android.view.View;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;

/**
 * Слушатель Click контрола.
 */
public final class SearchClearListener implements View.OnClickListener {

    @NonNull
    public final SearchInput input;

    public final int kind;

    public SearchClearListener(@NonNull SearchInput input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public void onClick(View it) {
        switch (kind) {
            case 0: {
                input.clickSubject.onNext(new Object());
            } break;
            default: {
                // The unfocus event is emitted before clearFocus, so its subscribers receive it
                // ahead of any focus-change callbacks that clearing focus triggers.
                input.unfocusSubject.onNext(new Object());
                input.inputField.clearFocus();
            } break;
        }
    }
}
