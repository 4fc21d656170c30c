package ui.clicks

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.View
import com.google.android.material.R
import com.google.android.material.sidesheet.SideSheetDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClickDispatcherTest {

    @Test
    fun outsideTapCancelsShowingSideSheetOnlyWhenCancelable() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val context = ContextThemeWrapper(activity, R.style.Theme_Material3_Light_NoActionBar)
        val sheet = SideSheetDialog(context)
        sheet.setContentView(View(context))
        sheet.show()

        sheet.setCancelable(false)
        ClickDispatcher(sheet, 0).onClick(null)
        ShadowLooper.idleMainLooper()
        assertTrue(sheet.isShowing)

        sheet.setCancelable(true)
        ClickDispatcher(sheet, 0).onClick(null)
        ShadowLooper.idleMainLooper()
        assertFalse(sheet.isShowing)
    }
}
