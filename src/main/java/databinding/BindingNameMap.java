/*
 * Holds one shared, mutable static map from names to integer ids, created empty.
 */
package databinding;

import java.util.HashMap;

public abstract class BindingNameMap {
    public static final HashMap<String, Integer> bindingMap = new HashMap<>(0);
}
