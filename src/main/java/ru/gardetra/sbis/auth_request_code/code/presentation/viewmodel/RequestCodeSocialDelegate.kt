/*
 * Sends social sign-in data on behalf of the request-code screen. It shows a progress dialog, runs
 * requestDelegate.sendSocialData on the IO scheduler and handles the result on the main thread.
 * The progress dialog is hidden on both success and failure. Success resets the automate, and
 * failures are routed by type. The subscription is kept in a SerialDisposable so that clear can
 * cancel a request still in flight.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialRequestDelegate
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

@FragmentScope
internal class RequestCodeSocialDelegate @Inject constructor(
    internal val router: RequestCodeRouter,
    private val resourceProvider: ResourceProvider,
    internal val automate: Automate,
    internal val errorHandler: ErrorHandler,
    private val requestDelegate: RequestDelegate
) : SocialRequestDelegate {
    private var disposable = SerialDisposable()

    /**
     * A disposed SerialDisposable disposes anything set into it later, so it is replaced with a
     * fresh one and later sends can still be tracked.
     */
    override fun clear() {
        disposable.dispose()
        disposable = SerialDisposable()
    }

    override fun sendDataAction(data: SocialAuthData) {
        val inProgressMessage = resourceProvider.getString(R.string.auth_common_auth_in_progress)
        router.showProgressAuthDialog(inProgressMessage)

        // subscribeOn moves the network work off the main thread, and observeOn brings the
        // callbacks back so the router can touch the UI.
        requestDelegate.sendSocialData(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Action {
                    router.hideProgressAuthDialog()
                    automate.resetToInitialState()
                },
                Consumer {
                    // Hidden before branching, so no error path leaves the progress dialog on
                    // screen.
                    router.hideProgressAuthDialog()
                    // Sign-in errors go back to the login screen, a needed confirmation opens the
                    // consent screen; the rest go to errorHandler.
                    when (it) {
                        is AuthException -> router.showLoginScreenWithPhone("")
                        is ConfirmationRequiredException -> router.showConfirmationFragment()
                        else -> errorHandler.handle(it)
                    }
                }
            ).connect(disposable)
    }
}
