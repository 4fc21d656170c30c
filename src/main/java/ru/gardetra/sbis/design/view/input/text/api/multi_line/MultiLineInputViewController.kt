/*
 * Adds multi-line behaviour on top of the base input controller: line limits, an ellipsis span
 * over text past maxLines while the field is unfocused, and an optional right icon. Nearly every
 * member of the base API is forwarded to the wrapped BaseInputViewController, which owns the
 * shared state, including the four update callbacks that attach replaces with this class's
 * handlers. attach must run before anything else: it installs the callbacks, attaches the base
 * controller, loads the style, and then applies the line limits, icon and key listener from that
 * style. Changing maxLines fires the ellipsis callback, which removes old ellipsis spans and, when
 * the field is unfocused, marks the overflow either at once or after the next layout pass.
 * Changing the icon fires the property callback, which re-syncs clear and icon visibility and
 * requests layout only if something changed.
 */
package ru.gardetra.sbis.design.view.input.text.api.multi_line

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.InputFilter
import android.text.Spanned
import android.text.method.KeyListener
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View

import androidx.annotation.IntRange
import androidx.annotation.Px
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.zen.RalroTraModel
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.BaseInputViewMaxLengthFilter
import ru.gardetra.sbis.design.view.input.base.BaseInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.base.InputViewClickListener
import ru.gardetra.sbis.design.view.input.base.InputViewFocusChangedListener
import ru.gardetra.sbis.design.view.input.base.InputViewTouchListener
import ru.gardetra.sbis.design.view.input.base.MaskEditText
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewControllerApi
import ru.gardetra.sbis.design.view.input.base.utils.InputViewChangeListener
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.base.utils.UpdateValueState
import ru.gardetra.sbis.design.view.input.text.utils.MultilineEllipsizeSpan
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightIcon
import ru.gardetra.sbis.design.view.input.text.utils.style.MultilineStyleHolder

/**
 * Контроллер, покрывающий логику и свойства многострочного поля ввода.
 */
