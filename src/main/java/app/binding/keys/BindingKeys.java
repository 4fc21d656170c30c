/*
 * Static table mapping binding id 0 to "_all", filled once at class load.
 */
package app.binding.keys;

import android.util.SparseArray;

public abstract class BindingKeys {

    public final static SparseArray<String> props = new SparseArray<>(1);
    static {
        props.put(0, "_all");
    }
}
