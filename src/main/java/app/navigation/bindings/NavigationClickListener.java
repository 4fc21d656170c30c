/*
 * Dispatches a click by kind, casting target and extra to different types per branch. Kinds 0 and
 * 1 treat them as a NavController and an AppBarConfiguration and navigate up. Any other kind
 * treats them as a radio group controller and a pair holding the clicked view, and selects that
 * view's item id.
 */
package app.navigation.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import ru.gardetra.sbis.design.radio_group.control.PairModelView;
import ru.gardetra.sbis.design.radio_group.control.api.SbisRadioGroupController;

/**
 * Обработчик нажатий: навигация вверх или выбор пункта радиогруппы, в зависимости от вида.
 */
public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Цель клика.
     */
    @NonNull
    public final Object target;

    /**
     * Дополнительная информация.
     */
    @Nullable
    public final Object extra;

    public final int kind;

    /**
     * Callers must pair kind with matching target and extra types, since both are cast only when a
     * click arrives.
     */
    public NavigationClickListener(int kind, @NonNull Object target, @Nullable Object extra) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void onClick(View it) {
        switch (kind) {
            case 0: {
                // The boolean from navigateUp is discarded, so a click that cannot navigate up
                // does nothing further.
                NavigationUI.navigateUp((NavController) target, (AppBarConfiguration) extra);
            } break;
            case 1: {
                NavigationUI.navigateUp((NavController) target, (AppBarConfiguration) extra);
            } break;
            default: {
                // The radio group key is the item id read from the view inside the pair.
                String rgId = ((PairModelView) extra).getView().getItemId();
                ((SbisRadioGroupController) target).setSelectedKey(rgId);
            } break;
        }
    }
}
