/*
 * Binds one bottom-sheet option into a row made of a title view and an icon text view. The
 * constructor inflates the layout given by an item view provider, finds both views through that
 * provider and records the icon color and title gravity the layout starts with. bindOption then
 * resets visibility, text, gravity and icon color on each call, falling back to those recorded
 * values so a reused row keeps nothing from the option it showed before.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.modalwindows.bottomsheet.resourceprovider.ModalWindowsOptionSheetItemViewProvider;
import ru.gardetra.sbis.modalwindows.bottomsheet.resourceprovider.OptionSheetItemViewProvider;

/**
 * Кастомный {@code ViewHolder} для отображения элемента списка боттомшита
 */
public class BaseBottomSheetOptionHolder extends BottomSheetOptionHolder {

    public final SbisTextView mNameView;
    public final SbisTextView mIconView;
    public final int defaultIconColor;
    public final int defaultNameGravity;

    public BaseBottomSheetOptionHolder(@NonNull ViewGroup parent,
                                       @Nullable OnOptionClickListener optionClickListener) {
        // Uses the modal windows provider, so both the layout and the view lookup come from it.
        this(parent, optionClickListener, new ModalWindowsOptionSheetItemViewProvider());
    }

    public BaseBottomSheetOptionHolder(@NonNull ViewGroup parent,
                               @Nullable OnOptionClickListener optionClickListener,
                               @NonNull OptionSheetItemViewProvider optionSheetItemViewProvider) {
        super(
                LayoutInflater.from(parent.getContext())
                        .inflate(optionSheetItemViewProvider.provideOptionLayoutRes(), parent, false),
                optionClickListener
        );
        mNameView = optionSheetItemViewProvider.provideTitleView(itemView);
        mIconView = optionSheetItemViewProvider.provideIconView(itemView);
        // Read right after inflation, before any bind changes them, so later binds can restore the
        // layout's own color and gravity.
        defaultIconColor = mIconView.getTextColor();
        defaultNameGravity = mNameView.getGravity();
    }

    public void bindOption(@NonNull BottomSheetOption option) {
        int nameGravity = defaultNameGravity;
        if (option.getIcon() == null) {
            mIconView.setVisibility(View.GONE);
            // Without an icon the name keeps its vertical gravity and is centered horizontally
            nameGravity &= Gravity.VERTICAL_GRAVITY_MASK;
            // For example, a default of CENTER_VERTICAL | START keeps CENTER_VERTICAL and becomes
            // CENTER_VERTICAL | CENTER_HORIZONTAL.
            nameGravity |= Gravity.CENTER_HORIZONTAL;
        } else {
            mIconView.setText(option.getIcon());
            mIconView.setVisibility(View.VISIBLE);
        }
        // Gravity is set on every bind, so a row that last showed an option without an icon gets
        // the default gravity back when it shows one with an icon.
        mNameView.setGravity(nameGravity);
        mNameView.setText(option.getName());
        mNameView.setVisibility(option.getName() == null ? View.GONE : View.VISIBLE);
        // -1 marks an option with no icon color of its own; the captured default is then
        // reapplied.
        if (option.getIconColor() != -1) {
            mIconView.setTextColor(option.getIconColor());
        } else {
            mIconView.setTextColor(defaultIconColor);
        }
    }
}
