/*
 * Provides InviteLinkRouter objects, which need no dependencies. create() always returns one
 * shared factory, while each get() or newInstance() call builds a new router.
 */
package ru.gardetra.sbis.login.screens.invite.link.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteLinkRouter_Factory implements Factory<InviteLinkRouter> {
  @Override
  public InviteLinkRouter get() {
    return newInstance();
  }

  public static InviteLinkRouter_Factory create() {
    return InviteLinkRouterFactoryHolder.INSTANCE;
  }

  public static InviteLinkRouter newInstance() {
    return new InviteLinkRouter();
  }

  // The holder class delays creating the shared factory until create() first reads INSTANCE. JVM
  // class initialisation makes that creation happen once, even across threads.
  private static final class InviteLinkRouterFactoryHolder {
    private static final InviteLinkRouter_Factory INSTANCE = new InviteLinkRouter_Factory();
  }
}
