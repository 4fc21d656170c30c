/*
 * Builds the settings screen content as an ordered list that mixes single items and groups, then
 * converts it to list sections. Single items are wrapped as ContentItem and groups are stored as
 * they are. content exposes the same list object, so later add calls show up in it. toSections
 * walks that list once, merging runs of visible single items into one section and giving each
 * group its own section. cardOption is applied to both kinds of section, so it should be set
 * before toSections is called.
 */
package ru.gardetra.sbis.settings_screen.content

import android.content.res.Resources

import java.util.LinkedList

import ru.gardetra.sbis.list.view.section.CardOption
import ru.gardetra.sbis.list.view.section.NoCards
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Класс, позволяющий конструировать содержимое экрана настроек путем вызова метода [add]
 * и хранящий коллекцию конструируемых элементов настроек.
 *
 */
class ContentHolder(private val contentList: LinkedList<Content> = LinkedList()) {

    /**
     * Задает опции для группировки карточек в списки.
     *
     */
    var cardOption: CardOption = NoCards

    /**
     * Конструируемое содержимое экрана настроек.
     *
     */
    val content: List<Content> = contentList

    fun add(item: Item) {
        contentList.add(ContentItem(item))
    }

    fun add(group: Group) {
        contentList.add(group)
    }

    /**
     * Title and divider flag reach Group in swapped order, as Group(items, hasDivider, title).
     */
    fun addGroup(items: List<Item>, title: String = "", hasDivider: Boolean = true) {
        add(Group(items, hasDivider, title))
    }

    fun addGroup(vararg items: Item, title: String = "", hasDivider: Boolean = true) {
        addGroup(listOf(*items), title, hasDivider)
    }

    /**
     * Visits the items inside groups as well as single items, hidden ones included, in list order.
     */
    internal fun doOnEveryItem(action: (Item) -> Unit) {
        contentList.forEach { content ->
            when (content) {
                is ContentItem -> action(content.item)
                is Group -> content.forEach(action)
            }
        }
    }

    /**
     * Получить коллекцию секций [Section], сконструированную с помощью переданного в экран делегата.
     *
     * @param resources ресурсы приложения
     * @param innerDelegate обработчик событий
     */
    fun toSections(
        resources: Resources,
        innerDelegate: Delegate
    ): List<Section> {
        val newSections = mutableListOf<Section>()
        val settingsItems = arrayListOf<Item>()
        content.forEach { unit ->
            when (unit) {
                is ContentItem -> {
                    // A null visibility value counts as hidden, so the item is skipped.
                    val isItemVisible = unit.item.viewModel.isVisible.value
                    if (isItemVisible == true) {
                        settingsItems += unit.item
                    }
                }
                is Group -> {
                    // A group closes the pending run: buffered items become a section placed
                    // before the group, which keeps screen order. For example, visible A, B, group
                    // G, C yield sections [A, B], G, [C].
                    val withSettingsItems = if (settingsItems.isNotEmpty()) {
                        createSection(
                            settingsItems,
                            resources,
                            innerDelegate,
                            newSections.isEmpty()
                        )
                    } else {
                        null
                    }.also { settingsItems.clear() }
                    if (withSettingsItems != null) newSections.add(withSettingsItems)
                    // The group gets a top margin only if some section has already been added. A
                    // null result, which happens when every item of the group is hidden, adds
                    // nothing.
                    unit.toSection(newSections.isNotEmpty(), resources, innerDelegate, cardOption)
                        ?.let { newSections.add(it) }
                }
            }
        }
        // Flushes the items that follow the last group, or all items if there are no groups.
        val withSettingsItems = if (settingsItems.isNotEmpty()) {
            createSection(
                settingsItems,
                resources,
                innerDelegate,
                newSections.isEmpty()
            )
        } else {
            null
        }.also { settingsItems.clear() }
        if (withSettingsItems != null) newSections.add(withSettingsItems)
        return newSections
    }

    private fun createSection(
        settingsItems: ArrayList<Item>,
        resources: Resources,
        delegate: Delegate,
        isFirstSection: Boolean
    ): Section {
        val listItems = settingsItems.map { it.toSettingItem(resources, delegate) }
        val additionalOptions = Options(
            hasCardsDividers = false,
            hasDividerAfterPadding = true,
            // у первой секции в списке разделитель сверху не нужен
            hasDividerBeforePadding = isFirstSection.not(),
            cardOption = cardOption
        )
        return Section(listItems, additionalOptions)
    }
}
