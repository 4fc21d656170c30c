/*
 * Reports whether an active network is connected and streams that flag. isConnected() asks
 * ConnectivityManager once, while networkStateObservable() emits the current value and then
 * rechecks isConnected() on each connectivity broadcast, both through the stored context.
 */
package ru.gardetra.sbis.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Observable;
import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Проверка доступности сети и подписка на её изменения.
 */
public class NetworkUtils implements Feature {

    private final Context context;

    public NetworkUtils(Context context) {
        // The application context is kept when one is available, so the receiver registered later
        // is not tied to a short-lived activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * @return true, если есть активное подключённое сетевое соединение
     */
    @SuppressWarnings("deprecation")
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Текущее состояние сети при подписке, затем каждое его изменение.
     */
    @SuppressWarnings("deprecation")
    public Observable<Boolean> networkStateObservable() {
        return Observable.<Boolean>create(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context ctx, Intent intent) {
                    emitter.onNext(isConnected());
                }
            };
            // The current state is emitted before registering. CONNECTIVITY_ACTION is sticky, so
            // registration delivers an immediate broadcast, and distinctUntilChanged drops that
            // repeat when the value is unchanged.
            emitter.onNext(isConnected());
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            // Each subscription registers its own receiver, and disposing that subscription
            // unregisters it.
            emitter.setCancellable(() -> context.unregisterReceiver(receiver));
        }).distinctUntilChanged();
    }
}
