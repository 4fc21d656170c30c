/*
 * Resource id holders for the master-detail module's views and its single fragment layout.
 */
package ru.gardetra.sbis.master_detail;

// CHECKSTYLE:OFF
// Generated code
public final class AppResources {
    public static final class id {
        /**
         * These fields are static but not final, so they are not compile-time constants and cannot
         * serve as switch case labels.
         */
        public static int detail_container_toolbar_divider = 0x7f0a02c9;
        public static int detail_container_toolbar = 0x7f0a02c8;
        public static int master_container = 0x7f0a03dd;
        public static int list_master_detail_divider = 0x7f0a0395;
        public static int detail_container = 0x7f0a02c6;
        public static int detail_container_stub = 0x7f0a02c7;
    }

    public static final class layout {
        public static int master_detail_fragment = 0x7f0d00f7;
    }
}
// CHECKSTYLE:ON
