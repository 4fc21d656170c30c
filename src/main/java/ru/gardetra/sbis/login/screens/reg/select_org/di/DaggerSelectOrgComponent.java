/*
 * Gives out a new SelectOrgComponent.Factory implementation on each call.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerSelectOrgComponent {
  public static SelectOrgComponent.Factory factory() {
    return new SelectOrgComponentFactoryImpl();
  }
}
