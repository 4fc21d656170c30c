/*
 * Declares the views of the saby_admin_translation_menu_zoom layout as data binding fields: a back
 * label, a card container, minus and plus containers, and a value label. A subclass fills these
 * fields through the protected constructor. The static inflate and bind methods delegate to
 * ViewDataBinding with the default binding component and return whatever instance it builds for
 * this layout.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ZenroNiaTranslationMenuZoomBinding extends ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaBackZoom;
    @NonNull
    public final androidx.cardview.widget.CardView zenroniaFlowZoomCardContainer;
    @NonNull
    public final android.widget.FrameLayout zenroniaZoomMinusContainer;
    @NonNull
    public final android.widget.FrameLayout zenroniaZoomPlusContainer;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaZoomValue;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
     * straight to ViewDataBinding.
     */
    protected ZenroNiaTranslationMenuZoomBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaBackZoom, androidx.cardview.widget.CardView zenroniaFlowZoomCardContainer, android.widget.FrameLayout zenroniaZoomMinusContainer, android.widget.FrameLayout zenroniaZoomPlusContainer, ru.gardetra.sbis.design.sbis_text_view.SbisTextView zenroniaZoomValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zenroniaBackZoom = zenroniaBackZoom;
        this.zenroniaFlowZoomCardContainer = zenroniaFlowZoomCardContainer;
        this.zenroniaZoomMinusContainer = zenroniaZoomMinusContainer;
        this.zenroniaZoomPlusContainer = zenroniaZoomPlusContainer;
        this.zenroniaZoomValue = zenroniaZoomValue;
    }

    @NonNull
    public static ZenroNiaTranslationMenuZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates this layout and returns its binding; root and attachToRoot are forwarded to the
        // inflater.
        return ViewDataBinding.<ZenroNiaTranslationMenuZoomBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.saby_admin_translation_menu_zoom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZenroNiaTranslationMenuZoomBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ZenroNiaTranslationMenuZoomBinding>inflateInternal(inflater, ru.gardetra.sbis.zenronia.impl.R.layout.saby_admin_translation_menu_zoom, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ZenroNiaTranslationMenuZoomBinding bind(@NonNull View view) {
        // The view must come from this layout. The result is cast to this type, so a binding of
        // another kind throws ClassCastException.
        return (ZenroNiaTranslationMenuZoomBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ru.gardetra.sbis.zenronia.impl.R.layout.saby_admin_translation_menu_zoom);
    }
}
