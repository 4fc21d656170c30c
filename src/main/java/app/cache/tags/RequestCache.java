package app.cache.tags;

import java.util.HashMap;

import androidx.annotation.NonNull;

/**
 * Общее ассоциативное хранилище, изначально пустое.
 */
public abstract class RequestCache {

    /**
     * Хранилище значений.
     */
    @NonNull
    public static final HashMap cache = new HashMap<>(0);
}
