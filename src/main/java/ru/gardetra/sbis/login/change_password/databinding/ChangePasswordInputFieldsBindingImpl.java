/*
 * Keeps the password fields form in step with a ChangePasswordViewModel through a 64-bit dirty
 * mask. Bits 0 to 5 mark the six observed model fields, bit 6 (0x40) marks a new model from
 * setViewModel, and bit 7 (0x80) marks invalidateAll. onFieldChange and the setters only set bits
 * and ask for a rebind. executeBindings later takes and clears the mask under the lock and
 * refreshes only the views whose bits are set, while listeners on the three password inputs write
 * typed text back into the model.
 */
package ru.gardetra.sbis.login.change_password.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import kotlin.Unit;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState;
import ru.gardetra.sbis.design.view.input.base.ValidationStatus;
import ru.gardetra.sbis.design.view.input.password.PasswordInputView;
import ru.gardetra.sbis.login.change_password.BR;
import ru.gardetra.sbis.login.change_password.R;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel;

/**
 * Привязка полей смены пароля к [ChangePasswordViewModel]: ввод пишется в модель, статусы проверки,
 * подсказка и состояние кнопки читаются из неё.
 */
public class ChangePasswordInputFieldsBindingImpl extends ChangePasswordInputFieldsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the constructor reads the button from slot 4 and the recommendation text from slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_password_current, 1);
        sViewsWithIds.put(R.id.change_password_new, 2);
        sViewsWithIds.put(R.id.change_password_repeat, 3);
        sViewsWithIds.put(R.id.change_password_apply_button, 4);
        sViewsWithIds.put(R.id.password_recommedation, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChangePasswordInputFieldsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChangePasswordInputFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the number of local observable fields, matching registrations 0 to 5 in
        // executeBindings.
        super(bindingComponent, root, 6
            , (SbisButton) bindings[4]
            , (PasswordInputView) bindings[1]
            , (PasswordInputView) bindings[2]
            , (PasswordInputView) bindings[3]
            , (TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view once a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 7 alone matches every mask in executeBindings, so one full pass follows; it
            // replaces earlier bits rather than adding to them, because a full pass covers them
            // anyway.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 also matches every mask, so a new model re-registers observers, replaces
            // listeners and refreshes all views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Поля 0..5: статусы старого, нового и повторного пароля, состояние кнопки, подсказка, показ старого пароля.
        synchronized(this) {
            // Field n sets bit n. For example, a change in the repeat status (field 2) sets 0x4,
            // which only the 0xc4 mask below matches, so only the repeat input is restyled.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Swapping the mask under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ChangePasswordViewModel viewModel = mViewModel;
        // The mask is already cleared, so with no model nothing stays pending; a later
        // setViewModel sets bit 6 and brings a full pass.
        if (viewModel == null) {
            return;
        }
        // Only a new model or a full invalidation (0xc0) moves the observer registrations and
        // replaces the listeners, so field changes never rebuild them.
        if ((dirtyFlags & 0xc0L) != 0) {
            updateRegistration(0, viewModel.getOldPassStatus());
            updateRegistration(1, viewModel.getNewPassStatus());
            updateRegistration(2, viewModel.getPasswordRepeatStatus());
            updateRegistration(3, viewModel.getButtonState());
            updateRegistration(4, viewModel.getRecomendationText());
            updateRegistration(5, viewModel.getShowOldPassword());
            // Each listener writes the typed value into the model field that belongs to the same
            // input.
            changePasswordCurrent.setOnValueChanged((view, value) -> {
                viewModel.getOldPassword().set(value);
                return Unit.INSTANCE;
            });
            changePasswordNew.setOnValueChanged((view, value) -> {
                viewModel.getNewPassword().set(value);
                return Unit.INSTANCE;
            });
            changePasswordRepeat.setOnValueChanged((view, value) -> {
                viewModel.getRepeatedPass().set(value);
                return Unit.INSTANCE;
            });
            changePasswordApplyButton.setOnClickListener(v -> viewModel.getRecoverAction().invoke());
            changePasswordApplyButton.setVisibility(viewModel.getShowOkButton().get() ? View.GONE : View.VISIBLE);
        }
        // Each of the following masks joins one field bit with bits 6 and 7, so a view is
        // refreshed when its own field changes or on any full pass.
        if ((dirtyFlags & 0xc1L) != 0) {
            setStatus(changePasswordCurrent, viewModel.getOldPassStatus().get());
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            setStatus(changePasswordNew, viewModel.getNewPassStatus().get());
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            setStatus(changePasswordRepeat, viewModel.getPasswordRepeatStatus().get());
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // A null state leaves the button's current state in place.
            SbisButtonState state = viewModel.getButtonState().get();
            if (state != null) {
                changePasswordApplyButton.setState(state);
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            passwordRecommedation.setText(viewModel.getRecomendationText().get());
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            changePasswordCurrent.setVisibility(viewModel.getShowOldPassword().get() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Skips null, so a missing status keeps whatever validation status the view already shows.
     */
    private static void setStatus(PasswordInputView view, @Nullable ValidationStatus status) {
        if (status != null) {
            view.setValidationStatus(status);
        }
    }
}
