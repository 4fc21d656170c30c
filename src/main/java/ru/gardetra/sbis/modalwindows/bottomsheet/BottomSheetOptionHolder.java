/*
 * Base row holder for bottom-sheet lists that turns a tap on the whole row into a callback
 * carrying the row's adapter position.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Кастомный {@code ViewHolder} для отображения элемента списка боттомшита
 */
public class BottomSheetOptionHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_FLAGS = 0;

    public BottomSheetOptionHolder(@NonNull View itemView,
                                   @Nullable OnOptionClickListener optionClickListener) {
        super(itemView);
        // With a null listener no click handler is set on the row.
        if (optionClickListener != null) {
            itemView.setOnClickListener(view ->
            {
                // The position is NO_POSITION while the row is being removed or is not yet laid
                // out, so such taps are dropped instead of reporting an invalid index.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    optionClickListener.onOptionClick(getAdapterPosition());
                }
            });
        }
    }
}
