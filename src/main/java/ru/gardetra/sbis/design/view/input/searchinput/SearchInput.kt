package ru.gardetra.sbis.design.view.input.searchinput

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.design.search.SearchClearListener
import app.design.search.SearchFocusListener
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.text.TextInputView

/**
 * Строка поиска: поле ввода запроса [inputField], кнопка отмены (видна в фокусе) и текущие
 * фильтры [filtersDelegate] (видны без фокуса при пустом запросе). События поля приходят в
 * подписки [searchQueryChangedObservable], [cancelSearchObservable],
 * [searchFieldEditorActionsObservable] и [searchFocusChangeObservable].
 */
class SearchInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Поле ввода запроса. */
    @JvmField
    val inputField: TextInputView = TextInputView(context)

    /** Текущие фильтры под строкой. */
    @JvmField
    val filtersDelegate: SearchInputFiltersDelegate

    /** Действия клавиатуры в поле (IME action). */
    val searchFieldEditorActionsSubject: PublishSubject<Int> = PublishSubject.create()

    /** Смена фокуса поля. */
    @JvmField
    val focusChangeSubject: PublishSubject<Boolean> = PublishSubject.create()

    /** Нажатие на строку поиска. */
    @JvmField
    val clickSubject: PublishSubject<Any> = PublishSubject.create()

    /** Отмена поиска. */
    @JvmField
    val unfocusSubject: PublishSubject<Any> = PublishSubject.create()

    /** Изменения текста запроса. */
    val textChanges: PublishSubject<String> = PublishSubject.create()

    private val cancelView = TextView(context)

    private val filtersView = TextView(context)

    /** Текст запроса. */
    var searchText: String
        get() = inputField.value.toString()
        set(value) {
            inputField.value = value
        }

    init {
        orientation = VERTICAL
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        row.addView(inputField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        cancelView.apply {
            setText(R.string.search_input_cancel)
            setTextColor(TextColor.LINK.getValue(context))
            val padding = Offset.S.getDimenPx(context)
            setPadding(padding, padding, padding, padding)
            visibility = GONE
            setOnClickListener(SearchClearListener(this@SearchInput, CANCEL))
        }
        row.addView(cancelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        filtersView.setTextColor(TextColor.READ_ONLY.getValue(context))
        filtersView.visibility = GONE
        addView(filtersView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        filtersDelegate = SearchInputFiltersDelegate(filtersView)

        inputField.setOnClickListener(SearchClearListener(this, CLICK))
        inputField.inputView.setOnEditorActionListener { _, actionId, _ ->
            searchFieldEditorActionsSubject.onNext(actionId)
            hideKeyboard()
            true
        }
        val focusListener = SearchFocusListener(this, inputField, 0)
        inputField.onFocusChanged = { view, hasFocus ->
            focusListener.onFocusChange(view, hasFocus)
            cancelView.visibility = if (hasFocus) VISIBLE else GONE
        }
        inputField.onValueChanged = { _, text ->
            onTextChanged(text)
            textChanges.onNext(text)
            // Current filters are shown only while the text field has no focus and is empty.
            filtersDelegate.showCurrentFilters(!inputField.inputView.hasFocus() && inputField.value.isEmpty())
        }
    }

    /** Подсказка в пустом поле. */
    fun setSearchHint(hint: String) {
        inputField.placeholder = hint
    }

    /** Скруглённый серый фон строки ([round]) или без фона. */
    fun setRoundSearchInputBackground(round: Boolean) {
        background = if (round) {
            GradientDrawable().apply {
                cornerRadius = Offset.M.getDimen(context)
                setColor(Color.rgb(0xF2, 0xF3, 0xF5))
            }
        } else {
            null
        }
    }

    /** Текст запроса изменился: кнопка отмены видна, пока есть текст или фокус. */
    fun onTextChanged(text: String) {
        cancelView.visibility = if (text.isNotEmpty() || inputField.inputView.hasFocus()) VISIBLE else GONE
    }

    /** Изменения запроса (без повторов). */
    fun searchQueryChangedObservable(): Observable<String> = textChanges.distinctUntilChanged()

    /** Нажатия «Отмена». */
    fun cancelSearchObservable(): Observable<Any> = unfocusSubject

    fun searchFieldEditorActionsObservable(): Observable<Int> = searchFieldEditorActionsSubject

    fun searchFocusChangeObservable(): Observable<Boolean> = focusChangeSubject

    /** Скрыть клавиатуру. */
    fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(inputField.inputView)
    }

    /** Очистить запрос; подписчики [searchQueryChangedObservable] получают пустую строку. */
    fun clearSearch() {
        searchText = ""
    }

    /** Показать курсор в поле и поставить в него фокус. */
    fun showCursorInSearch() {
        inputField.inputView.isCursorVisible = true
        inputField.inputView.requestFocus()
    }

    /** Убрать курсор из поля. */
    fun hideCursorFromSearch() {
        inputField.inputView.isCursorVisible = false
    }

    private companion object {
        /** Виды слушателей [SearchClearListener]: нажатие на строку и отмена поиска. */
        const val CLICK = 0
        const val CANCEL = 1
    }
}

/**
 * Текущие фильтры строки поиска [SearchInput]: показываются в [view] через запятую.
 */
class SearchInputFiltersDelegate(private val view: TextView) {

    /** Текущие фильтры. */
    var currentFilters: List<String> = emptyList()
        set(value) {
            field = value
            view.text = value.joinToString(", ")
        }

    /** Показать текущие фильтры ([show]) или скрыть их; пустой список не показывается. */
    fun showCurrentFilters(show: Boolean) {
        view.visibility = if (show && currentFilters.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
