package ru.gardetra.sbis.design;

/**
 * Ресурсы дизайн-библиотеки под именем, которым их зовёт Java-код (Kotlin-код зовёт так {@link R} через
 * псевдоним импорта); значения - из {@link R}.
 */
public final class DesignResources {
    public static final class drawable {
        public static int list_item_separator = R.drawable.list_item_separator;
    }
}
