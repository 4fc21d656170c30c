package ru.gardetra.sbis.settings_screen.content

import android.content.res.Resources

import ru.gardetra.sbis.list.view.section.CardOption
import ru.gardetra.sbis.list.view.section.NoCards
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.settings_screen_common.content.header.Header
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Группа элементов настроек.
 *
 * @property hasDivider `true`, если в секции должны отображаться разделители
 * @property header заголовок секции
 * @property items коллекция элементов настроек в группе.
 * Порядок элементов в списке задает их порядок при отображении.
 *
 */
class Group(internal val items: List<Item>, private val hasDivider: Boolean = true, private val header: String = "") : Content() {

    /**
     * Copies the array into a list, so later changes to the array do not affect the group.
     */
    constructor(items: Array<Item>, hasDivider: Boolean = true, header: String = "") :
            this(listOf(*items), hasDivider, header)

    internal fun forEach(action: (Item) -> Unit) {
        items.forEach { action(it) }
    }

    /**
     * Получить [Section], сконструированную с помощью переданного в экран делегата.
     *
     * @param hasTopMargin флаг отображения отступа сверху у группируемой секции
     * @param resources ресурсы приложения
     * @param innerDelegate обработчик событий
     */
    internal fun toSection(
        hasTopMargin: Boolean,
        resources: Resources,
        innerDelegate: Delegate,
        cardOption: CardOption = NoCards
    ): Section? {
        val listItems = mutableListOf<Item>()
        // Visibility is read once here; items whose value is false or null are left out.
        val settingsItems = items.filter { it.viewModel.isVisible.value == true }
        // The header is added only when at least one item is visible, so a fully hidden group
        // never leaves a lone title.
        val hasHeaderItem = settingsItems.isNotEmpty() && header.isNotBlank()
        if (hasHeaderItem) listItems += Header(header)
        if (settingsItems.isNotEmpty()) {
            listItems += settingsItems
        }
        val finalItems = listItems.map { it.toSettingItem(resources, innerDelegate) }

        // When a header is present, the divider after the top padding is omitted.
        val additionalOptions = Options(
            hasCardsDividers = hasDivider,
            hasDividerAfterPadding = !hasHeaderItem,
            hasDividerBeforePadding = hasTopMargin,
            cardOption = cardOption
        )
        return when {
            // A group with nothing visible yields null, and the caller adds no section for it.
            finalItems.isEmpty() -> null
            else -> Section(finalItems, additionalOptions)
        }
    }
}
