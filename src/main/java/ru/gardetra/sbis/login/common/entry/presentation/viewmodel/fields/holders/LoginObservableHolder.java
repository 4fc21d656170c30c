package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.holders;

import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.LoginObservable_Factory;

/**
 * Общий экземпляр фабрики {@link LoginObservable_Factory}.
 */
public final class LoginObservableHolder {

    public static final LoginObservable_Factory INSTANCE = new LoginObservable_Factory();

    private LoginObservableHolder() {
    }
}
