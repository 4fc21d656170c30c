/*
 * Holds an empty static map of layout ids, created with zero initial capacity.
 */
package ru.gardetra.sbis.camera;

import java.util.HashMap;

public abstract class LayoutIdMap {
  public static final HashMap layoutIds = new HashMap(0);
}
