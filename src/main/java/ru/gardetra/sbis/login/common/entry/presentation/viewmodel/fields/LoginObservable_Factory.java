/*
 * Supplies LoginObservable objects to Dagger: get calls newInstance, which constructs a new object
 * each time. The scope metadata names FragmentScope, but any one-per-fragment reuse comes from
 * whatever component caches this factory, not from the factory itself.
 */
package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields;

import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.holders.LoginObservableHolder;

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
public final class LoginObservable_Factory implements Factory<LoginObservable> {
  @Override
  public LoginObservable get() {
    return newInstance();
  }

  // Returns the shared factory held by LoginObservableHolder.INSTANCE instead of a new one.
  public static LoginObservable_Factory create() {
    return LoginObservableHolder.INSTANCE;
  }

  public static LoginObservable newInstance() {
    return new LoginObservable();
  }
}
