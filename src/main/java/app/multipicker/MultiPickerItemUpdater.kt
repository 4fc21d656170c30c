/*
 * Rebuilds one picker section inside the dialog's pickers container when its data item changes. It
 * first removes the item's right-hand text view. If a MultiPicker tagged with the item's tag
 * exists, it swaps that picker for a fresh one from layout.createMultiPicker at the same child
 * index. The new picker's side margins follow the item's flags, and a non-blank rightText is
 * re-added just after it. Views are tied to items only by tags: the picker uses dataItem.tag and
 * its text uses dataItem.tag + "text".
 */
package app.multipicker

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import kotlin.Unit
import kotlin.jvm.functions.Function1
import ru.gardetra.sbis.design.design_dialogs.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPicker
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerLayout

/**
 * Acts as a (MultiPickerDataItem) -> Unit callback that edits the container of the given layout.
 */
class MultiPickerItemUpdater(private val layout: MultiPickerLayout) : Function1<MultiPickerDataItem, Unit> {

    override fun invoke(dataItem: MultiPickerDataItem) {

        //Удаляю дополнительный текст элемента
        val textView = layout.binding.designDialogsPickersContainer.findViewWithTag<SbisTextView>(dataItem.tag + "text")
        // The text is removed even when no picker is found below, so such an item ends up with no
        // extra text.
        if (textView != null) {
            layout.binding.designDialogsPickersContainer.removeView(textView)
        }

        //Ищу MultiPicker элемента
        val sectionMultiPicker = layout.binding.designDialogsPickersContainer.findViewWithTag<MultiPicker>(dataItem.tag)
        // If no picker carries the tag, nothing is rebuilt or added.
        if (sectionMultiPicker != null) {

            //Получаю обновлённый MultiPicker для вставки на его место
            val updatedMultiPicker = layout.createMultiPicker(dataItem)

            //Нахожу порядковый номер MultiPicker, чтоб вставить на его место
            var index = layout.binding.designDialogsPickersContainer.indexOfChild(sectionMultiPicker)

            //Удаляю старый MultiPicker из контейнера
            layout.binding.designDialogsPickersContainer.removeView(sectionMultiPicker)

            //Добавляю обновлённый MultiPicker
            layout.binding.designDialogsPickersContainer.addView(
                updatedMultiPicker,
                index,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).also {
                    // Each side gets multi_picker_item_section_margin only when its flag is set,
                    // otherwise 0; for example, with isAddMarginLeft true and isAddMarginRight
                    // false, only the left margin is set.
                    it.setMargins(
                        if (dataItem.isAddMarginLeft)
                            layout.context.resources.getDimensionPixelSize(R.dimen.multi_picker_item_section_margin)
                        else
                            0,
                        0,
                        if (dataItem.isAddMarginRight)
                            layout.context.resources.getDimensionPixelSize(R.dimen.multi_picker_item_section_margin)
                        else
                            0,
                        0
                    )
                }
            )

            //Если у элемента есть текст справа
            if (dataItem.rightText.isNotBlank()) {
                //Создаю SbisTextView с текстом справа
                val additionalTextView = SbisTextView(layout.context).apply {
                    // The "text" suffix lets the lookup at the start of the next call find and
                    // remove this view, so repeated updates do not stack copies.
                    tag = dataItem.tag + "text"

                    text = dataItem.rightText

                    // rightTextSize is read as scaled pixels, so it follows the user's font scale.
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, dataItem.rightTextSize)

                    setTextColor(dataItem.rightTextColor)
                }

                //Добавляю текст сразу после обновлённого MultiPicker
                layout.binding.designDialogsPickersContainer.addView(
                    additionalTextView,
                    ++index,
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                        // The old picker was removed before the new one went in at the same index,
                        // so the new picker sits at that index and the text goes right after it: a
                        // picker at child 2 leaves the text at child 3.
                        it.bottomMargin = layout.context.resources.getDimensionPixelSize(R.dimen.multi_picker_right_text_margin_bottom)
                    }
                )
            }
        }

    }

}
