/*
 * Holds one shared String-to-Integer HashMap that starts empty and stays mutable.
 */
package app.main;

import java.util.HashMap;

public abstract class EmptyMapHolder {
    public static final HashMap<String, Integer> emptyMap = new HashMap<>(0);
}
