package ru.gardetra.sbis.design.swipeback;

import java.util.HashMap;

/**
 * Layout tags to layout ids for the swipe-back module's data-binding mapper; the module binds no layouts of its own.
 */
public abstract class ExecutorImpl {
  public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(0);
}
