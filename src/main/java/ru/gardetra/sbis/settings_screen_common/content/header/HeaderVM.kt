/*
 * Backs a section header row that has only a title: the title comes from a TitleVMImpl that can be
 * passed in, and clickability, enabling and visibility come from an owned ItemVMImpl. The title is
 * seeded once at construction, and its LiveData holders are exposed directly for binding.
 */
package ru.gardetra.sbis.settings_screen_common.content.header

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.settings_screen_common.content.ItemVMImpl
import ru.gardetra.sbis.settings_screen_common.content.TextData
import ru.gardetra.sbis.settings_screen_decl.view.TitleView
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Реализация view model заголовков.
 */
internal class HeaderVM(
    title: String,
    @StringRes titleRes: Int,
    titleVM: TitleVMImpl = TitleVMImpl()
) : ItemVM, TitleView {

    /**
     * Компонент элемента.
     */
    private val itemVM = ItemVMImpl()

    /**
     * Компонент заголовка.
     */
    private val titleVM = titleVM

    override fun showTitle(title: CharSequence) = titleVM.showTitle(title)

    override fun showTitle(@StringRes title: Int) = titleVM.showTitle(title)

    /**
     * Exposes the delegate's own MutableLiveData, so writes made through this property and through
     * showTitle land in the same holder.
     */
    val title: MutableLiveData<TextData> = titleVM.title

    val titleVisibility: MutableLiveData<Int> = titleVM.titleVisibility

    /**
     * Runs after the property initialisers above. It seeds the title from both the string and the
     * resource, so callers need not call initialize themselves.
     */
    init {
        titleVM.initialize(title, titleRes)
    }

    /**
     * Only the item state changes; the title colour stays as it was, unlike in the compound row.
     */
    override fun disable() = itemVM.disable()

    override fun enable() = itemVM.enable()

    override val uniqueId: String
        get() = itemVM.uniqueId

    override fun hide() = itemVM.hide()

    override val isClickable: LiveData<Boolean>
        get() = itemVM.isClickable

    override val isEnabled: LiveData<Boolean>
        get() = itemVM.isEnabled

    override val isVisible: LiveData<Boolean>
        get() = itemVM.isVisible

    override fun setClickable(value: Boolean) = itemVM.setClickable(value)

    override fun show() = itemVM.show()
}
