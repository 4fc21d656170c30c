package ru.gardetra.sbis.common_views.document.icon

/**
 * Шаги построения [DocumentIconParams].
 */
interface DocumentIconParamsBuilding {

    /** Выбор вида иконки. */
    interface MainBuildingStep {

        /** Иконка файла неизвестного типа. */
        fun unknownFile(): DocumentIconParams
    }
}
