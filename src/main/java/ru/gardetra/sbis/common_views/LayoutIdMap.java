/*
 * Holds a static map from tag to layout id, empty at creation, read by getLayoutId.
 */
package ru.gardetra.sbis.common_views;

public abstract class LayoutIdMap {
  public static final java.util.HashMap<String,Integer> nameToId = new java.util.HashMap<>(0);
}
