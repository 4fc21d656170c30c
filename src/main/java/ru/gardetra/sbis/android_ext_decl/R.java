package ru.gardetra.sbis.android_ext_decl;

public final class R {
    public static final class string {
        public static int main_app_id = 2132018924;
    }
}
