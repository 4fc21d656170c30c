/*
 * Declares six SbisTextView fields for the zenronia_launcher_dialog_fragment layout, each a view
 * found in that layout. A subclass supplies the views through the protected constructor. The
 * static inflate and bind methods delegate to ViewDataBinding with the default binding component
 * and return whatever instance it builds for this layout id.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ZenroniaLauncherDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaLauncherCodeConnection;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaLauncherHelpButton;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaLauncherManualDescription;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaLauncherNoId;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaLauncherRefreshButton;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaLauncherShareCodeConnect;

    /**
     * The fields are final and assigned once here, so each reference a caller reads stays fixed
     * for the life of the binding; _localFieldCount is passed on unchanged.
     */
    protected ZenroniaLauncherDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaLauncherCodeConnection, ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaLauncherHelpButton, ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaLauncherManualDescription, ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaLauncherNoId, ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaLauncherRefreshButton, ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaLauncherShareCodeConnect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zenroniaLauncherCodeConnection = zenroniaLauncherCodeConnection;
        this.zenroniaLauncherHelpButton = zenroniaLauncherHelpButton;
        this.zenroniaLauncherManualDescription = zenroniaLauncherManualDescription;
        this.zenroniaLauncherNoId = zenroniaLauncherNoId;
        this.zenroniaLauncherRefreshButton = zenroniaLauncherRefreshButton;
        this.zenroniaLauncherShareCodeConnect = zenroniaLauncherShareCodeConnect;
    }

    @NonNull
    public static ZenroniaLauncherDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates this layout through the default component; root and attachToRoot are forwarded
        // to the inflater.
        return ViewDataBinding.<ZenroniaLauncherDialogFragmentBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_launcher_dialog_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZenroniaLauncherDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no root and no attachment.
        return ViewDataBinding.<ZenroniaLauncherDialogFragmentBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_launcher_dialog_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ZenroniaLauncherDialogFragmentBinding bind(@NonNull View view) {
        // The cast requires the view to have been inflated from this layout, so that its binding
        // is of this type; otherwise ClassCastException is thrown.
        return (ZenroniaLauncherDialogFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_launcher_dialog_fragment);
    }
}
