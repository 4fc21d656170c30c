package ru.gardetra.sbis.auth_content

import android.content.AttributionSource
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Process
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainScreen
import standin.core.Cloud

/**
 * From a sibling app's side: with the app started and a user signed in, an app of the same maker reads a stored
 * account setting through the system's content resolver at the authority the manifest declares; a foreign app gets "".
 */
@RunWith(RobolectricTestRunner::class)
class SiblingAppSettingsTest {

    /** What [pkg], installed on the device, reads for [key] from the provider the system resolves for the authority. */
    private fun readAs(pkg: String, key: String): String? {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; uid = Process.myUid() }
        })
        val uri = Uri.parse("content://ru.gardetra.sbis.zenronia.loginProvider/app_settings/$key")
        return app.contentResolver.acquireContentProviderClient(uri)!!.use { client ->
            // the provider's binder side, as the system hands it the calling app's identity
            val transport = client.localContentProvider!!.iContentProvider
            transport.query(AttributionSource.Builder(Process.myUid()).setPackageName(pkg).build(), uri, null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                cursor.getString(cursor.getColumnIndexOrThrow("app_settings_result"))
            }
        }
    }

    @Test
    fun siblingReadsTheStoredSettingAndAForeignAppDoesNot() {
        Cloud.signIn("demo", "Demo-2024")
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        MainScreen.await { shadowOf(launch).nextStartedActivity }
        // stored where the app's shared-settings store (AppSettingsImpl) keeps what the core hands it
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
            .putString("theme", "dark").commit()

        assertEquals("dark", readAs("ru.gardetra.sbis.sibling", "theme"))
        assertEquals("", readAs("com.example.stranger", "theme"))
    }
}
