/*
 * A controller for a single-line input view that adds a tappable link, drawn by its own
 * TextLayout, on top of a base controller to which every BaseInputViewControllerApi member is
 * delegated. attach must run first. It installs the ellipsis, property and focus callbacks,
 * attaches the base controller, loads the style, sets up the link and autofill, and wires
 * accessibility and link clicks. The link setters and visibility changes all go through
 * updatePropertyCallback to updateOnPropertiesChanged. That method recomputes the clear button,
 * link and icon state and requests layout only when something changed.
 */
package ru.gardetra.sbis.design.view.input.text.api.single_line

import android.util.AttributeSet
import android.view.View

import androidx.core.view.ViewCompat

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.utils.extentions.ellipsizeOnFocusChange
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewControllerApi
import ru.gardetra.sbis.design.view.input.base.utils.InputViewAccessibilityDelegate
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.text.utils.style.SingleLineStyleHolder

/**
 * Контроллер [ru.gardetra.sbis.design.view.input.text.SingleLineInputView]. Его интерфейс [SingleLineInputViewControllerApi]
 * открывает возможность кастомизировать компонент, управляя его частями. Например,
 * [linkView] для работы с ссылкой, [touchManager] для перехватывания нажатий, определения их принадлежности компоненту и
 * для нажатий по ссылке [onLinkClickListener].
 *
 * Кроме того, через контроллер открывается возможность работы с внутренностями базового класса [BaseInputView].
 * Контроллер получён делегированием [BaseInputViewController]. Например, [clearView] для управлением кнопкой очистить,
 * валидационный [validationStatusView] для получения и изменения статуса ввода, [underlineColorStateList] для работы с
 * подчеркиванием.
 *
 * Разработчикам компонентов, унаследованных от [BaseInputView] и [SingleLineInputViewControllerApi] следует наследоваться или
 * использовать как делегат данный класс. @see [ru.gardetra.sbis.design.view.input.base.api.BaseInputViewControllerApi].
 */
