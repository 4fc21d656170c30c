package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.holders;

import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.PasswordOrCodeObservable_Factory;

/**
 * Общий экземпляр фабрики {@link PasswordOrCodeObservable_Factory}.
 */
public final class PasswordOrCodeObservableHolder {

    public static final PasswordOrCodeObservable_Factory INSTANCE = new PasswordOrCodeObservable_Factory();

    private PasswordOrCodeObservableHolder() {
    }
}
