package databinding;

import android.util.SparseArray;

public abstract class BindingIdNames {
    public static final SparseArray<String> bindingNames = new SparseArray<>(1);

    static {
        // Id 0 is "_all", matching BR._all = 0.
        bindingNames.put(0, "_all");
    }
}