class SingleLineInputViewController(
    private val baseController: BaseInputViewController = BaseInputViewController()
) : BaseInputViewControllerApi by baseController,
    SingleLineInputViewControllerApi {

    /**
     * Created on first use. Its starting padding reflects the clear and icon visibility at that
     * moment, and updateInternalVisibility recomputes it later.
     */
    override val linkView: TextLayout by lazy { TextLayout { padding = getLinkViewPadding() } }

    /**
     * Built on first access from the base view and the validation, icon, clear and link layouts,
     * so taps on any of them can be matched to their owner.
     */
    override val touchManager: TextLayoutTouchManager by lazy {
        TextLayoutTouchManager(
            baseInputView,
            validationStatusView,
            iconView,
            clearView,
            linkView
        )
    }

    /**
     * Called with baseInputView as the argument by the click listener set in attach. When it is
     * null, link taps do nothing.
     */
    override var onLinkClickListener: ((View?) -> Unit)? = null

    private var fontIconLink = false
    private var linkVisible = true

    internal val styleHolder = SingleLineStyleHolder()

    /** @SelfDocumented */
    override fun attach(
        baseInputView: BaseInputView,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // These are set before the base attach call, so they are in place for anything that call
        // triggers.
        updateEllipsisCallback = UpdateState { updateEllipsis(isInputViewFocused) }
        updatePropertyCallback = UpdateState { updateOnPropertiesChanged() }
        updateFocusCallback = UpdateState { updateOnFocusChanged(isInputViewFocused) }
        baseController.attach(baseInputView, attrs, defStyleAttr, defStyleRes)

        val context = baseInputView.context
        // The style must be loaded before the next lines: the isFontIconLink setter reads sizes
        // from styleHolder.style, and the linkText setter fires updatePropertyCallback, which was
        // assigned above.
        styleHolder.loadStyle(context, attrs, defStyleAttr, defStyleRes)
        linkView.textPaint.color = styleHolder.style.linkTextColor
        isFontIconLink = styleHolder.style.fontIcon
        linkText = styleHolder.property.linkText

        ViewCompat.setImportantForAutofill(inputView, styleHolder.property.importantForAutofill)
        ViewCompat.setAutofillHints(inputView, styleHolder.property.autofillHints)

        baseInputView.initAccessibilityDelegate(
            InputViewAccessibilityDelegate(baseInputView, inputView, titleView, clearView, iconView, validationStatusView, linkView)
        )
        // The listener reads onLinkClickListener at tap time, so a listener assigned after attach
        // still takes effect.
        linkView.setOnClickListener { onLinkClickListener?.invoke(baseInputView) }
        inputView.keyListener = actualKeyListener
        // Applies the initial ellipsis state for the current focus, now that actualKeyListener is
        // installed on inputView.
        updateEllipsisCallback.onChange()
    }

    /** @SelfDocumented */
    override var linkText: String
        get() = linkView.text.toString()
        set(value) {
            // Layout is requested only when configure reports a change. The property callback
            // still runs every time, so visibility and padding are recomputed.
            if (linkView.configure(true) { text = value }) {
                safeRequestLayout(baseInputView)
            }
            updatePropertyCallback.onChange()
        }

    /** @SelfDocumented */
    override var isFontIconLink: Boolean
        get() = fontIconLink
        set(value) {
            // The old value is compared before it is overwritten; this flag is the only sign that
            // the link needs a redraw.
            val needInvalidate = fontIconLink != value
            fontIconLink = value
            linkView.textPaint.textSize = if (value) styleHolder.style.linkIconSize else styleHolder.style.linkTextSize
            linkView.textPaint.typeface = if (value) {
                TypefaceManager.getSbisMobileIconTypeface(context)
            } else {
                TypefaceManager.getRobotoRegularFont(context)
            }
            // Font padding is turned off for icon links. If that changes the layout, a relayout is
            // requested; if only the mode flipped, a redraw is enough.
            val typefaceChanged = linkView.configure { includeFontPad = !value }

            if (typefaceChanged) {
                safeRequestLayout(baseInputView)
            } else if (needInvalidate) {
                baseInputView.invalidate()
            }
        }

    /** @SelfDocumented */
    override var isLinkVisible: Boolean
        get() = linkVisible
        set(value) {
            // Repeating the same value does nothing, which avoids a needless property update.
            if (linkVisible == value) return
            linkVisible = value
            updatePropertyCallback.onChange()
        }

    override fun setSelection(index: Int) {
        baseController.setSelection(index)
    }

    override fun setSelection(start: Int, stop: Int) {
        baseController.setSelection(start, stop)
    }

    override fun updateInternalVisibility(
        isProgressVisible: Boolean,
        isClearVisible: Boolean,
        isReadOnly: Boolean
    ): Boolean {
        // The clear button needs four things: clearing enabled, no progress, not read-only, and
        // non-empty text. With an empty value it stays hidden even when isClearVisible is true.
        val isClearChanged = clearView.configure(true) {
            isVisible = isClearVisible && !isProgressVisible && !isReadOnly &&
                this@SingleLineInputViewController.value.isNotEmpty()
        }
        // This must come after the clear configure above, because getLinkViewPadding reads the
        // clear button visibility that was just updated.
        val isLinkChanged = linkView.configure(true) {
            isVisible = isLinkVisible && !isProgressVisible
            padding = getLinkViewPadding()
        }
        return isClearChanged || isLinkChanged
    }

    override fun updateEllipsis(isFocus: Boolean) {
        inputView.ellipsizeOnFocusChange(isFocus, actualKeyListener, !onHideKeyboard)
    }

    /** @SelfDocumented */
    override fun updateOnFocusChanged(isFocus: Boolean) {
        updateInputViewHint(isFocus)
    }

    override fun updateOnPropertiesChanged(): Boolean {
        // Every result is stored in its own val, so all three updates run; a short-circuit OR
        // would skip them. The icon padding depends on the clear visibility set one line earlier.
        val isFilterChanged = baseController.updateOnPropertiesChanged()
        val isVisible = updateInternalVisibility(isProgressVisible, isClearVisible, readOnly)
        val updatePadding = iconView.configure(true) {
            // When the clear button is visible, the icon gets innerSpacing as its leading padding;
            // otherwise it gets none.
            padding = TextLayout.TextLayoutPadding(if (clearView.isVisible) innerSpacing else 0)
        }

        val isChanged = isFilterChanged || isVisible || updatePadding
        if (isChanged) {
            safeRequestLayout(baseInputView)
        }
        return isChanged
    }

    /** Отступ ссылки по текущей видимости кнопки очистки и иконки. */
    @get:JvmName("currentLinkViewPadding")
    val linkViewPadding: TextLayout.TextLayoutPadding get() = getLinkViewPadding()

    /**
     * Отступ ссылки: слева, если кнопка очистки и иконка скрыты, справа — для ссылки-иконки.
     */
    private fun getLinkViewPadding(): TextLayout.TextLayoutPadding {
        // Example: with the clear button and icon hidden and a font-icon link, the result is
        // (innerSpacing, 0, innerSpacing). With the clear button visible and a text link, it is
        // (0, 0, 0).
        val start = if (!clearView.isVisible && !iconView.isVisible) innerSpacing else 0
        val end = if (isFontIconLink) innerSpacing else 0
        return TextLayout.TextLayoutPadding(start, 0, end)
    }
}
