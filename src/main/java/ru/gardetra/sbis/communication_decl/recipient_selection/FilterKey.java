package ru.gardetra.sbis.communication_decl.recipient_selection;

/**
 * Ключ параметра фильтра выбора получателей.
 */
public interface FilterKey {

    /**
     * @return строковое значение ключа.
     */
    String key();
}
