/*
 * Holds one shared InputRouter_Factory, created once when the class loads.
 */
package routing;

import ru.gardetra.sbis.login.screens.recovery.input.ui.InputRouter_Factory;

public abstract class InputRouterHolder {
    public static final InputRouter_Factory factory = new InputRouter_Factory();
}
