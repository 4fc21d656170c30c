package ru.gardetra.sbis.login.screens.recovery.host.data

import android.app.Application
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NoRecoveryContactsException
import ru.gardetra.sbis.login.screens.recovery.host.data.mappers.RecoveryWaysMapper
import standin.core.Cloud

/** A login no account has gets no recovery contacts (NoRecoveryContactsException), not a way to recover. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecoveryFlowTest {

    private lateinit var prefs: Prefs
    private lateinit var repository: PasswordRecoveryRepository

    @Before
    fun setUp() {
        Cloud.reset()
        prefs = Prefs(RuntimeEnvironment.getApplication())
        repository = PasswordRecoveryRepository(prefs, RecoveryWaysMapper())
    }

    @Test
    fun unknownAccountHasNoRecoveryContacts() {
        assertThrows(NoRecoveryContactsException::class.java) { repository.getRecoveryWays("nobody", RecipientType.UNKNOWN) }
    }
}
