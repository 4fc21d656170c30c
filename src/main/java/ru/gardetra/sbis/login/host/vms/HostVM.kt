/*
 * Decides which first screen the login host shows and hands incoming link data to a link opener.
 * On construction it either sets MainScreen at once or launches InitScreenResolver in
 * viewModelScope. The screen state lives in mutableScreenStatus, readable from outside only as
 * initScreenLiveData. searchForLinks checks the link string against fixed patterns in order. It
 * routes the string, the whole intent, or a Firebase dynamic-link lookup to the optional
 * OpenLinkController.
 */
package ru.gardetra.sbis.login.host.vms

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kotlinx.coroutines.launch
import ru.gardetra.sbis.mobile_services_google.GoogleApiAvailabilityService
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import timber.log.Timber

internal class HostVM(
    checkSharedUsersOnInit: Boolean,
    private val dynamicLinks: FirebaseDynamicLinks,
    val lockScreenFeature: LockScreenFeature?,
    private val linkOpenerController: OpenLinkController?
) : ViewModel() {

    /**
     * Holds NotPlacedYet until init or the resolver sets a value. It is internal, so code in this
     * module can write it while others observe the read-only view.
     */
    internal val mutableScreenStatus = MutableLiveData<InitScreenStatus>(InitScreenStatus.NotPlacedYet)
    val initScreenLiveData: LiveData<InitScreenStatus>
        get() = mutableScreenStatus

    init {
        if (checkSharedUsersOnInit) {
            // The resolver gets this instance and runs in viewModelScope, so it is cancelled when
            // the ViewModel is cleared.
            viewModelScope.launch { InitScreenResolver(this@HostVM).resolve() }
        } else {
            mutableScreenStatus.value = InitScreenStatus.MainScreen
        }
    }

    private fun parsePendingDynamicLinkData(data: PendingDynamicLinkData?) {
        // Both the data object and its link must be present; a null link only logs, with no
        // fallback to the raw string.
        val (pendingDynamicLinkData, deepLink) = data to data?.link
        if (pendingDynamicLinkData == null || deepLink == null) {
            Timber.d("PendingDynamicLinkData == null")
            return
        }
        linkOpenerController?.processAndForget(deepLink.toString())
    }

    fun searchForLinks(dataString: String, intent: Intent, appCtx: Context) {
        when {
            "/go/" in dataString
                    || "reg/invite" in dataString -> {
                linkOpenerController?.processAndForget(dataString)
            }
            dataString.startsWith("sabylink://reg_invite") -> {
                linkOpenerController?.processAndForget(intent)
            }
            // Runs only when Google services are available. If the lookup fails, the raw string is
            // still opened when not blank.
            GoogleApiAvailabilityService.isServicesAvailable(appCtx) -> {
                dynamicLinks
                    .getDynamicLink(intent)
                    .addOnSuccessListener(this::parsePendingDynamicLinkData)
                    .addOnFailureListener {
                        if (dataString.isNotBlank()) {
                            linkOpenerController?.processAndForget(dataString)
                        }
                    }
            }
            dataString.isNotBlank() -> {
                linkOpenerController?.processAndForget(dataString)
            }
        }
    }
}
