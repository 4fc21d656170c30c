package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ZenroNiaBaseSettingsOptionItemBinding extends ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaSettingsOptionItem;
    @NonNull
    public final android.widget.ImageView zenroniaSettingsOptionItemCheck;

    protected ZenroNiaBaseSettingsOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaSettingsOptionItem, android.widget.ImageView zenroniaSettingsOptionItemCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zenroniaSettingsOptionItem = zenroniaSettingsOptionItem;
        this.zenroniaSettingsOptionItemCheck = zenroniaSettingsOptionItemCheck;
    }

    @NonNull
    public static ZenroNiaBaseSettingsOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ZenroNiaBaseSettingsOptionItemBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.saby_admin_base_settings_option_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZenroNiaBaseSettingsOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ZenroNiaBaseSettingsOptionItemBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.saby_admin_base_settings_option_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ZenroNiaBaseSettingsOptionItemBinding bind(@NonNull View view) {
        return (ZenroNiaBaseSettingsOptionItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ru.gardetra.sbis.zenronia.impl.R.layout.saby_admin_base_settings_option_item);
    }
}
