package ru.gardetra.sbis.auth_content;

public final class R {
  public static final class string {
    /**
     * Not final, so the value is read at run time rather than copied into code that references it.
     */
    public static int auth_content_process_suffix = 2132017343;
  }
}
