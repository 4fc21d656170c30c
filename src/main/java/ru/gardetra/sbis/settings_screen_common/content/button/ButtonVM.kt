/*
 * View model for a settings button that performs an action. It passes the title, summary and
 * comment texts and the comment styling to the delegated CompoundVM implementation. It keeps its
 * own LiveData for the arrow, the right icon and its size, and a counter. The init block applies
 * the options in a fixed order, so the right frame and the right icon together decide whether the
 * arrow stays visible. After that, setCount, showArrow, hideArrow and setRightIconRes change the
 * same LiveData fields that the view observes.
 */
package ru.gardetra.sbis.settings_screen_common.content.button

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.settings_screen_common.content.button.arrow.ArrowButtonVM
import ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVM
import ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVMImpl
import ru.gardetra.sbis.settings_screen_decl.LeftIconTypeface
import ru.gardetra.sbis.settings_screen_decl.R as SettingsScreenDeclR
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Реализация [ArrowButtonVM], [ButtonView]
 *
 * Используется для реализция кнопок с действиями
 *
 * @param compoundVMImpl - [CompoundVM]
 *
 * @param title текст заголовка
 * @param titleRes id заголовка
 * @param summary текст опиания
 * @param summaryRes id описания
 * @param extra текст коментария
 * @param extraRes id коментария
 * @param rightFrame визуальное оформление правой части кнопки (стрелка, иконка, линк)
 * @param rightIconRes id иконки в правой части кнопки
 * @param leftIcon икоака из iconFont в левой части кнопки
 * @param leftIconColor цвет для [leftIcon]
 *
 */
class ButtonVM internal constructor(
    title: CharSequence = "",
    summary: CharSequence = "",
    extra: CharSequence = "",
    @StringRes
    titleRes: Int = 0,
    @StringRes
    summaryRes: Int = 0,
    @StringRes
    extraRes: Int = 0,
    rightFrame: RightFrame = RightFrame.ARROW,
    titleAsLink: Boolean = false,
    @AttrRes
    customExtraColorAttr: Int = 0,
    customExtraTextSize: FontSize? = null,
    @StringRes
    rightIconRes: Int = R.string.design_mobile_icon_empty,
    rightIconSize: IconSize = IconSize.DEFAULT,
    leftIcon: String = "",
    @AttrRes
    leftIconColor: Int = SettingsScreenDeclR.attr.settings_screen_decl_item_icon_color,
    leftIconFontTypeface: LeftIconTypeface = LeftIconTypeface.SBIS_MOBILE_ICON,
    compoundVMImpl: CompoundVMImpl = CompoundVMImpl()
) : ArrowButtonVM, ButtonView, CompoundVM by compoundVMImpl {
    /**
     * Starts visible, and init hides it when the right frame is not ARROW or when a real right
     * icon is set.
     */
    override val arrowVisibility: MutableLiveData<Int> = MutableLiveData(View.VISIBLE)
    override val rightIconVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    /**
     * Holds the raw resource even when setRightIconRes treats it as empty, so only
     * rightIconVisibility decides whether the icon appears.
     */
    override var rightIcon: MutableLiveData<Int> = MutableLiveData(rightIconRes)
    override val rightIconSize: MutableLiveData<IconSize> = MutableLiveData(rightIconSize)
    /**
     * Has no initial value, so observers get nothing until setCount is called.
     */
    override var counterValue: MutableLiveData<Int> = MutableLiveData()

    init {
        with(compoundVMImpl) {
            initialize(
                title,
                summary,
                extra,
                titleRes,
                summaryRes,
                extraRes
            )
            // A custom comment size applies only when one is given, and the link-colour frame
            // below can override it.
            customExtraTextSize?.run { extraTextSize.value = this }
            if (customExtraColorAttr != 0) {
                extraColorAttr.value = customExtraColorAttr
            }
            // Runs after the custom colour and size, so EXTRA_HAS_LINK_COLOR always wins: the
            // comment gets the link colour and size XL.
            if (rightFrame == RightFrame.EXTRA_HAS_LINK_COLOR) {
                extraColorAttr.value = R.attr.linkTextColor
                extraTextSize.value = FontSize.XL
            }

            if (titleAsLink) {
                showTitleAsLink()
            }
        }
        // Any frame other than ARROW hides the arrow, and setRightIconRes on the next line may
        // hide it as well.
        if (rightFrame != RightFrame.ARROW) {
            hideArrow()
        }
        setRightIconRes(rightIconRes)
        // The left icon goes to the delegated CompoundVM together with its colour attribute and
        // typeface.
        showIcon(leftIcon, colorAttr = leftIconColor, typeface = leftIconFontTypeface)
    }

    override fun setCount(count: Int) {
        counterValue.value = count
    }

    override fun showArrow() {
        arrowVisibility.value = View.VISIBLE
    }

    override fun hideArrow() {
        arrowVisibility.value = View.GONE
    }

    override fun setRightIconRes(
        @StringRes rightIconRes: Int
    ) {
        // Both 0 and the empty design icon mean no icon. For example, the default rightIconRes
        // only hides the icon and leaves the arrow as it was, while a real icon is shown in place
        // of the arrow.
        if (rightIconRes != 0 && rightIconRes != R.string.design_mobile_icon_empty) {
            rightIcon.value = rightIconRes
            rightIconVisibility.value = View.VISIBLE
            hideArrow()
        } else {
            rightIconVisibility.value = View.GONE
        }
    }
}
