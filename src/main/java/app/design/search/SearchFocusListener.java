/*
 * Reacts to focus changes, with kind deciding what target is: for kind 0 it is a search input and
 * view is its text field, so the focus state is published and filter visibility updated; for any
 * other kind it is a two-argument function called with the view and the focus flag.
 */
package app.design.search;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;

import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.design.view.input.text.TextInputView;

/**
 * Слушатель изменения фокуса контрола.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {

    @NonNull
    public final View view;

    @NonNull
    public final Object target;

    public final int kind;

    public SearchFocusListener(@NonNull Object target, @NonNull View view, int kind) {
        this.target = target;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: {
                SearchInput input = (SearchInput) target;
                input.focusChangeSubject.onNext(hasFocus);
                // Фильтры показываются, когда фокуса нет и поле пустое
                boolean showFilters = !hasFocus && ((TextInputView) view).getValue().length() == 0;
                // Losing focus with an empty field passes true; gaining focus, or losing it while
                // the field holds any text, passes false.
                input.filtersDelegate.showCurrentFilters(showFilters);
            } break;
            default: {
                ((Function2) target).invoke(view, Boolean.valueOf(hasFocus));
            } break;
        }
    }
}
