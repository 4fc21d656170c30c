/*
 * Exposes one shared INSTANCE; the class adds no members, so every behaviour comes from
 * CanvasStylesProvider.
 */
package ru.gardetra.sbis.design.view_ext;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.design.custom_view_tools.styles.CanvasStylesProvider;

/**
 * Поставщик стилей модуля.
 */
public final class ViewExtStylesProvider extends CanvasStylesProvider {

    @NonNull
    public static final ViewExtStylesProvider INSTANCE = new ViewExtStylesProvider();
}
