package ru.gardetra.sbis.entrypoint_guard;

/**
 * Идентификаторы ресурсов охраны точек входа.
 */
public final class R {
    public static final class id {
        public static int entrypoint_guard_stub = 0x7f0a3000;
        public static int entrypoint_guard_close = 0x7f0a3001;
    }
    public static final class layout {
        public static int fragment_error = 0x7f0d3000;
        public static int fragment_memory_overflow = 0x7f0d3001;
    }
    public static final class string {
        public static int entrypoint_guard_unknown_error = 0x7f143000;
        public static int entrypoint_guard_close = 0x7f143002;
    }
}
