package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ZenroniaWelriTecListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaWelriTecTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView zenroniaWelriTecRecyclerView;

    protected ZenroniaWelriTecListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaWelriTecTitle, androidx.recyclerview.widget.RecyclerView zenroniaWelriTecRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zenroniaWelriTecTitle = zenroniaWelriTecTitle;
        this.zenroniaWelriTecRecyclerView = zenroniaWelriTecRecyclerView;
    }

    @NonNull
    public static ZenroniaWelriTecListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ZenroniaWelriTecListFragmentBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_recent_operators_list_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZenroniaWelriTecListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ZenroniaWelriTecListFragmentBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_recent_operators_list_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ZenroniaWelriTecListFragmentBinding bind(@NonNull View view) {
        return (ZenroniaWelriTecListFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_recent_operators_list_fragment);
    }
}
