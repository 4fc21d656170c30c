/*
 * Static map created empty at class load; this class itself never adds entries.
 */
package app.databinding.viewmodel;

import java.util.HashMap;

public abstract class ViewModelCache 
{
    public static final HashMap viewModelLoaders;

    static 
    {
        viewModelLoaders = new HashMap<>(0);
    }
}
