package bindinglookup;

import java.util.HashMap;

/** Разметки с привязкой данных модуля деклараций по их тегам: своих разметок у модуля нет. */
public class LayoutIdMap {
  public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
}
