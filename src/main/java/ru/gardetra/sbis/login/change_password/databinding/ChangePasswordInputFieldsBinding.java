/*
 * Abstract binding for the change_password_input_fields layout. It holds the three password
 * inputs, the apply button, the recommendation text and a bindable view model. The static inflate
 * and bind methods go through ViewDataBinding with that layout id, and DataBinderMapperImpl picks
 * the concrete subclass from the root view's tag.
 */
package ru.gardetra.sbis.login.change_password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.view.input.password.PasswordInputView;
import ru.gardetra.sbis.login.change_password.R;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel;

/**
 * Класс привязки экрана ввода паролей для смены пароля пользователя.
 */
public abstract class ChangePasswordInputFieldsBinding extends ViewDataBinding {

    /**
     * Виджет с текущим паролем пользователя
     */
    @NonNull
    public final PasswordInputView changePasswordCurrent;

    /**
     * Виджет с новым паролем пользователя.
     */
    @NonNull
    public final PasswordInputView changePasswordNew;

    /**
     * Виджет с повтором нового пароля.
     */
    @NonNull
    public final PasswordInputView changePasswordRepeat;

    /**
     * Кнопка применения смены пароля
     */
    @NonNull
    public final SbisButton changePasswordApplyButton;

    /**
     * Текст правил составления нового пароля
     */
    @NonNull
    public final TextView passwordRecommedation;

    /**
     * Stays null until a subclass's setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    protected ChangePasswordViewModel mViewModel;

    /**
     * The button comes first among the parameters even though it is declared after the inputs, so
     * callers must pass arguments in this order, not in field order.
     */
    public ChangePasswordInputFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           SbisButton changePasswordApplyButton,
                                           PasswordInputView changePasswordCurrent,
                                           PasswordInputView changePasswordNew,
                                           PasswordInputView changePasswordRepeat,
                                           TextView passwordRecommedation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordCurrent = changePasswordCurrent;
        this.changePasswordNew = changePasswordNew;
        this.changePasswordRepeat = changePasswordRepeat;
        this.changePasswordApplyButton = changePasswordApplyButton;
        this.passwordRecommedation = passwordRecommedation;
    }

    /**
     * Returns null before any view model has been set.
     */
    @Nullable
    public ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

    @NonNull
    public static ChangePasswordInputFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both shorter inflate overloads delegate with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangePasswordInputFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding instance comes from the mapper that owns this layout id, which chooses the
        // subclass by the inflated view's tag.
        return ViewDataBinding.inflateInternal(inflater, R.layout.change_password_input_fields, root, attachToRoot, component);
    }

    @NonNull
    public static ChangePasswordInputFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangePasswordInputFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view detached. The inflater also
        // applies no parent layout params to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.change_password_input_fields, null, false,
                component);
    }

    /**
     * Binds a view that is already inflated. That view must carry this layout's tag, or the mapper
     * throws.
     */
    public static ChangePasswordInputFieldsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangePasswordInputFieldsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the mapper returns ChangePasswordInputFieldsBindingImpl for this
        // layout's tag.
        return (ChangePasswordInputFieldsBinding) bind(component, view, R.layout.change_password_input_fields);
    }
}
