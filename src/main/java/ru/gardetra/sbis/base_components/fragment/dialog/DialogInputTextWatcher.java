package ru.gardetra.sbis.base_components.fragment.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import ru.gardetra.sbis.base_components.R;

/**
 * Класс, расширющий функционал {@link TextWatcher}.
 * Позволяет контролировать вводимые значения.
 *
 */
public final class DialogInputTextWatcher implements TextWatcher {

    public final CommonDialogFragment mFragment;

    /**
     * {@link CommonDialogFragment} для расчета введенного значения и отображения ошибки с описанием.
     *
     * @param fragment фрагмент, в котором расчитываются вводимые пользователем данные
     */
    public DialogInputTextWatcher(CommonDialogFragment fragment) {
        mFragment = fragment;
    }

    /**
     * Показывает ошибку, если превышена разрешенная длина строки.
     * <p>
     * {@inheritDoc}
     *
     * @param edit строка для которой делается зарос
     * @see TextWatcher#afterTextChanged(Editable)
     */
    @Override
    public final void afterTextChanged(Editable edit) {
        // A zero or negative maxInputLength turns the length check off. The error appears only
        // when the text is strictly longer than the limit: with a limit of 10, 10 characters pass
        // and 11 show the error.
        if (mFragment.maxInputLength > 0 && edit.length() > mFragment.maxInputLength) {
            mFragment.inputBinding.baseComponentsTextInputLayout.setError(mFragment.getString(R.string.base_components_input_max_length_error));
        } else if (!TextUtils.isEmpty(mFragment.inputBinding.baseComponentsTextInputLayout.getError())) {
            // The error is hidden only if one is currently set, so edits within the limit leave
            // the layout alone when no error is shown.
            mFragment.hideInputError();
        }
    }

    /**
     * {@inheritDoc}
     *
     * @see TextWatcher#beforeTextChanged(CharSequence, int, int, int)
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Пересчитывает доступность положительной кнопки после изменения текста.
     * <p>
     * {@inheritDoc}
     *
     * @see TextWatcher#onTextChanged(CharSequence, int, int, int)
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every change, so the positive button's state follows the text on each
        // keystroke.
        mFragment.setPositiveButtonEnabled(CommonDialogFragment.isInputValid(mFragment));
    }

}
