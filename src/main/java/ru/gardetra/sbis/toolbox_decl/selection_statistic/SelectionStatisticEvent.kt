package ru.gardetra.sbis.toolbox_decl.selection_statistic

/**
 * Статистическое событие для компонента выбора
 */
class SelectionStatisticEvent(private val context: String, private val action: String) {
    /**
     * Название действия
     */
    fun getAction() = action

    /**
     * Контекст вызова компонента выбора
     */
    fun getContext() = context

    /**
     * Функциональный блок
     */
    fun getFunctional() = "Компонент выбора"
}
