/*
 * Builds the login activity's content inside the supplied FrameLayout. One LoginActivityHolder is
 * shared by the new-intent consumer, the account listener set on LoginActivityVM, and the
 * lifecycle destroy observer. The layout is inflated first because the fragment transaction
 * targets a container inside it.
 */
package ru.gardetra.sbis.login

import android.os.Bundle
import android.widget.FrameLayout
import android.content.Intent
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.login.DispatchingConsumer
import app.login.LoginActivityHolder
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.login.host.HostFragment

/**
 * Контент [LoginActivity]: контейнер с [HostFragment], доставка новых интентов во фрагмент и
 * слушатель входа, открывающий главный экран.
 */
internal class LoginContentFactory : ActivityContentFactory<LoginActivity> {

    override fun create(activity: LoginActivity, layout: FrameLayout, bundle: Bundle?) {
        val loginActivity = activity
        val holder = LoginActivityHolder(loginActivity, layout, bundle)
        loginActivity.layoutInflater.inflate(CommonR.layout.auth_common_activity_login, layout, true)
        // После пересоздания фрагмент восстанавливает FragmentManager.
        if (bundle == null) {
            // commitNow applies the transaction before create returns, so the fragment exists
            // before the listeners are attached.
            loginActivity.supportFragmentManager.beginTransaction()
                .replace(CommonR.id.auth_common_activity, HostFragment.create())
                .commitNow()
        }
        @Suppress("UNCHECKED_CAST")
        loginActivity.addOnNewIntentListener(DispatchingConsumer(holder, 0) as Consumer<Intent>)
        // The view model outlives recreation, so each create replaces its delegate with one bound
        // to the new holder.
        ViewModelProvider(loginActivity).get<LoginActivityVM>().delegate = LoginActivityAccountListener(holder)
        loginActivity.lifecycle.addObserver(LoginActivityDestroyObserver(holder))
    }
}
