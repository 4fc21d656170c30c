/*
 * Supplies PasswordOrCodeObservable objects to Dagger: get calls newInstance, which constructs a
 * new object each time. The scope metadata names FragmentScope, but one-per-fragment reuse depends
 * on a caching component that wraps this factory, not on the factory itself.
 */
package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields;

import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.holders.PasswordOrCodeObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordOrCodeObservable_Factory implements Factory<PasswordOrCodeObservable> {
  @Override
  public PasswordOrCodeObservable get() {
    return newInstance();
  }

  // Returns the shared factory held by PasswordOrCodeObservableHolder.INSTANCE instead of a new
  // one.
  public static PasswordOrCodeObservable_Factory create() {
    return PasswordOrCodeObservableHolder.INSTANCE;
  }

  public static PasswordOrCodeObservable newInstance() {
    return new PasswordOrCodeObservable();
  }
}
