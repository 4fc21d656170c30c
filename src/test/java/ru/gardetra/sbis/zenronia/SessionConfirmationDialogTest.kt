package ru.gardetra.sbis.zenronia

import android.app.AlertDialog
import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.views.dialogs.SessionStateConfirmationDialog
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragment
import standin.core.Operator
import standin.core.Remote

/** The session's end confirmed in its dialog stops that session (the dialog hands the core the session's id). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SessionConfirmationDialogTest {

    @Test
    fun confirmedEnd_stopsThatSession() {
        val main = MainScreen.open()
        val code = MainScreen.await { ZenroNiaService.instance().clientWindowInterface.model.magicNumber }
        val id = Operator.requestSession(code)!!
        val major = MainScreen.await { MainScreen.find<MajorFragment>(main) }
        SessionStateConfirmationDialog.newInstance(R.string.complete_session_message, listOf(SessionState.SESSION_IN_PROGRESS), id)
            .show(major.childFragmentManager, "CANCEL_SESSION_DIALOG_TAG")
        val dialog = MainScreen.await { (major.childFragmentManager.findFragmentByTag("CANCEL_SESSION_DIALOG_TAG") as? SessionStateConfirmationDialog)?.dialog as? AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        MainScreen.await { Remote.session(id)?.state?.takeIf { it == SessionState.SESSION_TERMINATED } }
        assertEquals(SessionState.SESSION_TERMINATED, Remote.session(id)!!.state)
    }
}
