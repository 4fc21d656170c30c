package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ZenroniaProxySettingsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView zenroniaProxyToolbar;
    @NonNull
    public final ru.gardetra.sbis.sbis_switch.SbisSwitchView zenroniaProxySwithcer;
    @NonNull
    public final android.widget.RadioGroup zenroniaRadioGroup;
    @NonNull
    public final android.widget.RadioButton zenroniaRadioButtonHttp;
    @NonNull
    public final android.widget.RadioButton zenroniaRadioButtonSocks;
    @NonNull
    public final android.widget.EditText zenroniaEditTextHostDescription;
    @NonNull
    public final android.widget.EditText zenroniaEditTextPortDescription;
    @NonNull
    public final android.widget.EditText zenroniaLoginDescription;
    @NonNull
    public final android.widget.EditText zenroniaPasswordDescription;

    protected ZenroniaProxySettingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView zenroniaProxyToolbar, ru.gardetra.sbis.sbis_switch.SbisSwitchView zenroniaProxySwithcer, android.widget.RadioGroup zenroniaRadioGroup, android.widget.RadioButton zenroniaRadioButtonHttp, android.widget.RadioButton zenroniaRadioButtonSocks, android.widget.EditText zenroniaEditTextHostDescription, android.widget.EditText zenroniaEditTextPortDescription, android.widget.EditText zenroniaLoginDescription, android.widget.EditText zenroniaPasswordDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zenroniaProxyToolbar = zenroniaProxyToolbar;
        this.zenroniaProxySwithcer = zenroniaProxySwithcer;
        this.zenroniaRadioGroup = zenroniaRadioGroup;
        this.zenroniaRadioButtonHttp = zenroniaRadioButtonHttp;
        this.zenroniaRadioButtonSocks = zenroniaRadioButtonSocks;
        this.zenroniaEditTextHostDescription = zenroniaEditTextHostDescription;
        this.zenroniaEditTextPortDescription = zenroniaEditTextPortDescription;
        this.zenroniaLoginDescription = zenroniaLoginDescription;
        this.zenroniaPasswordDescription = zenroniaPasswordDescription;
    }

    @NonNull
    public static ZenroniaProxySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ZenroniaProxySettingsLayoutBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_proxy_settings_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZenroniaProxySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ZenroniaProxySettingsLayoutBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_proxy_settings_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ZenroniaProxySettingsLayoutBinding bind(@NonNull View view) {
        return (ZenroniaProxySettingsLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_proxy_settings_layout);
    }
}
