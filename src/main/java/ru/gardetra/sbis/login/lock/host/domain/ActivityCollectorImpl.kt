/*
 * Records the moment of the latest user activity, but only while recording is switched on, and
 * answers two questions about it: when it happened, and whether it was more than 30 seconds ago.
 * The enabled flag is volatile and the timestamp is atomic, so calls from different threads see
 * each other's writes.
 */
package ru.gardetra.sbis.login.lock.host.domain

import java.util.Date
import java.util.concurrent.atomic.AtomicLong

import javax.inject.Inject

import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.lock_screen.generated.IUsersActivity
import ru.gardetra.sbis.lock_screen.generated.UsersActivityProvider
import ru.gardetra.sbis.verification_decl.lockscreen.ActivityCollector

/** Сборщик информации о пользовательской активности. */
@PerApp
internal class ActivityCollectorImpl @Inject constructor() : UsersActivityProvider,
    ActivityCollector {

    @Volatile
    private var isEnabled = false
    /**
     * Zero means nothing has been recorded yet: lastUserActivity is then null, while
     * isFixedLongTimeAgo returns true because the current time minus zero exceeds 30000.
     */
    private val lastActivityTime = AtomicLong(DEFAULT)

    /**
     * While disabled, calls are ignored and the previous timestamp stays in place.
     */
    override fun activityFixed() {
        if (isEnabled) {
            lastActivityTime.set(System.currentTimeMillis())
        }
    }

    override val lastUserActivity: Date?
        get() = lastActivityTime.get().takeIf { it != DEFAULT }?.let(::Date)

    /** Сообщает ядру, что время последней активности пользователя берётся отсюда. */
    fun init() = IUsersActivity.instance().init(this)

    /**
     * Зафиксирована ли последняя активность более [SEC_30_MS] мс назад.
     */
    fun isFixedLongTimeAgo() = System.currentTimeMillis() - lastActivityTime.get() > SEC_30_MS

    override fun setEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }

    private companion object {
        const val DEFAULT = 0L
        const val SEC_30_MS = 30 * 1000L
    }
}
