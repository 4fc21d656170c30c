/*
 * Builds the social singleton component from a Context and a SocialDependency. It rejects null for
 * either one, then passes both, together with a fresh SocialModule, to
 * SocialComponents.ConnectionToClientExecutor, which is returned as the component.
 */
package ru.gardetra.sbis.auth_social.di;

import android.content.Context;

import dagger.internal.Preconditions;

public final class SocialComponentFactory implements SocialSingletonComponent.Factory {
  @Override
  public SocialSingletonComponent create(Context context, SocialDependency socialDependency) {
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(socialDependency);
    return new SocialComponents.ConnectionToClientExecutor(new SocialModule(), context, socialDependency);
  }
}
