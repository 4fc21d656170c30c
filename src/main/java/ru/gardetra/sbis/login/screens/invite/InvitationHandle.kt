/*
 * Turns registration-invite links into UI events. create() registers InviteExitDialogCallback and
 * hooks a DocType.REG_INVITE handler into the link opener, so that each opened link launches
 * defineNextStep in the given scope. defineNextStep resolves the request id, loads InvitationInfo
 * from RegistrationService, maps it to InviteInfo and emits at most one InvitationUi event on
 * inviteAppEvents. Subscribed activities then turn those events into a dialog, a toast or an
 * activity start.
 */
package ru.gardetra.sbis.login.screens.invite

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.auth_register.generated.InvitationInfo
import ru.gardetra.sbis.auth_register.generated.RegistrationOperation
import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.login.screens.invite.data.InviteInfo
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import timber.log.Timber

/**
 * Обработчик приглашения.
 */
internal class InvitationHandle(
    /** @SelfDocumented */
    private val handlerCreator: LinkOpenHandlerCreator,
    /** @SelfDocumented */
    private val registrar: LinkOpenerRegistrar,
    /** @SelfDocumented */
    private val scope: CoroutineScope,
) {

    /**
     * Each call registers one more lifecycle callback and one more handler provider.
     */
    fun create() {
        JalroZo.registerActivityLifecycleCallbacks(InviteExitDialogCallback(this))

        // Every opened invite link gets its own coroutine in scope. An exception other than
        // SbisException thrown by defineNextStep ends up in that coroutine.
        val handler = handlerCreator.createSingle(DocType.REG_INVITE) {
            scope.launch { defineNextStep(it) }
        }
        registrar.registerProvider(object : LinkOpenHandler.Provider {
            override fun getLinkOpenHandler() = handler
        })
    }

    /**
     * Определить по ссылке приглашения, какое событие предъявить.
     * Если в ссылке нет идентификатора документа, он ищется в параметрах ссылки.
     */
    internal suspend fun defineNextStep(preview: LinkPreview) {
        // A non-blank docUuid wins. Otherwise the id comes from the `request` query parameter of
        // fullUrl. Failing that, it comes from the `request` parameter of the URL held, already
        // decoded by getQueryParameter, in the `link` parameter. If no id is found, the link is
        // dropped without any event.
        val requestId = preview.docUuid.ifBlank { null } ?: run {
            val fullUrl = preview.fullUrl
            Timber.i("Local fallback to detect key called! Link = $fullUrl")
            val uri = Uri.parse(fullUrl)
            uri.getQueryParameter(INVITE_ID_PARAMETER)
                ?: uri.getQueryParameter(INVITE_LINK_PARAMETER)
                    ?.let { Uri.parse(it) }
                    ?.getQueryParameter(INVITE_ID_PARAMETER)
        } ?: return

        // A null result ends handling silently. A SbisException is shown as a ShowToast with its
        // user message, and handling also ends.
        val info = try {
            RegistrationService.getInvitationInfo(requestId)?.toInviteInfo()
        } catch (e: SbisException) {
            mutableAppEvents.emit(InvitationUi.ShowToast(PlatformSbisString.Value(e.errorUserMessage)))
            Timber.i(e)
            null
        } ?: return

        // All three flags depend on the first required operation, so at most one branch matches.
        // If none matches, nothing is emitted.
        when {
            info.shouldShowLogOffDialog -> {
                // The full link, not the request id, goes with the event to the exit dialog's
                // result handler.
                mutableAppEvents.emit(InvitationUi.ShowExitDialog(preview.fullUrl))
            }
            info.shouldAcceptInvitation -> {
                // Acceptance needs a resource id; without one nothing is shown.
                val resourceId = info.resourceId ?: return
                mutableAppEvents.emit(
                    InvitationUi.ShowAcceptInvite(
                        InviteParams(info.userName, info.companyName, requestId, resourceId)
                    )
                )
            }
            info.shouldValidatePhone -> {
                mutableAppEvents.emit(
                    InvitationUi.ShowPelreVio(
                        InviteParams(
                            info.userName,
                            info.companyName,
                            requestId,
                            digitalSignLink = info.digitalSignLink,
                            minPassLength = info.minPasswordLength,
                            minPassComplexity = info.minPasswordComplexity,
                        )
                    )
                )
            }
        }
    }

    /** Интерфейс событий на предъявление из InvitationHandle. */
    sealed interface InvitationUi {
        /** Событие предъявления диалога выхода. */
        data class ShowExitDialog(val link: String) : InvitationUi

        /** Событие предъявления toast. */
        data class ShowToast(
            /** @SelfDocumented */ val msg: PlatformSbisString,
        ) : InvitationUi

        /** Событие предъявления диалога согласия с приглашением. */
        data class ShowAcceptInvite(val inviteParams: InviteParams) : InvitationUi

        /** Событие предъявления диалога регистрации. */
        data class ShowPelreVio(val inviteParams: InviteParams) : InvitationUi
    }

    /**
     * This flow has no replay and no buffer. emit suspends until every current subscriber takes
     * the event, and with no subscriber the event is dropped. An event fired while no activity is
     * at least STARTED is therefore lost.
     */
    private val mutableAppEvents = MutableSharedFlow<InvitationUi>()

    /** События на предъявление приглашений. */
    val inviteAppEvents: SharedFlow<InvitationUi> = mutableAppEvents.asSharedFlow()

    private companion object {

        /**  Идентификатор параметра ссылки, с которым прилетает request_id */
        private const val INVITE_ID_PARAMETER = "request"

        /** Идентификатор параметра ссылки, с которым прилетает вся ссылка */
        private const val INVITE_LINK_PARAMETER = "link"

        /** Индекс второго элемента */
        private const val SECOND_ITEM = 1

        // Because && binds tighter than ||, shouldValidatePhone means first == VALIDATE_PHONE ||
        // (first == INFORM_WILL_BE_MERGED_WITH_EXISTING_ACCOUNT && second == VALIDATE_PHONE). For
        // example, [INFORM_WILL_BE_MERGED_WITH_EXISTING_ACCOUNT, VALIDATE_PHONE] gives true, but
        // [INFORM_WILL_BE_MERGED_WITH_EXISTING_ACCOUNT] alone gives false. An empty list makes
        // every flag false. userName is the last name, a space, the first name and a trailing
        // comma.
        fun InvitationInfo.toInviteInfo() = InviteInfo(
            userName = "$lastName $firstName,",
            companyName = invitedByCompany,
            resourceId = resourceId,
            shouldAcceptInvitation = requiredOperations.firstOrNull() ==
                RegistrationOperation.ASK_TO_ACCEPT_INVITATION_AND_SWITCH,
            shouldShowLogOffDialog = requiredOperations.firstOrNull() ==
                RegistrationOperation.ASK_TO_LOG_OFF_BEFORE_ACCEPTING_INVITATION,
            shouldValidatePhone = requiredOperations.firstOrNull() == RegistrationOperation.VALIDATE_PHONE
                    || requiredOperations.firstOrNull() == RegistrationOperation.INFORM_WILL_BE_MERGED_WITH_EXISTING_ACCOUNT
                    && requiredOperations.getOrNull(SECOND_ITEM) == RegistrationOperation.VALIDATE_PHONE,
            digitalSignLink = unqualifiedSignatureInfo?.createLink,
            minPasswordComplexity = minPasswordComplexity,
            minPasswordLength = minPasswordLength,
        )
    }
}
