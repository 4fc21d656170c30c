/*
 * Backs one compound settings row: title state is forwarded to an owned TitleVMImpl, and
 * clickability, enabling and visibility go to an owned ItemVMImpl, while the subtitle, extra text
 * and left icon live in LiveData held here. Callers either seed the texts once through initialize
 * or push them later through the show methods. The summary, extra and icon setters first store the
 * content and then set the matching View visibility. disable and enable change both delegates
 * together, and equality compares the values currently held by all parts.
 */
package ru.gardetra.sbis.settings_screen_common.content.compound

import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.settings_screen_common.content.ItemVMImpl
import ru.gardetra.sbis.settings_screen_common.content.NoData
import ru.gardetra.sbis.settings_screen_common.content.PlainString
import ru.gardetra.sbis.settings_screen_common.content.ResId
import ru.gardetra.sbis.settings_screen_common.content.TextData
import ru.gardetra.sbis.settings_screen_common.content.header.TitleVM
import ru.gardetra.sbis.settings_screen_common.content.header.TitleVMImpl
import ru.gardetra.sbis.settings_screen_decl.LeftIconTypeface
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Реализация main view model сompound элементов.
 */
internal class CompoundVMImpl : CompoundVM, TitleVM, ItemVM {

    /**
     * Компонент заголовка.
     */
    private val titleVM = TitleVMImpl()

    /**
     * Компонент элемента.
     */
    private val itemVM = ItemVMImpl()

    override fun showTitle(title: CharSequence) = titleVM.showTitle(title)

    override fun showTitle(@StringRes title: Int) = titleVM.showTitle(title)

    /**
     * Not part of the implemented interfaces, so callers need a CompoundVMImpl reference. It only
     * changes the title colour, and a later enable or disable replaces the link colour.
     */
    fun showTitleAsLink() = titleVM.showTitleAsLink()

    override fun disableTitle() = titleVM.disableTitle()

    override fun enableTitle() = titleVM.enableTitle()

    override val title: LiveData<TextData>
        get() = titleVM.title

    override val titleColorAttr: LiveData<Int>
        get() = titleVM.titleColorAttr

    override val uniqueId: String
        get() = itemVM.uniqueId

    override val isClickable: LiveData<Boolean>
        get() = itemVM.isClickable

    override val isEnabled: LiveData<Boolean>
        get() = itemVM.isEnabled

    override val isVisible: LiveData<Boolean>
        get() = itemVM.isVisible

    override fun setClickable(value: Boolean) = itemVM.setClickable(value)

    override fun show() = itemVM.show()

    override fun hide() = itemVM.hide()

    /**
     * Подзаголовок.
     */
    override val subTitle = MutableLiveData<TextData>(NoData)

    /**
     * Видимость компонента подзаголовка.
     */
    override val subTitleVisibility = MutableLiveData(View.GONE)

    /**
     * Дополнительный текст.
     */
    override val extra = MutableLiveData<TextData>(NoData)

    /**
     * Цвет дополнительного поля.
     */
    override val extraColorAttr = MutableLiveData<Int>()

    /**
     * Размер текста дополнительного поля.
     */
    override val extraTextSize = MutableLiveData<FontSize>()

    /**
     * Видимость дополнительного поля.
     */
    override val extraVisibility = MutableLiveData(View.GONE)

    /**
     * Иконка.
     */
    override val icon = MutableLiveData("")

    /**
     * Цвет иконки.
     */
    override val iconColorAttr = MutableLiveData<Int>()

    /**
     * Размер иконки.
     */
    override val iconSize = MutableLiveData<IconSize>()

    /**
     * Шрифт иконки.
     */
    override val iconTypeface = MutableLiveData<LeftIconTypeface>()

    /**
     * Видимость иконки.
     */
    override val iconVisibility = MutableLiveData(View.GONE)

    /**
     * Captured once at construction as the same LiveData object that TitleVMImpl updates. This
     * works only because titleVM is declared above, since property initialisers run from top to
     * bottom and titleVM would not yet be set otherwise.
     */
    override val titleVisibility: LiveData<Int> = titleVM.titleVisibility

