/*
 * Static helpers that read typed values from Bundles and Intents, build component-info flags and
 * register back callbacks, so each platform call that takes a class argument lives in one place.
 * Each getter passes the expected class, so the framework returns null when the key is absent or
 * the stored value is of another type.
 */
package app.login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


import java.io.Serializable;
import java.util.ArrayList;

import ru.gardetra.sbis.design.design_menu.SbisMenu;
import ru.gardetra.sbis.login.lock.screens.allusers.store.data.AllUsersCase;
import ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase;
import ru.gardetra.sbis.zenronia.impl.RequestPermissionMode;

public abstract class CompatExtras {

    /**
     * Wraps the fixed flag value 8 in the typed flags object that the typed PackageManager queries
     * accept.
     */
    public static PackageManager.ComponentInfoFlags createComponentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(8L);
    }

    public static Serializable getAllUsersCase(Bundle args) {
        return args.getSerializable("ARG_ALL_USERS_CASE", AllUsersCase.class);
    }

    public static Serializable getSsoCase(Bundle args) {
        return args.getSerializable("ARG_IS_SSO_CASE", SsoCase.class);
    }

    /**
     * The caller supplies the key here, unlike the fixed keys used by the other Bundle getters.
     */
    public static Serializable getChangeRecoveryType(Bundle args, String s) {
        return args.getSerializable(s, ChangeRecoveryTypeFragment.Type.class);
    }

    public static Object getRequestPermissionMode(Bundle args) {
        return args.getParcelable("MODE", RequestPermissionMode.class);
    }

    public static ArrayList getSbisMenuList(Bundle args, String key) {
        return args.getParcelableArrayList(key, SbisMenu.class);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static OnBackInvokedCallback asBackCallback(Object callback) {
        // Throws ClassCastException unless callback is an OnBackInvokedCallback.
        return (OnBackInvokedCallback)callback;
    }

    /**
     * Registers at priority 1000000; the dispatcher invokes the highest-priority registered
     * callback first, so this one runs ahead of callbacks registered at lower priority.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
