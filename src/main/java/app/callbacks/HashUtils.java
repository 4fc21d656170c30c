package app.callbacks;

import java.util.List;

/**
 * Shared small helpers: an error message followed by the offending tag, and the n-th element from a list's end.
 */
public final class HashUtils {
  private HashUtils() {
  }

  /** The message followed by the tag. */
  public static String concat(Object tag, String message) {
    return message + tag;
  }

  /** The message followed by the tag. */
  public static String appendTag(Object tag, String message) {
    return message + tag;
  }

  /** The message followed by the tag. */
  public static String concatTag(Object tag, String message) {
    return message + tag;
  }

  /** The element [n] places from the end: 1 is the last one. */
  public static Object getFromEnd(int n, List<?> list) {
    return list.get(list.size() - n);
  }
}