    /**
     * Seeds the title, subtitle and extra in one pass, handing each text both its CharSequence and
     * its resource form; the subtitle and extra also hand over their own visibility holders.
     */
    internal fun initialize(title: CharSequence, summary: CharSequence, extra: CharSequence, @StringRes titleRes: Int, @StringRes summaryRes: Int, @StringRes extraRes: Int) {
        titleVM.initialize(title, titleRes)
        this.subTitle.initTextData(subTitleVisibility, summary, summaryRes)
        this.extra.initTextData(extraVisibility, extra, extraRes)
    }

    /**
     * Reads the visibility back from the value just stored. The !! holds because setValue updates
     * the stored value at once, which is also why these setters belong on the main thread, as
     * LiveData.setValue requires.
     */
    override fun showSummary(summary: CharSequence) {
        subTitle.value = PlainString(summary)
        subTitleVisibility.value = subTitle.value!!.visibility
    }

    override fun showSummary(@StringRes summaryRes: Int) {
        subTitle.value = ResId(summaryRes)
        subTitleVisibility.value = subTitle.value!!.visibility
    }

    /**
     * All four style fields are written even when the glyph is empty, and visibility depends on
     * the glyph alone. For example, showIcon("", ...) still stores the colour, size and typeface
     * but sets the icon to GONE.
     */
    override fun showIcon(value: String, colorAttr: Int, size: IconSize, typeface: LeftIconTypeface) {
        icon.value = value
        iconColorAttr.value = colorAttr
        iconSize.value = size
        iconTypeface.value = typeface
        iconVisibility.value = if (value.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun showExtra(value: CharSequence) {
        extra.value = PlainString(value)
        extraVisibility.value = extra.value!!.visibility
    }

    override fun showExtra(@StringRes value: Int) {
        extra.value = ResId(value)
        extraVisibility.value = extra.value!!.visibility
    }

    /**
     * Unlike HeaderVM, disabling here also switches the title to the read-only colour attribute.
     */
    override fun disable() {
        itemVM.disable()
        titleVM.disableTitle()
    }

    /**
     * Restores the plain text colour, which drops any link colour set earlier by showTitleAsLink.
     */
    override fun enable() {
        itemVM.enable()
        titleVM.enableTitle()
    }

    /**
     * Matches rows by their current title value alone. When both title values are null, the rows
     * count as different rather than the same; any other pair matches exactly when the two values
     * are equal.
     */
    override fun areTheSame(otherItem: CompoundVM): Boolean {
        return if (title.value == null && otherItem.title.value == null)
            false
        else
            title.value == otherItem.title.value
    }

    /**
     * Compares the values currently held in each LiveData, not the holder objects, and leaves the
     * title and item parts to their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (CompoundVMImpl::class.java != other?.javaClass) return false

        other as CompoundVMImpl

        if (subTitle.value != other.subTitle.value) return false
        if (subTitleVisibility.value != other.subTitleVisibility.value) return false
        if (extra.value != other.extra.value) return false
        if (extraColorAttr.value != other.extraColorAttr.value) return false
        if (extraTextSize.value != other.extraTextSize.value) return false
        if (extraVisibility.value != other.extraVisibility.value) return false
        if (icon.value != other.icon.value) return false
        if (iconColorAttr.value != other.iconColorAttr.value) return false
        if (iconSize.value != other.iconSize.value) return false
        if (iconVisibility.value != other.iconVisibility.value) return false
        if (titleVM != other.titleVM) return false
        if (itemVM != other.itemVM) return false

        return true
    }

    /**
     * Folds the hashes of the same twelve fields that equals checks, in the same order, using the
     * usual multiply-by-31 accumulation.
     */
    override fun hashCode(): Int {
        var result = subTitle.hashCode()
        result = 31 * result + subTitleVisibility.hashCode()
        result = 31 * result + extra.hashCode()
        result = 31 * result + extraColorAttr.hashCode()
        result = 31 * result + extraTextSize.hashCode()
        result = 31 * result + extraVisibility.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + iconColorAttr.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + iconVisibility.hashCode()
        result = 31 * result + titleVM.hashCode()
        result = 31 * result + itemVM.hashCode()
        return result
    }
}
