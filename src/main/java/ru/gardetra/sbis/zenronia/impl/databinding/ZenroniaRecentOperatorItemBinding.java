package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ZenroniaRecentOperatorItemBinding extends ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.design.profile.person.PersonView zenroniaRecentOperatorImage;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaRecentOperatorName;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaRecentOperatorTitleCompany;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaRecentOperatorSessionDuration;

    protected ZenroniaRecentOperatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.profile.person.PersonView zenroniaRecentOperatorImage, ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaRecentOperatorName, ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaRecentOperatorTitleCompany, ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaRecentOperatorSessionDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zenroniaRecentOperatorImage = zenroniaRecentOperatorImage;
        this.zenroniaRecentOperatorName = zenroniaRecentOperatorName;
        this.zenroniaRecentOperatorTitleCompany = zenroniaRecentOperatorTitleCompany;
        this.zenroniaRecentOperatorSessionDuration = zenroniaRecentOperatorSessionDuration;
    }

    @NonNull
    public static ZenroniaRecentOperatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ZenroniaRecentOperatorItemBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_recent_operator_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZenroniaRecentOperatorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ZenroniaRecentOperatorItemBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_recent_operator_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ZenroniaRecentOperatorItemBinding bind(@NonNull View view) {
        return (ZenroniaRecentOperatorItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ru.gardetra.sbis.zenronia.impl.R.layout.zenronia_recent_operator_item);
    }
}
