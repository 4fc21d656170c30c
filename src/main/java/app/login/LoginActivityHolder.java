/*
 * Wraps a LoginActivity so callbacks such as DispatchingConsumer kind 0 can reach its fragment
 * manager.
 */
package app.login;

import android.os.Bundle;
import android.widget.FrameLayout;

import ru.gardetra.sbis.login.LoginActivity;

public final class LoginActivityHolder {
    public final LoginActivity activity;

    public LoginActivityHolder(LoginActivity loginActivity, FrameLayout frameLayout, Bundle bundle) {
        this.activity = loginActivity;
    }
}
