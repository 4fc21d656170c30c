package ru.gardetra.sbis.design.view_ext;

import java.util.HashMap;

/**
 * Пустая таблица, создаваемая с нулевой ёмкостью.
 */
@SuppressWarnings("WeakerAccess")
public abstract class ViewCache
{
    /**
     * Capacity 0 only defers allocation; the map grows on the first put. It is a raw type, so key
     * and value types go unchecked.
     */
    public static final HashMap cache = new HashMap<>(0);
}
