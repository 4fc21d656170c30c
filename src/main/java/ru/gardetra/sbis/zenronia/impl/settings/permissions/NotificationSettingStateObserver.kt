package ru.gardetra.sbis.zenronia.impl.settings.permissions

/** Наблюдатель переключателя уведомлений на экране разрешений. */
interface NotificationSettingStateObserver {

    /** Пользователь переключил уведомления в состояние [state]. */
    fun onChanged(state: Boolean)
}
