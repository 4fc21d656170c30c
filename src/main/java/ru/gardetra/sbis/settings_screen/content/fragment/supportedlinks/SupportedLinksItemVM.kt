package ru.gardetra.sbis.settings_screen.content.fragment.supportedlinks

import android.util.SparseArray
import ru.gardetra.sbis.settings_screen.BR
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.settings_screen.R

/**
 * View-модель для строки вывода данных о поддерживаемых ссылках и их путях.
 *
 * @param paths пути
 * @param hosts хосты
 */
internal class SupportedLinksItemVM(
    val paths: String,
    val hosts: String
) : UniversalBindingItem("SupportedLinksItemVM") {

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            // The item is exposed to the layout as its single binding variable, viewModel.
            put(BR.viewModel, this@SupportedLinksItemVM)
        }

    /**
     * The item layout id doubles as the view type. It is the same layout the fragment's adapter
     * inflates.
     */
    override fun getViewType(): Int = R.layout.settings_screen_item_supported_links
}
