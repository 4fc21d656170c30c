/*
 * Creates its SelectOrgRouter_Factory once, at class load; because the holder is abstract, it is
 * not instantiated.
 */
package app.selectorg;

import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgRouter_Factory;

public abstract class SelectOrgRouterFactoryHolder {
    /** One factory instance, shared. */
    public static final SelectOrgRouter_Factory instance = new SelectOrgRouter_Factory();
}
