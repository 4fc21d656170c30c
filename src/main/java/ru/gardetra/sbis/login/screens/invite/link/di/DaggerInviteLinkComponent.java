/*
 * Entry point that returns a new InviteLinkComponentFactoryImpl on each call; no graph is built
 * until that factory's create is called.
 */
package ru.gardetra.sbis.login.screens.invite.link.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerInviteLinkComponent {
  public static InviteLinkComponent.Factory factory() {
    return new InviteLinkComponentFactoryImpl();
  }
}
