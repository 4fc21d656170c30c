package ru.gardetra.sbis.design.radio_group.control.models

/**
 * Элемент [SbisRadioGroup]
 *
 * @property id           Идентификатор элемента
 * @property content      Контейнер контента
 * @property readOnly     Признак просмотра
 * @property children     Дочерние элементы
 * @property parentId     Идентификатор родительского элемента
 */
class SbisRadioGroupItem(
    val id: String,
    val content: SbisRadioGroupContent,
    val readOnly: Boolean = false,
    val children: List<SbisRadioGroupItem> = emptyList()
) {
    /**
     * Set by the factory when views are built: the parent view's trimmed id, or null for a
     * top-level item.
     */
    var parentId: String? = null
        internal set
}
