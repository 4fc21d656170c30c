/*
 * Static map of string keys to integer values, created empty at class load.
 */
package app.databinding.base;

import java.util.HashMap;

public abstract class LayoutCache 
{
    public static final HashMap layoutIds;

    static 
    {
        layoutIds = new HashMap<String, Integer>(0);
    }
}
