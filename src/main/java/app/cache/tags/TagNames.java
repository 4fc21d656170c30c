package app.cache.tags;

import android.util.SparseArray;

import androidx.annotation.NonNull;

/**
 * Ассоциируем идентификатор с его именем.
 */
public abstract class TagNames {

    /**
     * Ассоциативное хранилище.
     */
    @NonNull
    public static final SparseArray<String> names = new SparseArray<>(1);

    static {
        // Key 0 is the only entry registered here, mapped to "_all".
        names.put(0, "_all");
    }
}
