/*
 * Entry point for building AdfsComponent: each factory() call returns a new, stateless
 * AdfsComponentFactoryImpl.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAdfsComponent{
  public static AdfsComponent.Factory factory() {
    return new AdfsComponentFactoryImpl();
  }

}
