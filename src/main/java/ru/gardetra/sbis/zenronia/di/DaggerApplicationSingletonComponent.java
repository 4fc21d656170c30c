/*
 * Entry point for creating the component: builder returns a fresh
 * ApplicationSingletonComponentBuilder, so each call starts with no dependencies set.
 */
package ru.gardetra.sbis.zenronia.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerApplicationSingletonComponent {
  public static ApplicationSingletonComponent.Builder builder() {
    return new ApplicationSingletonComponentBuilder();
  }
}
