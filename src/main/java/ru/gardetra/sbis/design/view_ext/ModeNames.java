/*
 * A shared table mapping index 0 to the name "_all", filled once at class load.
 */
package ru.gardetra.sbis.design.view_ext;

import android.util.SparseArray;

/**
 * Соответствие индексов и имён.
 */
public abstract class ModeNames {

    public static final SparseArray<String> modeNames = new SparseArray<>(1);

    static {
        modeNames.put(0, "_all");
    }

}
