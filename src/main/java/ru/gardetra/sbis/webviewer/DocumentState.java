package ru.gardetra.sbis.webviewer;

/**
 * Состояние загрузки документа в просмотрщике.
 */
public enum DocumentState {
    /** Документ ещё загружается. */
    LOADING,
    /** Загрузка завершилась ошибкой. */
    ERROR,
    /** Документ загружен и показан. */
    FINISHED
}
