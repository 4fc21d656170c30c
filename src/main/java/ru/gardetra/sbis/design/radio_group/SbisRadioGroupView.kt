/*
 * A horizontally scrolling view that hosts one radio-group layout and forwards its whole public
 * API to a controller. Each overridden property reads and writes the matching controller property
 * and keeps no value of its own. The remaining interface members come from delegation to the same
 * controller. The controller's style holder is passed to the layout child, so both hold the same
 * object. Construction order matters: the field initializer builds the child, and then the init
 * block adds it and attaches the controller.
 */
package ru.gardetra.sbis.design.radio_group

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.radio_group.control.api.SbisRadioGroupController
import ru.gardetra.sbis.design.radio_group.control.api.SbisRadioGroupViewApi
import ru.gardetra.sbis.design.radio_group.control.layout.RadioGroupLayoutView
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupItem
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupStyle
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupValidationStatus
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.Orientation
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Компонент управления единичным выбором из конечного числа вариантов.
 */
class SbisRadioGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.sbisRadioGroupTheme,
    @StyleRes defStyleRes: Int = R.style.SbisRadioGroupDefaultTheme,
    private val controller: SbisRadioGroupController = SbisRadioGroupController()
) : HorizontalScrollView(
    ThemeContextBuilder(
        context, attrs, defStyleAttr, defStyleRes
    ).build(), attrs
), SbisRadioGroupViewApi by controller {

    //region RadioGroup Layout View
    internal val radioGroupLayoutView =
        RadioGroupLayoutView(this.context, controller.styleHolder).also {
            // The child is built from the themed context and from the controller's style holder.
            // This field initializer runs before the init block, which adds the child.
            it.id = R.id.radio_group_layout_view_id
        }
    //endregion

    /**
     * @see SbisRadioGroupViewApi.orientation
     */
    override var orientation: Orientation
        get() = controller.orientation
        set(value) {
            controller.orientation = value
        }

    /**
     * @see SbisRadioGroupViewApi.multiline
     */
    override var multiline: Boolean
        get() = controller.multiline
        set(value) {
            controller.multiline = value
        }

    /**
     * @see SbisRadioGroupViewApi.style
     */
    override var style: SbisRadioGroupStyle
        get() = controller.style
        set(value) {
            controller.style = value
        }

    /**
     * @see SbisRadioGroupViewApi.readOnly
     */
    override var readOnly: Boolean
        get() = controller.readOnly
        set(value) {
            controller.readOnly = value
        }

    /**
     * @see SbisRadioGroupViewApi.titlePosition
     */
    override var titlePosition: HorizontalPosition
        get() = controller.titlePosition
        set(value) {
            controller.titlePosition = value
        }

    /**
     * Selection is held by the controller, so reading this property right after setting it returns
     * whatever the controller stored.
     */
    override var selectedKey: String
        get() = controller.selectedKey
        set(value) {
            controller.selectedKey = value
        }

    /**
     * This delegates to a Kotlin property reference, so reads and writes go straight to the
     * controller's callback property.
     */
    override var onSelectedKeyChanged: ((String) -> Unit)? by controller::onSelectedKeyChanged

    override var items: List<SbisRadioGroupItem>
        get() = controller.items
        set(value) {
            controller.items = value
        }

    //region Validation
    /**
     * @see SbisRadioGroupViewApi.validationStatus
     */
    override var validationStatus: SbisRadioGroupValidationStatus
        get() = controller.validationStatus
        set(value) {
            controller.validationStatus = value
        }
    //endregion

    init {
        // The scroll container shows no scrollbar and no overscroll effect; only its content is
        // visible.
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER

        // A HorizontalScrollView accepts a single direct child, so the layout view must be the
        // only view added here. It is added before the controller is attached.
        addView(radioGroupLayoutView)

        // The controller receives the themed context from this view, not the constructor argument.
        // It also receives the original attributes and style resources, and the view itself as
        // facade.
        controller.attach(
            context = this.context,
            attrSet = attrs,
            defStyleAttr = defStyleAttr,
            defStyleRes = defStyleRes,
            facade = this
        )
    }
}
