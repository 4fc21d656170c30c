/*
 * Provides SelectOrgRouter objects, which need no dependencies, and every get constructs a new
 * router.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.ui;

import app.selectorg.SelectOrgRouterFactoryHolder;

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
public final class SelectOrgRouter_Factory implements Factory<SelectOrgRouter> {
  @Override
  public SelectOrgRouter get() {
    return newInstance();
  }

  public static SelectOrgRouter_Factory create() {
    // Returns the factory instance kept by SelectOrgRouterFactoryHolder rather than allocating one
    // on each call.
    return SelectOrgRouterFactoryHolder.instance;
  }

  public static SelectOrgRouter newInstance() {
    return new SelectOrgRouter();
  }
}
