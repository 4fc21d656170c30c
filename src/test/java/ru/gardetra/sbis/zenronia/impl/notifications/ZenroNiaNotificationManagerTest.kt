package ru.gardetra.sbis.zenronia.impl.notifications

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZenroNiaNotificationManagerTest {

    /** Настройки, в которых уведомления разрешены или нет. */
    private fun settings(allow: Boolean) = Proxy.newProxyInstance(
        ZenroNiaSettingsInteractor::class.java.classLoader,
        arrayOf(ZenroNiaSettingsInteractor::class.java),
    ) { _, method, args -> if (method.name == "allowNotifications" && args.isNullOrEmpty()) allow else null } as ZenroNiaSettingsInteractor

    /** подсказка «включите службу» идёт в канал инструкций и показывается, только если уведомления разрешены. */
    @Test
    fun manualInstructionGoesToItsChannelAndIsShownOnlyWhenAllowed() {
        val context = RuntimeEnvironment.getApplication()
        val intent = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationUtils().getManualNotification(
            ModelNotify.ManualNotify(context, intent, NotificationManualDescription.ACCESSIBILITY)
        )
        assertEquals(Channel.MANUAL_INSTRUCTIONS_NOTIFICATION.id, notification.channelId)
        val manager = context.getSystemService(NotificationManager::class.java)!!
        assertNotNull(manager.getNotificationChannel(Channel.MANUAL_INSTRUCTIONS_NOTIFICATION.id))
        val system = shadowOf(manager)

        ZenroNiaNotificationManager(settings(allow = false))
            .notify(context, NotificationUtils.NOTIFICATION_MANUAL_ACCESSIBILITY_ID, notification)
        assertTrue(system.allNotifications.isEmpty())

        ZenroNiaNotificationManager(settings(allow = true))
            .notify(context, NotificationUtils.NOTIFICATION_MANUAL_ACCESSIBILITY_ID, notification)
        assertNotNull(system.getNotification(NotificationUtils.NOTIFICATION_MANUAL_ACCESSIBILITY_ID))
    }
}
