package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ZenroniaReconnectionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaReconnectionMessage;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaReconnectionTimer;
    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisButton zenroniaSbisButtonInterrupt;

    protected ZenroniaReconnectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaReconnectionMessage, ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaReconnectionTimer, ru.gardetra.sbis.design.buttons.SbisButton zenroniaSbisButtonInterrupt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zenroniaReconnectionMessage = zenroniaReconnectionMessage;
        this.zenroniaReconnectionTimer = zenroniaReconnectionTimer;
        this.zenroniaSbisButtonInterrupt = zenroniaSbisButtonInterrupt;
    }

    @NonNull
    public static ZenroniaReconnectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ZenroniaReconnectionLayoutBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_reconnection_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZenroniaReconnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ZenroniaReconnectionLayoutBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_reconnection_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ZenroniaReconnectionLayoutBinding bind(@NonNull View view) {
        return (ZenroniaReconnectionLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_reconnection_layout);
    }
}
