/*
 * Static table whose only entry maps binding id 0 to the name "_all".
 */
package app.databinding.base;

import android.util.SparseArray;

public abstract class BindingIds 
{
    public static final SparseArray idNames;

    static 
    {
        idNames = new SparseArray<String>(1);
        idNames.put(0, "_all");
    }
}
