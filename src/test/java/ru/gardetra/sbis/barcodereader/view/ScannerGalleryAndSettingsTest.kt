package ru.gardetra.sbis.barcodereader.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.SettingButtonVisibleType
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.core.ScannerSettings
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainScreen

/**
 * From the scanner the sign-in module opens, the settings button opens the scanner settings, whose changes are
 * kept when the screen is opened again and saved for the next start; the gallery button decodes the picked image with
 * ZXing: a picture with a QR code returns its text, a file that is no picture gets the scanner's message.
 * Runs in a JVM of its own: the scanner settings are a process-wide singleton bound to the first Application.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScannerGalleryAndSettingsTest {

    private fun <T : Any> await(what: String, probe: () -> T?): T =
        try { MainScreen.await(probe) } catch (e: AssertionError) { throw AssertionError("not reached: $what") }

    private fun shown(activity: Activity, match: (View) -> Boolean) = MainScreen.views(activity.window.decorView).firstOrNull { it.isShown && match(it) }

    private fun qrPicture(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        return File.createTempFile("qr-code", ".png").also { ImageIO.write(image, "png", it) }
    }

    @Test
    fun settingsAreKept_galleryPictureDecodes() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        await("app started") { shadowOf(launch).nextStartedActivity }
        val intent = AuthPlugin.barcodeReaderFeatureProvider!!.get().createBarcodeReaderIntent(
            app, BarcodeReaderParams(needShowQr = true, settingButtonVisibleType = SettingButtonVisibleType.VISIBLE)
        )
        val scanner = Robolectric.buildActivity(BarcodeCaptureActivity::class.java, intent).setup().get()
        await("scanner") { shown(scanner) { it.id == R.id.barcode_reader_gallery } }

        // Settings: forced autofocus and auto flash; the engine is ZXing (no Play services here).
        shown(scanner) { it.id == R.id.barcode_reader_settings }!!.performClick()
        val settingsIntent = shadowOf(scanner).nextStartedActivity
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, settingsIntent).setup()
        await("settings") { shown(settings.get()) { it.id == R.id.rb_af_compat } }.performClick()
        (shown(settings.get()) { it.id == R.id.sw_auto_flash } as CompoundButton).isChecked = true
        assertTrue((shown(settings.get()) { it.id == R.id.rb_zxing } as RadioButton).isChecked)
        settings.pause().stop().destroy()
        val reopened = Robolectric.buildActivity(SettingsActivity::class.java, settingsIntent).setup().get()
        await("settings reopened") { shown(reopened) { it.id == R.id.rb_af_compat } }
        assertTrue((shown(reopened) { it.id == R.id.rb_af_compat } as RadioButton).isChecked)
        assertTrue((shown(reopened) { it.id == R.id.sw_auto_flash } as CompoundButton).isChecked)
        val saved = ScannerSettings(app)
        assertEquals(ScannerSettings.AutofocusMode.FORCED, saved.autofocusMode)
        assertTrue(saved.autoFlashParams.isEnabled)

        // Gallery: a picture without a code, then a picture with a QR code.
        fun pick(file: File) {
            shown(scanner) { it.id == R.id.barcode_reader_gallery }!!.performClick()
            shadowOf(scanner).receiveResult(shadowOf(scanner).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().setData(Uri.fromFile(file)))
        }
        pick(File.createTempFile("blank", ".png").also { ImageIO.write(BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB), "png", it) })
        val message = scanner.getString(R.string.barcodereader_gallery_scan_error)
        await("no-code message") { shown(scanner) { (it as? TextView)?.text?.toString() == message } }
        assertFalse(scanner.isFinishing)
        val qr = qrPicture("https://example.com/qr-login/42")
        pick(qr)
        await("decoded") { scanner.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        assertEquals("https://example.com/qr-login/42", shadowOf(scanner).resultIntent.getStringExtra("BARCODE_KEY"))
    }
}
