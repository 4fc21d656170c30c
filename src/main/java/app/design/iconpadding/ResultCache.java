package app.design.iconpadding;

import java.util.HashMap;

import androidx.annotation.NonNull;

/**
 * Общее ассоциативное хранилище, изначально пустое.
 */
public abstract class ResultCache {

    /**
     * Хранилище значений.
     */
    @NonNull
    public static final HashMap cache = new HashMap<>(0);
}
