/*
 * Static table of binding names: id 0 maps to "_all" and id 1 maps to "viewModel".
 */
package app.databinding.viewmodel;

import android.util.SparseArray;

public abstract class ViewModelBindingIds 
{
    public static final SparseArray idNames;

    static 
    {
        idNames = new SparseArray<String>(2);
        idNames.put(0, "_all");
        idNames.put(1, "viewModel");
    }
}
