package ru.gardetra.sbis.zenronia.impl.translation.store

/**
 * События которые инициируем сами.
 * */
internal sealed interface Action {
    /** Получить новый размер поверхности.*/
    data object GetStreamSizeAction : Action

    /** Получить список экранов которые находятся в подключении.*/
    data object GetAacceptorActionList: Action

    /** Устанавливает выбранное значение экрана. */
    data object SelectDisplayAction: Action
}
