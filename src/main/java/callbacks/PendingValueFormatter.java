package callbacks;

/**
 * Error text helper of the data-binding mappers: the message followed by the value it is about.
 */
public final class PendingValueFormatter {
  private PendingValueFormatter() {
  }

  /** The message followed by the value. */
  public static String prefixed(Object value, String message) {
    return message + value;
  }
}
