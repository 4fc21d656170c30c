package ru.gardetra.sbis.auth_content

import android.app.Application
import android.content.AttributionSource
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Process
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * Sibling apps read the account settings through the provider the manifest declares; only allowed callers
 * get the stored value.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedAccountProviderTest {

    private lateinit var provider: SharedAccountProvider

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putString("theme", "dark").commit()
        // as the system starts it: from the manifest's declaration of the authority
        val info = app.packageManager.resolveContentProvider(AUTHORITY, 0)!!
        assertEquals(SharedAccountProvider::class.java.name, info.name)
        assertEquals(app.packageName + ":" + app.getString(R.string.auth_content_process_suffix), info.processName)
        provider = Robolectric.buildContentProvider(SharedAccountProvider::class.java).create(info).get()
    }

    private fun queryAs(caller: String?, uri: String): String? {
        // the calling app is installed on the device under the caller's uid, as the system checks it
        caller?.let { pkg ->
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; uid = Process.myUid() }
            })
        }
        val source = caller?.let { AttributionSource.Builder(Process.myUid()).setPackageName(it).build() }
        val threadLocal = ReflectionHelpers.getField<ThreadLocal<AttributionSource?>>(provider, "mCallingAttributionSource")
        threadLocal.set(source)
        try {
            return provider.query(Uri.parse(uri), null, null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                cursor.getString(cursor.getColumnIndexOrThrow("app_settings_result"))
            }
        } finally {
            threadLocal.remove()
        }
    }

    @Test
    fun callerChecksAndUnknownPaths() {
        // accounts app of the allowed list, a foreign package, no caller, a key never stored, a path the matcher lacks
        assertEquals("dark", queryAs("ru.gardetra.sabyaccounts.debug", "content://$AUTHORITY/app_settings/theme"))
        assertEquals("", queryAs("com.example.stranger", "content://$AUTHORITY/app_settings/theme"))
        assertEquals("", queryAs(null, "content://$AUTHORITY/app_settings/theme"))
        assertEquals("", queryAs("ru.gardetra.other", "content://$AUTHORITY/app_settings/missing"))
        assertNull(queryAs("ru.gardetra.other", "content://$AUTHORITY/other/theme"))
    }

    private companion object {
        const val AUTHORITY = "ru.gardetra.sbis.zenronia.loginProvider"
    }
}
