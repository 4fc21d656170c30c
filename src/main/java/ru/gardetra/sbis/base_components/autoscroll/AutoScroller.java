package ru.gardetra.sbis.base_components.autoscroll;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Прокрутка списка при смене его содержимого: до смены получает видимые элементы, после - изменённые.
 */
public interface AutoScroller {

    /** Содержимое списка сейчас сменится; {@code lastVisible} - видимые до смены элементы. */
    void onBeforeContentChanged(@Nullable List lastVisible);

    /** Содержимое списка сменилось; {@code changed} - изменённые элементы. */
    void onAfterContentChanged(@Nullable List changed);
}
