/*
 * Walks InviteRegRepository through an invitation. An invitation key is registered in Cloud for
 * the first account, and the phone is validated with the code Cloud recorded. Completion then sets
 * that account's login, password and phone and returns a token that Cloud.tokens maps to its user
 * id. Afterwards the key is gone from Cloud.invitations.
 */
package ru.gardetra.sbis.login.screens.invite.reg.data

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import standin.core.Cloud

/** J25: an invited user validates the phone by code and completes the invitation with own login and password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InviteRegRepositoryTest {

    private val repository = InviteRegRepository(DispatcherProvider())
    private val phone = "+79001234567"

    @Before
    fun setUp() = Cloud.reset()

    @Test
    fun `validated phone completes the invitation with the chosen credentials`() = runBlocking {
        val account = Cloud.accounts.first()
        Cloud.invitations["invite-key"] = account.userId

        // The resourceId returned here ties the later validation and completion calls together.
        val resourceId = repository.startPhoneValidation("invite-key", phone).resourceId
        // assertThrows takes a plain lambda, so the suspend call is wrapped in its own
        // runBlocking. Exception::class accepts any failure type.
        assertThrows(Exception::class.java) { runBlocking { repository.endPhoneValidation("000000x", resourceId) } }
        repository.endPhoneValidation(Cloud.lastCodeSentTo(phone)!!, resourceId)
        val token = repository.completeRegistrationByInvitation(resourceId, username = "invited", password = "Secret#12")

        assertEquals(account.userId, Cloud.tokens[token])
        // The same account object read at the start is checked, so these assertions see the values
        // completion stored on it.
        assertEquals("invited", account.login)
        assertEquals("Secret#12", account.password)
        assertEquals(phone, account.phone)
        assertFalse(Cloud.invitations.containsKey("invite-key"))
    }
}
