/*
 * Shows the PIN creation dialog through PinCodeFeatureFacade and checks the entry-then-confirm
 * flow. Rx io work runs synchronously, and idle() drains the main looper after each entry. Results
 * are collected from onRequestCheckCodeResult, and the dialog is looked up by its tag in the
 * owner's child fragment manager.
 */
package ru.gardetra.sbis.pin_code

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.login.lock.screens.settings.data.PinRepository
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade
import ru.gardetra.sbis.pin_code.decl.PinCodeSuccessResult
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

/** J32: a new PIN is entered twice; a mismatch is refused, a match reaches the lock settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PinCodeCreationTest {

    /**
     * The io scheduler runs work synchronously on the calling thread, so the code check finishes
     * before idle() returns; tearDown restores the default schedulers for other tests.
     */
    @Before
    fun setUp() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pinEnteredTwiceIsCheckedAndHandedOver() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val owner = Fragment()
        activity.supportFragmentManager.beginTransaction().add(owner, "owner").commitNow()
        // The feature is tied to an owner fragment that is already committed, because the dialog
        // is later found in its child fragment manager.
        val feature = PinCodeFeatureFacade.createPinCodeFeature(owner) { PinRepository() }
        val results = mutableListOf<PinCodeSuccessResult>()
        feature.onRequestCheckCodeResult.observeForever { results += it }

        // With a four-digit length and INPUT_COMPLETION, the code is taken as soon as the fourth
        // digit is typed, so setText alone submits it.
        val case = PinCodeUseCase.Custom(
            PinCodeConfiguration(codeLength = 4, confirmationType = ConfirmationType.INPUT_COMPLETION)
        )
        // Passing the same case as confirmUseCase makes the dialog ask for the code a second time.
        feature.show(owner, case, confirmUseCase = case)
        idle()
        val dialog = owner.childFragmentManager.findFragmentByTag(PinCodeFragment.TAG) as PinCodeFragment
        val input = dialog.requireView().findViewById<EditText>(R.id.pin_code_edit_text)!!

        // The first entry is accepted and the field is cleared for the repeat.
        input.setText("1234")
        idle()
        assertEquals("", input.text.toString())
        // A second entry that differs sets the mismatch error, clears the field and produces no
        // result.
        input.setText("1111")
        idle()
        assertEquals("The codes do not match", input.error?.toString())
        assertEquals("", input.text.toString())
        assertEquals(0, results.size)

        // The first entry is still kept after the mismatch, so typing "1234" again matches it. One
        // result carries "1234", and the dialog is removed.
        input.setText("1234")
        idle()
        assertEquals(listOf<Any?>("1234"), results.map { it.data })
        assertNull(owner.childFragmentManager.findFragmentByTag(PinCodeFragment.TAG))
    }
}
