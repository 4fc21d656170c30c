/*
 * Exposes one shared default CanvasStylesProvider instance that overrides nothing.
 */
package app.profile.title;

import ru.gardetra.sbis.design.custom_view_tools.styles.CanvasStylesProvider;

public final class DefaultCanvasStyles extends CanvasStylesProvider {
    public static final DefaultCanvasStyles instance = new DefaultCanvasStyles();
}
