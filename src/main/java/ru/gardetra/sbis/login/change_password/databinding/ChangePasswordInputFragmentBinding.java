/*
 * Declares the binding for the change password screen layout: the toolbar, the included
 * password-fields binding, two optional guidelines and the bindable model. The static inflate
 * methods build a concrete binding from change_password_input_fragment with the default binding
 * component. setViewModel is abstract; the implementation for this layout marks its dirty bits and
 * hands the model to the included fields binding.
 */
package ru.gardetra.sbis.login.change_password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.login.change_password.R;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel;

/**
 * Класс привязки экрана смены пароля: тулбар и поля ввода паролей.
 */
public abstract class ChangePasswordInputFragmentBinding extends ViewDataBinding {

    /**
     * Направляющие есть только в разметке для планшета.
     */
    @Nullable
    public final Guideline authGuidelineLeft;

    @Nullable
    public final Guideline authGuidelineRight;

    /**
     * Nested binding for the included fields layout; the model set on this binding reaches it
     * during the subclass's executeBindings.
     */
    @NonNull
    public final ChangePasswordInputFieldsBinding changePasswordInputFields;

    @NonNull
    public final SbisTopNavigationView changePasswordToolbar;

    /**
     * Stored here but written by the subclass; getViewModel returns it as is, null until a model
     * is set.
     */
    @Bindable
    protected ChangePasswordViewModel mViewModel;

    /**
     * The local field count goes straight to ViewDataBinding, which sizes its observer slots by
     * it.
     */
    protected ChangePasswordInputFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 Guideline authGuidelineLeft,
                                                 Guideline authGuidelineRight,
                                                 ChangePasswordInputFieldsBinding changePasswordInputFields,
                                                 SbisTopNavigationView changePasswordToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authGuidelineLeft = authGuidelineLeft;
        this.authGuidelineRight = authGuidelineRight;
        this.changePasswordInputFields = changePasswordInputFields;
        this.changePasswordToolbar = changePasswordToolbar;
    }

    @Nullable
    public ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

    @NonNull
    public static ChangePasswordInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container's layout params are applied; use the
        // three-argument form to attach the view or to get those params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.change_password_input_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangePasswordInputFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; the binding is returned
        // either way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.change_password_input_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
