/*
 * Gives an operator list item a typed handle to its views: the main layout, a Group of operator
 * data views, the name, the photo and the company title. The static inflate and bind methods use
 * the zenronia_item_person_right layout. The short forms fill in DataBindingUtil's default
 * component and call the deprecated overloads, which go through ViewDataBinding's inflateInternal
 * or bind. This class declares no model variable, so callers fill the views directly through the
 * public fields.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.zenronia.impl.R;

public abstract class ZenroniaItemPersonRightBinding extends ViewDataBinding {

    /**
     * Every view field is set once, by the constructor, and is never reassigned.
     */
    @NonNull
    public final ConstraintLayout zenroniaMainOperatorLayout;

    /**
     * A constraint-layout Group, so a visibility set on it applies to each view it references.
     */
    @NonNull
    public final Group zenroniaOperatorDataGroup;

    @NonNull
    public final SbisTextView zenroniaOperatorName;

    @NonNull
    public final PersonView zenroniaOperatorPhoto;

    @NonNull
    public final SbisTextView zenroniaOperatorTitleCompany;

    /**
     * _localFieldCount is passed on to ViewDataBinding, which sizes its observer slots from it.
     */
    public ZenroniaItemPersonRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout zenroniaMainOperatorLayout, Group zenroniaOperatorDataGroup,
                                           SbisTextView zenroniaOperatorName, PersonView zenroniaOperatorPhoto,
                                           SbisTextView zenroniaOperatorTitleCompany) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zenroniaMainOperatorLayout = zenroniaMainOperatorLayout;
        this.zenroniaOperatorDataGroup = zenroniaOperatorDataGroup;
        this.zenroniaOperatorName = zenroniaOperatorName;
        this.zenroniaOperatorPhoto = zenroniaOperatorPhoto;
        this.zenroniaOperatorTitleCompany = zenroniaOperatorTitleCompany;
    }

    /**
     * The parent in root supplies layout parameters, and it receives the view only when
     * attachToRoot is true.
     */
    @NonNull
    public static ZenroniaItemPersonRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The item is inflated with no parent, so it is not attached and has no layout parameters from
     * a parent.
     */
    @NonNull
    public static ZenroniaItemPersonRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ZenroniaItemPersonRightBinding bind(@NonNull View view) {
        // The view must be the root of zenronia_item_person_right.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZenroniaItemPersonRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout inflated is zenronia_item_person_right, and the binding returned is typed as
        // this class.
        return ViewDataBinding.<ZenroniaItemPersonRightBinding>inflateInternal(inflater, R.layout.zenronia_item_person_right, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ZenroniaItemPersonRightBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<ZenroniaItemPersonRightBinding>inflateInternal(inflater, R.layout.zenronia_item_person_right, null, false, component);
    }

    @Deprecated
    public static ZenroniaItemPersonRightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from zenronia_item_person_right.
        return (ZenroniaItemPersonRightBinding) bind(bindingComponent, view, R.layout.zenronia_item_person_right);
    }


}
