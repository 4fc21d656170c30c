package ru.gardetra.sbis.design.radio_group.control.api

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import app.navigation.bindings.NavigationClickListener
import ru.gardetra.sbis.design.radio_group.SbisRadioGroupView
import ru.gardetra.sbis.design.radio_group.control.PairModelView
import ru.gardetra.sbis.design.radio_group.control.RadioGroupStyleHolder
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupItem
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupStyle
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupValidationStatus
import ru.gardetra.sbis.design.radio_group.item.RadioGroupItemViewFactory
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.Orientation

/**
 * Контроллер группы радиокнопок: строит элементы из [items], отмечает выбранный [selectedKey]
 * и сообщает о смене выбора в [onSelectedKeyChanged]. Нажатие на элемент выбирает его.
 */
class SbisRadioGroupController : SbisRadioGroupViewApi {

    internal val styleHolder = RadioGroupStyleHolder()

    private lateinit var view: SbisRadioGroupView

    private val itemViewFactory = RadioGroupItemViewFactory()

    private var itemViews: List<PairModelView> = emptyList()

    override var orientation: Orientation = Orientation.VERTICAL
        set(value) {
            field = value
            if (::view.isInitialized) view.radioGroupLayoutView.orientation = value
        }

    override var multiline: Boolean = false
        set(value) {
            field = value
            if (::view.isInitialized) view.radioGroupLayoutView.multiline = value
        }

    override var style: SbisRadioGroupStyle = SbisRadioGroupStyle.DEFAULT

    override var readOnly: Boolean = false
        set(value) {
            field = value
            itemViews.forEach { it.view.isEnabled = !value && !it.model.readOnly }
        }

    override var titlePosition: HorizontalPosition = HorizontalPosition.RIGHT
        set(value) {
            field = value
            itemViews.forEach { it.view.titlePosition = value }
        }

    override var selectedKey: String = ""
        set(value) {
            if (field == value) return
            field = value
            updateSelection()
            onSelectedKeyChanged?.invoke(value)
        }

    override var onSelectedKeyChanged: ((String) -> Unit)? = null

    override var items: List<SbisRadioGroupItem> = emptyList()
        set(value) {
            field = value
            createItemViews()
        }

    override var validationStatus: SbisRadioGroupValidationStatus = SbisRadioGroupValidationStatus.NONE
        set(value) {
            if (field == value) return
            field = value
            createItemViews()
        }

    fun attach(
        context: Context,
        attrSet: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
        facade: SbisRadioGroupView
    ) {
        view = facade
        facade.radioGroupLayoutView.orientation = orientation
        facade.radioGroupLayoutView.multiline = multiline
        createItemViews()
    }

    private fun createItemViews() {
        if (!::view.isInitialized) return
        val context = view.context
        styleHolder.load(context, validationStatus)
        val layout = view.radioGroupLayoutView
        layout.removeAllViews()
        itemViews = items.flatMap { itemViewFactory.createView(context, styleHolder, it) }
        itemViews.forEach { pair ->
            pair.view.titlePosition = titlePosition
            if (readOnly) pair.view.isEnabled = false
            pair.view.setOnClickListener(NavigationClickListener(SELECT_ITEM, this, pair))
            layout.addView(pair.view)
        }
        updateSelection()
    }

    private fun updateSelection() {
        itemViews.forEach { it.view.isSelected = it.view.itemId == selectedKey.trim() }
    }

    private companion object {
        /** Вид слушателя нажатия [NavigationClickListener], который выбирает элемент группы. */
        const val SELECT_ITEM = 2
    }
}
