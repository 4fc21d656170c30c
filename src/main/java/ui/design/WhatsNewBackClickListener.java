/*
 * Click handler that sends a back press through the hosting activity's OnBackPressedDispatcher.
 * Registered back callbacks therefore run just as they would for the system back button.
 */
package ui.design;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ru.gardetra.sbis.design.whats_new.ui.WhatsNewFragment;

/**
 * Слушатель нажатия, выполняющий возврат назад.
 */
public final class WhatsNewBackClickListener implements View.OnClickListener {

    /** Вариант слушателя; оба варианта выполняют возврат назад. */
    public final int variant;
    public final WhatsNewFragment fragment;

    public WhatsNewBackClickListener(@NonNull final WhatsNewFragment fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull final View v) {
        final Fragment fragment = this.fragment;
        switch (variant) {
            case 0: {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity at click time.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }

}
