/*
 * Shows each Integer option as one row, with the option value itself passed to the text view and
 * an icon and two colors chosen by BottomSelectionIconsUtil for that same value. getView reuses a
 * recycled row when one is given, otherwise inflates the option-with-icon layout, and rebinds
 * every part of the row on each call.
 */
package ru.gardetra.sbis.design_dialogs.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import ru.gardetra.sbis.design.design_dialogs.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Адаптер для отображения списка опций в диалоге
 */
public final class BottomSelectionAdapter extends ArrayAdapter<Integer> {
    public final Context context;
    public final ArrayList<Integer> items;

    /**
     * textViewResourceId only reaches the ArrayAdapter constructor; getView never uses it.
     */
    public BottomSelectionAdapter(int textViewResourceId, Context context, ArrayList<Integer> items) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // attachToRoot is false, so the list adds the returned row to parent itself.
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.design_dialogs_bottom_dialog_option_with_icon_item, parent, false);
        }

        Integer currentOption = items.get(position);

        // Настраиваем иконку: подставляем id и цвет
        SbisTextView icon = v.findViewById(R.ResourceIds.design_dialogs_menu_icon);
        Integer iconId = BottomSelectionIconsUtil.getIconForOption(currentOption);
        // A null icon clears the text, so a recycled row does not keep the icon of its previous
        // option.
        if (iconId == null) {
            icon.setText("");
        } else {
            icon.setText(iconId.intValue());
        }
        icon.setTextColor(context.getResources().getColor(BottomSelectionIconsUtil.getIconColorForOption(currentOption.intValue())));

        // Настраиваем текст действия: подставляем id и цвет
        SbisTextView text = v.findViewById(R.ResourceIds.design_dialogs_menu_item_text);
        // The option value doubles as the text argument, so each item must be valid input for
        // setText(int).
        text.setText(currentOption.intValue());
        text.setTextColor(context.getResources().getColor(BottomSelectionIconsUtil.getTextColorForOption(currentOption.intValue())));

        return v;
    }
}
