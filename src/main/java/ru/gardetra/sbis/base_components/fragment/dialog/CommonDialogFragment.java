package ru.gardetra.sbis.base_components.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import ru.gardetra.sbis.base_components.databinding.BaseComponentsAlertDialogEditTextBinding;

/**
 * Диалог с заголовком, сообщением, до трёх кнопок и, для диалога ввода, полем ввода. Кнопки сообщают о нажатии
 * подписчикам родительского фрагмента или активности; диалог ввода отдаёт введённый текст {@link OnDialogInputEndListener}.
 */
public class CommonDialogFragment extends BaseDialogFragment {

    /** Подписчик на нажатие положительной кнопки. */
    public interface OnPositiveButtonClickListener {
        void onClickDialogPositiveButton(int dialogCode, @Nullable Bundle result);
    }

    /** Подписчик на нажатие отрицательной кнопки. */
    public interface OnNegativeButtonClickListener {
        void onClickDialogNegativeButton(int dialogCode, @Nullable Bundle result);
    }

    /** Подписчик на нажатие нейтральной кнопки. */
    public interface OnNeutralButtonClickListener {
        void onClickDialogNeutralButton(int dialogCode, @Nullable Bundle result);
    }

    /** Подписчик на окончание ввода в диалоге ввода. */
    public interface OnDialogInputEndListener {
        void onDialogInputEnd(int dialogCode, @Nullable Bundle result, @NonNull String input);
    }

    @Nullable
    public OnPositiveButtonClickListener positiveButtonClickListener;
    @Nullable
    public OnNegativeButtonClickListener negativeButtonClickListener;
    @Nullable
    public OnNeutralButtonClickListener neutralButtonClickListener;
    @Nullable
    public OnDialogInputEndListener inputEndListener;

    /** Диалог с полем ввода. */
    public boolean isInputDialog;
    /** Наибольшая длина ввода; 0 и меньше - без ограничения. */
    public int maxInputLength;
    /** Поле ввода диалога ввода. */
    @Nullable
    public BaseComponentsAlertDialogEditTextBinding inputBinding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        positiveButtonClickListener = getListener(OnPositiveButtonClickListener.class);
        negativeButtonClickListener = getListener(OnNegativeButtonClickListener.class);
        neutralButtonClickListener = getListener(OnNeutralButtonClickListener.class);
        inputEndListener = getListener(OnDialogInputEndListener.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        maxInputLength = arguments.getInt("max_input_length", 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(arguments.getCharSequence("title"))
                .setMessage(arguments.getCharSequence("message"))
                .setPositiveButton(arguments.getCharSequence("positive_button_text"), null)
                .setNegativeButton(arguments.getCharSequence("negative_button_text"), null)
                .setNeutralButton(arguments.getCharSequence("neutral_button_text"), null);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogShowListener(this, arguments, arguments.getInt("dialog_code"),
                arguments.getBundle("result"), arguments.getBoolean("dismiss_on_click", true)));
        return dialog;
    }

    /** Включает или выключает положительную кнопку показанного диалога. */
    public void setPositiveButtonEnabled(boolean enabled) {
        AlertDialog dialog = (AlertDialog) getDialog();
        Button button = dialog != null ? dialog.getButton(AlertDialog.BUTTON_POSITIVE) : null;
        if (button != null) {
            button.setEnabled(enabled);
        }
    }

    /** Введённый текст годится: не пуст и не длиннее {@link #maxInputLength}; диалог без ввода всегда годится. */
    public static boolean isInputValid(@NonNull CommonDialogFragment fragment) {
        if (!fragment.isInputDialog || fragment.inputBinding == null) {
            return true;
        }
        Editable text = fragment.inputBinding.baseComponentsEditText.getText();
        int length = text != null ? text.toString().trim().length() : 0;
        return length > 0 && (fragment.maxInputLength <= 0 || length <= fragment.maxInputLength);
    }

    /** Убирает ошибку поля ввода. */
    public void hideInputError() {
        if (inputBinding != null) {
            inputBinding.baseComponentsTextInputLayout.setError(null);
        }
    }

    /** Показывает ожидание вместо поля ввода, пока подписчик обрабатывает введённый текст. */
    public void startShowingProgressBar() {
        if (inputBinding != null) {
            inputBinding.baseComponentsTextInputLayout.setVisibility(View.INVISIBLE);
            inputBinding.baseComponentsProgressBarContainer.setVisibility(View.VISIBLE);
        }
    }

    /** Отмена: прячет клавиатуру поля ввода. */
    public void handleNegativeButtonClick() {
        hideKeyboard();
    }

    /** Прячет клавиатуру поля ввода. */
    public void hideKeyboard() {
        if (inputBinding == null) {
            return;
        }
        View editText = inputBinding.baseComponentsEditText;
        InputMethodManager inputMethodManager =
                (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
