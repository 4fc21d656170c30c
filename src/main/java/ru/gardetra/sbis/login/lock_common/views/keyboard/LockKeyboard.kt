/*
 * Numeric PIN keyboard inflated from XML: the ten digit buttons send their digit as a string to
 * onNumberClickedAction, and the erase and extra buttons call their own callbacks. The callbacks
 * live in private fields behind the LockKeyboardApi properties, so they can be set or replaced at
 * any time after construction, and a click with no callback set does nothing. The extra button's
 * icon and colour follow extraButtonMode, whose setter redraws them. setAllBtnsSize resizes all
 * keyboard buttons at once, for example when the keyboard does not fit on screen.
 */
package ru.gardetra.sbis.login.lock_common.views.keyboard

import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import android.content.Context
import ru.gardetra.sbis.design.R as DesignAttrR
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisKeyboardButton
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardButtonSize
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardIcon
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardIconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.login.common.utils.extentions.hideKeyboard
import ru.gardetra.sbis.login.lock.common.databinding.AuthLockCommonKeyboardBinding

/**
 * Клавиатура [LockKeyboard],
 * реализована через xml.
 *
 * @constructor
 * @param context контекст
 * @param attrs атрибуты view
 */
class LockKeyboard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = defaultValue,
        @StyleRes defStyleRes: Int = defaultValue
) : ConstraintLayout(context, attrs),
    LockKeyboardApi {

    private companion object {
        const val defaultValue = 0
    }

    private var numberClickedAction: ((String) -> Unit)? = null

    private var eraseClickedAction: (() -> Unit)? = null

    private var extraClickedAction: ((ExtraButtonMode) -> Unit)? = null

    /**
     * Declared before init, so the binding exists when init wires the buttons; moving it below
     * init would break that.
     */
    private val binding =
        AuthLockCommonKeyboardBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.root.hideKeyboard()
        // The list position is the digit that is sent, so authLockCommonKey7 at index 7 sends "7";
        // reordering the list changes which digit each key sends.
        listOf(
            binding.authLockCommonKey0,
            binding.authLockCommonKey1,
            binding.authLockCommonKey2,
            binding.authLockCommonKey3,
            binding.authLockCommonKey4,
            binding.authLockCommonKey5,
            binding.authLockCommonKey6,
            binding.authLockCommonKey7,
            binding.authLockCommonKey8,
            binding.authLockCommonKey9,
        ).forEachIndexed { i, button ->
            button.setOnClickListener { onNumberClickedAction?.invoke(i.toString()) }
        }
        binding.authLockCommonErase.setOnClickListener { onEraseClickedAction?.invoke() }
        // The mode is read at click time, so the current extraButtonMode is sent, not the one in
        // place when the listener was set.
        binding.authLockCommonExtra.setOnClickListener { onExtraClickedAction?.invoke(extraButtonMode) }

        // The colour is read once from the theme, so the erase icon keeps it even if the theme
        // changes later.
        val iconColor = SbisColor.Attr(DesignAttrR.attr.iconColor).getColor(context)
        binding.authLockCommonErase.keyboardIcon = SbisKeyboardIcon(
            iconName = SbisMobileIcon.Icon.smi_Erase,
            iconSize = SbisKeyboardIconSize.L,
            iconColor = ColorStateList.valueOf(iconColor)
        )
        (this as LockKeyboardApi).extraButtonMode = ExtraButtonMode.CROSS
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on every attach and replaces any bottom padding set in XML.
        setBottomPadding(Offset.S.getDimenPx(context))
    }

    override var onNumberClickedAction: ((String) -> Unit)?
        get() = numberClickedAction
        set(value) { numberClickedAction = value }

    override var onEraseClickedAction: (() -> Unit)?
        get() = eraseClickedAction
        set(value) { eraseClickedAction = value }

    override var onExtraClickedAction: ((ExtraButtonMode) -> Unit)?
        get() = extraClickedAction
        set(value) { extraClickedAction = value }

    /**
     * The initial CROSS is set without running the setter, which is why init assigns the mode
     * again to draw the icon.
     */
    override var extraButtonMode: ExtraButtonMode = ExtraButtonMode.CROSS
        set(value) {
            val iconColor = value.colorAttr.getColor(context)
            binding.authLockCommonExtra.keyboardIcon = SbisKeyboardIcon(
                iconName = value.icon,
                iconSize = SbisKeyboardIconSize.L,
                iconColor = ColorStateList.valueOf(iconColor)
            )
            field = value
        }

    /**
     * Only SbisKeyboardButton views directly under the root are resized; nested buttons keep their
     * size, and a root that is not a ViewGroup does nothing.
     */
    override fun setAllBtnsSize(size: SbisKeyboardButtonSize) {
        (binding.root as? ViewGroup)?.children?.filterIsInstance<SbisKeyboardButton>()?.forEach {
            it.size = size
        }
    }

}
