package ru.gardetra.sbis.design.text_span.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Адаптер изменения текста в EditText'e
 */
public class TextWatcherAdapter implements TextWatcher {

    //region Variables
    public final EditText editText;
    /**
     * Must not be null. onTextChanged calls it with no check.
     */
    public final TextWatcherListener listener;
    //endregion

    //region Constructor
    /**
     * Constructor
     *
     * @param editText Поле ввода текста
     * @param listener слушатель изменения текста в EditText
     */
    public TextWatcherAdapter(EditText editText, TextWatcherListener listener) {
        // The field is kept so that one listener can serve several fields and tell them apart.
        this.editText = editText;
        this.listener = listener;
    }
    //endregion

    //region Methods
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Called on every edit with a String snapshot of the text. The before and after callbacks
        // are intentionally left empty.
        listener.onTextChanged(editText, text.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
    //endregion

    //region Interface
    /**
     * Интерефейс для обратной связи
     */
    public interface TextWatcherListener {
        /**
         * Событие об изменении текста в поле ввода
         *
         * @param viewOwner поле ввода, в котором изменился текст
         * @param textFromEditText текст из поля ввода
         */
        void onTextChanged(EditText viewOwner, String textFromEditText);
    }
    //endregion
}
