/*
 * Exposes one shared router factory instance, created once at class load.
 */
package app.invite.link;

import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkRouter_Factory;

public abstract class InviteLinkRouterFactoryHolder {

    public static final InviteLinkRouter_Factory FACTORY =
            new InviteLinkRouter_Factory();

}
