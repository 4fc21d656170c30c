/*
 * Entry point whose builder method returns a new ZenroNiaComponent.Builder instance on every call.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerZenroNiaComponent {
  public static ZenroNiaComponent.Builder builder() {
    return new ZenroNiaComponentBuilder();
  }
}