internal class MultiLineInputViewController(
    private val inputViewController: BaseInputViewController = BaseInputViewController()
) : BaseInputViewControllerApi by inputViewController, MultiLineInputViewApi {

    /**
     * Filled by loadStyle in attach; its property supplies the initial minLines, maxLines, icon
     * text and icon color, and is read only during attach.
     */
    private val styleHolder: MultilineStyleHolder = MultilineStyleHolder()

    /**
     * Помечает многоточием текст, не поместившийся в [maxLines] строк.
     */
    private val ellipsisUpdater: Runnable = Runnable {
        // Needs both the laid-out text layout and the editable text; if either is missing, nothing
        // is marked.
        val layout = inputView.layout ?: return@Runnable
        val editable = inputView.text ?: return@Runnable
        // A value of zero or less disables marking; the maxLines setter only accepts values of 1
        // or more.
        val visibleLines = maxLines
        if (visibleLines > 0 && layout.lineCount > visibleLines) {
            // Offset just after the last visible line. For example, with maxLines 3 and a layout
            // of 5 lines, getLineEnd(2) might be 120, so the span covers 120 up to the end of the
            // text.
            val lastVisibleEnd = layout.getLineEnd(visibleLines - 1)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either
            // edge; updateEllipsis removes these spans again before each recalculation.
            editable.setSpan(
                MultilineEllipsizeSpan(),
                lastVisibleEnd,
                editable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    private val deferredUpdate: Runnable = Runnable { updateOnPropertiesChanged() }

    /**
     * The single pending layout listener registered by runAfterLayout, kept so it can be removed
     * when it is replaced or once it has fired. It is null when nothing is pending.
     */
    private var layoutChangeListener: InputViewChangeListener? = null

    /**
     * Выполняет [runnable] сразу, если поле уже размечено, иначе после ближайшей разметки.
     */
    private fun MaskEditText.runAfterLayout(runnable: Runnable) {
        // Removes the pending listener and clears the field before running, so the runnable fires
        // once per registration and a stale listener never stays on the view.
        val update = {
            layoutChangeListener?.run { removeOnLayoutChangeListener(this) }
            layoutChangeListener = null
            runnable.run()
        }

        // The current layout is valid only when the view has been laid out and no new layout is
        // pending; otherwise line offsets could come from outdated text or width.
        if (isLaidOut && !isLayoutRequested) {
            update()
        } else {
            // Only one deferred runnable is kept: a new request replaces the earlier listener
            // instead of stacking a second one.
            layoutChangeListener?.run { removeOnLayoutChangeListener(this) }
            // Wraps update and is registered as the view's layout-change listener.
            val listener = InputViewChangeListener(update)
            addOnLayoutChangeListener(listener)

            layoutChangeListener = listener
        }
    }

    private var rightIcon: MultilineRightIcon? = null

    /**
     * Both setSelection overloads are forwarded explicitly to the base controller.
     */
    override fun setSelection(index: Int) = inputViewController.setSelection(index)

    override fun setSelection(start: Int, stop: Int) = inputViewController.setSelection(start, stop)

    override fun attach(
        baseInputView: BaseInputView,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // Assigned before the base attach, so any of these callbacks that the base controller
        // fires during attach already reaches the multi-line handlers. The setters store them in
        // the base controller.
        updateEllipsisCallback = UpdateState { updateEllipsis(isInputViewFocused) }
        updatePropertyCallback = UpdateState { updateOnPropertiesChanged() }
        updateFocusCallback = UpdateState { updateOnFocusChanged(isInputViewFocused) }
        updateHintCallback = UpdateState { updateInputViewHint(isInputViewFocused) }

        inputViewController.attach(baseInputView, attrs, defStyleAttr, defStyleRes)

        // The style must be loaded after the base attach, because the steps below write into
        // inputView and iconView, which are reached through the base controller.
        styleHolder.loadStyle(baseInputView.context, attrs, defStyleAttr, defStyleRes)

        // minLines is applied first. Its setter checks the new value against the view's current
        // maxLines, and maxLines is then checked against the minLines set here.
        minLines = styleHolder.property.minLines
        maxLines = styleHolder.property.maxLines

        // Only the first character of the configured icon text is used. Assigning it goes through
        // the rightIconView setter, which shows the icon and requests layout.
        styleHolder.property.iconText?.let {
            rightIconView = MultilineRightIcon(it.first(), styleHolder.property.iconColor)
        }

        // Applies the base controller's key listener to the edit field.
        inputView.keyListener = actualKeyListener

        // The listener is read each time the icon is clicked, so assigning
        // onRightIconViewClickListener later takes effect without re-registering. A null listener
        // makes the click do nothing.
        iconView.setOnClickListener { onRightIconViewClickListener?.invoke(baseInputView) }
    }

    override fun updateEllipsis(isFocus: Boolean) {
        // Every existing ellipsis span is removed first, so repeated calls never stack spans, and
        // a focused field shows its full text.
        val editable = inputView.text

        editable?.getSpans(0, editable.length, MultilineEllipsizeSpan::class.java)?.let { spans ->
            for (span in spans) {
                editable.removeSpan(span)
            }
        }

        // While the field is focused, the text stays unmarked so the user can edit all of it.
        if (isFocus) return

        // With no layout yet, line offsets cannot be computed, so marking waits for the next
        // layout pass.
        if (inputView.layout == null) {
            inputView.runAfterLayout(ellipsisUpdater)
        } else {
            ellipsisUpdater.run()
        }
    }

    override fun updateOnPropertiesChanged(): Boolean {
        // All three updates are stored before they are combined, so each one runs even when an
        // earlier one already reported a change.
        val baseUpdated = inputViewController.updateOnPropertiesChanged()
        val clearUpdated = clearView.configure(true) { isVisible = isClearVisible }
        // The icon is visible exactly when rightIconView is non-null.
        val iconUpdated = iconView.configure(true) { isVisible = rightIconView != null }
        val needRequestLayout = baseUpdated || clearUpdated || iconUpdated

        // Layout is requested only when at least one part reported a change; the same flag is
        // returned to the caller.
        if (needRequestLayout) baseInputView.safeRequestLayout()

        return needRequestLayout
    }

    /**
     * From here down to rightIconView, members forward to inputViewController and keep no copy, so
     * reads and writes act on the base controller's state.
     */
    override val clearView: TextLayout
        get() = inputViewController.clearView

    override var actualKeyListener: KeyListener
        get() = inputViewController.actualKeyListener
        set(value) {
            inputViewController.actualKeyListener = value
        }

    override var baseInputView: BaseInputView
        get() = inputViewController.baseInputView
        set(value) {
            inputViewController.baseInputView = value
        }

    override var clearFocusOnBackPressed: Boolean
        get() = inputViewController.clearFocusOnBackPressed
        set(value) {
            inputViewController.clearFocusOnBackPressed = value
        }

    override val clickListener: InputViewClickListener
        get() = inputViewController.clickListener

    override val context: Context
        get() = inputViewController.context

    override fun getDefaultHeightChildMeasureSpec(@Px size: Int, parentMode: Int): Int = inputViewController.getDefaultHeightChildMeasureSpec(size, parentMode)

    override fun getDefaultWidthChildMeasureSpec(@Px size: Int, parentMode: Int): Int = inputViewController.getDefaultWidthChildMeasureSpec(size, parentMode)

    override var filters: Array<InputFilter>
        get() = inputViewController.filters
        set(value) {
            inputViewController.filters = value
        }

    override val focusChangedListener: InputViewFocusChangedListener
        get() = inputViewController.focusChangedListener

    override var gravity: Int
        get() = inputViewController.gravity
        set(value) {
            inputViewController.gravity = value
        }

    override val iconView: TextLayout
        get() = inputViewController.iconView

    override var imeOptions: Int
        get() = inputViewController.imeOptions
        set(value) {
            inputViewController.imeOptions = value
        }

    @get:Px
    override val innerSpacing: Int
        get() = inputViewController.innerSpacing

    /**
     * The edit field that the ellipsis logic and the line properties below read and change
     * directly.
     */
    override val inputView: MaskEditText
        get() = inputViewController.inputView

    override val lengthFilter: BaseInputViewMaxLengthFilter
        get() = inputViewController.lengthFilter

    @get:IntRange(from = 0)
    @setparam:IntRange(from = 0)
    override var maxLength: Int
        get() = inputViewController.maxLength
        set(value) {
            inputViewController.maxLength = value
        }

    override var movementMethod: MovementMethod?
        get() = inputViewController.movementMethod
        set(value) {
            inputViewController.movementMethod = value
        }

    override var onEditorActionListener: ((view: BaseInputView, actionId: Int, event: KeyEvent?) -> Boolean)?
        get() = inputViewController.onEditorActionListener
        set(value) {
            inputViewController.onEditorActionListener = value
        }

    override var onFieldClickListener: View.OnClickListener?
        get() = inputViewController.onFieldClickListener
        set(value) {
            inputViewController.onFieldClickListener = value
        }

    override var onFieldTouchListener: View.OnTouchListener?
        get() = inputViewController.onFieldTouchListener
        set(value) {
            inputViewController.onFieldTouchListener = value
        }

    override var onHideKeyboard: Boolean
        get() = inputViewController.onHideKeyboard
        set(value) {
            inputViewController.onHideKeyboard = value
        }

    override var onValueChanged: ((view: BaseInputView, value: String) -> Unit)?
        get() = inputViewController.onValueChanged
        set(value) {
            inputViewController.onValueChanged = value
        }

    override var placeholder: String
        get() = inputViewController.placeholder
        set(value) {
            inputViewController.placeholder = value
        }

    override fun getPlaceholderAndTitle(
        isFocus: Boolean,
        placeholder: String,
        title: String
    ): Pair<String, String> = inputViewController.getPlaceholderAndTitle(isFocus, placeholder, title)

    override val progressView: CircularProgressDrawable
        get() = inputViewController.progressView

    override var readOnly: Boolean
        get() = inputViewController.readOnly
        set(value) {
            inputViewController.readOnly = value
        }

    override var showPlaceholderAsTitle: Boolean
        get() = inputViewController.showPlaceholderAsTitle
        set(value) {
            inputViewController.showPlaceholderAsTitle = value
        }

    override var showSoftInputOnFocus: Boolean
        get() = inputViewController.showSoftInputOnFocus
        set(value) {
            inputViewController.showSoftInputOnFocus = value
        }

    override var title: String
        get() = inputViewController.title
        set(value) {
            inputViewController.title = value
        }

    override val titleView: TextLayout
        get() = inputViewController.titleView

    override val touchListener: InputViewTouchListener
        get() = inputViewController.touchListener

    override val touchManager: TextLayoutTouchManager
        get() = inputViewController.touchManager

    override var underlineColorStateList: ColorStateList?
        get() = inputViewController.underlineColorStateList
        set(value) {
            inputViewController.underlineColorStateList = value
        }

    override var updateDigitsCallback: UpdateValueState<String>
        get() = inputViewController.updateDigitsCallback
        set(value) {
            inputViewController.updateDigitsCallback = value
        }

    /**
     * The four update callbacks live in the base controller. attach stores this class's handlers
     * there, so onChange calls in this class, such as in the maxLines and rightIconView setters,
     * reach updateEllipsis and updateOnPropertiesChanged.
     */
    override var updateEllipsisCallback: UpdateState
        get() = inputViewController.updateEllipsisCallback
        set(value) {
            inputViewController.updateEllipsisCallback = value
        }

    override var updateFocusCallback: UpdateState
        get() = inputViewController.updateFocusCallback
        set(value) {
            inputViewController.updateFocusCallback = value
        }

    override var updateHintCallback: UpdateState
        get() = inputViewController.updateHintCallback
        set(value) {
            inputViewController.updateHintCallback = value
        }

    override var updatePropertyCallback: UpdateState
        get() = inputViewController.updatePropertyCallback
        set(value) {
            inputViewController.updatePropertyCallback = value
        }

    override var validationStatus: ValidationStatus
        get() = inputViewController.validationStatus
        set(value) {
            inputViewController.validationStatus = value
        }

    override val validationStatusView: TextLayout
        get() = inputViewController.validationStatusView

    override var value: CharSequence
        get() = inputViewController.value
        set(value) {
            inputViewController.value = value
        }

    override val valueChangedWatcher: BaseInputViewTextWatcher
        get() = inputViewController.valueChangedWatcher

    override var valueColor: SbisColor
        get() = inputViewController.valueColor
        set(value) {
            inputViewController.valueColor = value
        }

    @get:Px
    override val valueHeight: Int
        get() = inputViewController.valueHeight

    @get:Px
    @setparam:Px
    override var valueSize: Float
        get() = inputViewController.valueSize
        set(value) {
            inputViewController.valueSize = value
        }

    @Px override fun getValueWidth(text: CharSequence): Int = inputViewController.getValueWidth(text)

    override var isAccent: Boolean
        get() = inputViewController.isAccent
        set(value) {
            inputViewController.isAccent = value
        }

    /**
     * Read by updateOnPropertiesChanged to decide whether the clear view is visible.
     */
    override var isClearVisible: Boolean
        get() = inputViewController.isClearVisible
        set(value) {
            inputViewController.isClearVisible = value
        }

    override var isExpandedTitle: Boolean
        get() = inputViewController.isExpandedTitle
        set(value) {
            inputViewController.isExpandedTitle = value
        }

    /**
     * Supplies the focus flag passed by the callbacks set in attach, which decides whether
     * updateEllipsis marks overflow.
     */
    override val isInputViewFocused: Boolean
        get() = inputViewController.isInputViewFocused

    override var isProgressVisible: Boolean
        get() = inputViewController.isProgressVisible
        set(value) {
            inputViewController.isProgressVisible = value
        }

    override var isRequiredField: Boolean
        get() = inputViewController.isRequiredField
        set(value) {
            inputViewController.isRequiredField = value
        }

    override var isSelectAllOnBeginEditing: Boolean
        get() = inputViewController.isSelectAllOnBeginEditing
        set(value) {
            inputViewController.isSelectAllOnBeginEditing = value
        }

    override fun onViewStateChanged(drawableState: IntArray) = inputViewController.onViewStateChanged(drawableState)

    override fun setDigits(digits: String?) = inputViewController.setDigits(digits)

    override fun setBottomOffsetUnderline(@Px offset: Int) = inputViewController.setBottomOffsetUnderline(offset)

    override fun setTypeface(typeface: Typeface, style: Int) = inputViewController.setTypeface(typeface, style)

    override fun setRalroTra(themeModel: RalroTraModel) = inputViewController.setRalroTra(themeModel)

    override fun updateInputViewHint(isFocus: Boolean) = inputViewController.updateInputViewHint(isFocus)

    override fun updateOnFocusChanged(isFocus: Boolean) = inputViewController.updateOnFocusChanged(isFocus)

    override fun updatePlaceholderAndTitle(updatePlaceholder: String, updateTitle: String) =
        inputViewController.updatePlaceholderAndTitle(updatePlaceholder, updateTitle)

    /**
     * Backed by rightIcon. Setting it updates the icon view right away, then runs the property
     * callback, which re-checks the visibility of the clear and icon views.
     */
    override var rightIconView: MultilineRightIcon?
        get() = rightIcon
        set(value) {
            rightIcon = value
            value?.let {
                // The icon is drawn as text: its single character becomes the icon view's text.
                iconView.configure {
                    text = it.icon.toString()
                    isVisible = true
                }
            } ?: iconView.configure { isVisible = false }

            // Runs updateOnPropertiesChanged once attach has installed it, which keeps the icon's
            // visibility in line with whether an icon is set.
            updatePropertyCallback.onChange()

            // Layout is requested even if the property update reported no change, because the
            // icon's text may differ while its visibility stays the same.
            baseInputView.safeRequestLayout()
        }

    /**
     * A plain stored listener; the click handler set in attach calls it with the base view.
     */
    override var onRightIconViewClickListener: ((View?) -> Unit)? = null
        set(value) {
            field = value
        }

    /**
     * Line metrics and limits are read straight from the edit field, so the field, not this
     * controller, holds the source of truth.
     */
    override val lineHeight: Int
        get() = inputView.lineHeight

    override var maxLines: Int
        get() = inputView.maxLines
        set(value) {
            // Assigning the current value returns before validation, so it neither throws nor
            // refreshes the ellipsis.
            if (value == maxLines) return
            // The upper bound is Int.MAX_VALUE, so this only rejects values below 1.
            require(value in 1..Int.MAX_VALUE) {
                "maxLines must be greater or equal 1 and less or equal than 2147483647"
            }
            // For example, with minLines 2, assigning maxLines 1 throws IllegalArgumentException
            // and leaves the field unchanged.
            require(value >= minLines) { "maxLines($value) must be greater or equal than minLines($minLines)" }

            inputView.maxLines = value
            // The cut-off line has moved, so the ellipsis span is recalculated through
            // updateEllipsis with the current focus state.
            updateEllipsisCallback.onChange()
        }

    override var minLines: Int
        get() = inputView.minLines
        set(value) {
            // Assigning the current value returns early without validation.
            if (value == minLines) return
            require(value in 1..Int.MAX_VALUE) {
                "minLines must be greater or equal 1 and less or equal than 2147483647"
            }
            // Checked against the current maxLines, so raising both limits needs maxLines raised
            // first. For example, going from 1..2 to 4..6 means setting maxLines to 6 before
            // minLines to 4.
            require(value <= maxLines) { "minLines($value) must be less or equal than maxLines($maxLines)" }

            // The ellipsis is not refreshed here, because only maxLines decides where the overflow
            // starts.
            inputView.minLines = value
        }

    /**
     * Reflects the edit field's current layout and is zero before the text has been laid out.
     */
    override val lineCount: Int
        get() = inputView.lineCount

    override var inputType: Int
        get() = inputView.inputType
        set(value) {
            // setRawInputType changes only the content type, so the key listener installed in
            // attach stays in place.
            inputView.setRawInputType(value)
        }

}
