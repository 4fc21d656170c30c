package ru.gardetra.sbis.login.screens.invite

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.login.screens.invite.InvitationHandle.InvitationUi
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import standin.core.Cloud

/**
 * Rules: the invitation key comes from the link's document id, else its `request` parameter, else the `request` of
 * the link nested in its `link` parameter; the invitation info's first required operation picks the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvitationHandleTest {

    private val handle = InvitationHandle(throwing<LinkOpenHandlerCreator>(), throwing<LinkOpenerRegistrar>(), GlobalScope)

    private inline fun <reified T> throwing(): T = java.lang.reflect.Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not used") } as T

    private fun eventFor(url: String, docUuid: String = ""): InvitationUi? = runBlocking {
        val event = async(start = CoroutineStart.UNDISPATCHED) { withTimeoutOrNull(300) { handle.inviteAppEvents.first() } }
        handle.defineNextStep(LinkPreview(docUuid, url, emptyMap()))
        event.await()
    }

    private val operator get() = Cloud.findByLoginOrPhone("operator")!!

    @Before
    fun setUp() {
        Cloud.reset()
        Cloud.invitations["inv-1"] = operator.userId
    }

    @Test
    fun invitationKeyIsReadFromTheDocumentIdOrTheLinksParameters() {
        val nested = "sabylink://reg_invite?link=" + Uri.encode("https://online.example.com/reg/invite?request=inv-1")
        for ((url, doc) in listOf("https://online.example.com/go/x" to "inv-1", "https://online.example.com/reg/invite?request=inv-1" to " ", nested to "")) {
            val accept = eventFor(url, doc) as InvitationUi.ShowAcceptInvite
            assertEquals(url, "inv-1", accept.inviteParams.inviteKey)
            assertEquals("Смирнова Анна,", accept.inviteParams.username)
        }
        assertNull(eventFor("https://online.example.com/reg/invite?other=inv-1"))
        assertNull(eventFor("https://online.example.com/reg/invite?request=unknown"))
    }

    @Test
    fun firstRequiredOperationPicksTheScreen() {
        Cloud.signIn("demo", "Demo-2024")
        val url = "https://online.example.com/reg/invite?request=inv-1"
        assertEquals(InvitationUi.ShowExitDialog(url), eventFor(url))
        operator.password = ""
        Cloud.signatureLinks["inv-1"] = "https://online.example.com/sign/inv-1"
        val register = eventFor(url) as InvitationUi.ShowPelreVio
        assertEquals("inv-1", register.inviteParams.inviteKey)
        assertNull(register.inviteParams.resourceId)
        assertEquals("https://online.example.com/sign/inv-1", register.inviteParams.digitalSignLink)
    }
}
