/*
 * Connects the operator code-connection window's view to its MVI store and carries out the labels
 * the store emits. The controller injects itself from the plugin component and then watches the
 * fragment's view lifecycle. Each time a view lifecycle is created, a new view is built and bound
 * to the store through CodeConnectionBinder for that lifecycle's create-to-destroy span. consume
 * turns labels into actions: sharing the code, starting the screen capture service, asking for
 * media projection, or showing operator details. mapState and mapEvent convert store state to the
 * view model and view events to store intents.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui

import ru.gardetra.sbis.mvi_extension.provideStore

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.codeconnection.click.ConsumeLabelCoroutine
import app.codeconnection.click.ShareCodeAnalyticsCoroutine
import app.codeconnection.click.StopConnectionsCoroutine
import app.collectors.ActivityResultHandler
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService
import ru.gardetra.sbis.zenronia.impl.viewmodel.DataForService
import ru.gardetra.sbis.zenronia.impl.views.ConnectionId
import ru.gardetra.sbis.zenronia.impl.views.MovablePanelInformerFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store.CodeConnectionStore
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store.CodeConnectionStoreFactory

/**
 * Контроллер окна подключения оператора по коду: связывает [CodeConnectionView] и [CodeConnectionStore]
 * и выполняет лейблы стора.
 * @param uuid         ИД сессии, null для окна кода без сессии.
 * @param fragment     фрагмент.
 * @param viewFactory  фабрика вьюхи окна.
 * @param storeFactory фабрика store.
 */
internal class CodeConnectionController(
    val uuid: UUID?,
    val fragment: CodeConnectionFragment,
    viewFactory: (View) -> Any?,
    storeFactory: CodeConnectionStoreFactory
) {

    /** Сервис с данными для ZenroNia. */
    @Inject
    internal lateinit var adminService: ZenroNiaService

    /** Kept with the fragment's saved state, so a recreated view gets the same session window. */
    internal val store: CodeConnectionStore by lazy {
        // The store is created lazily on first access. That must happen after the init injection,
        // because the factory reads the lateinit adminService.
        fragment.provideStore(CodeConnectionStore::class) { storeFactory.create(it, adminService) }
    }

    init {
        // Must come first: touching the store before this line fails on the unset adminService.
        ZenroNiaPlugin.component.inject(this)
        // This observer is not tied to a lifecycle. A null owner, seen when the view is gone, is
        // skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // viewFactory returns Any?, and the cast fails if it yields anything
                            // but a CodeConnectionView.
                            val view = viewFactory(fragment.requireView()) as CodeConnectionView
                            val binder = CodeConnectionBinder(this@CodeConnectionController, view)
                            // CREATE_DESTROY starts the binding on the view's create event and
                            // stops it on its destroy event. Each new view therefore gets a fresh
                            // binding.
                            bind { binder(this) }
                                .attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Detaches from the destroyed view lifecycle. The next view lifecycle gets
                        // its own observer from the LiveData.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /** Лейблы стора выполняются в скоупе фрагмента. */
    internal fun consumeLabel(label: CodeConnectionStore.Label) {
        // Uses the fragment's scope, not the view's, so the work outlives a view recreation and
        // stops only with the fragment.
        fragment.lifecycleScope.launch { ConsumeLabelCoroutine(this@CodeConnectionController).invoke(label) }
    }

    internal fun consume(label: CodeConnectionStore.Label) {
        when (label) {
            CodeConnectionStore.Label.CancelLabel ->
                fragment.lifecycleScope.launch { StopConnectionsCoroutine(this@CodeConnectionController).invoke() }
            CodeConnectionStore.Label.ShareCodeLabel -> {
                // With no code in the state, nothing is shared and no analytics is sent.
                val code = store.state.connectionCode ?: return
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, code)
                }
                // The chooser is opened with a null title.
                fragment.startActivity(Intent.createChooser(shareIntent, null))
                fragment.lifecycleScope.launch { ShareCodeAnalyticsCoroutine().invoke() }
            }
            is CodeConnectionStore.Label.StartScreenCaptureServiceLabel -> fragment.lifecycleScope.launch {
                val context = fragment.requireContext()
                // The remote connection permission is read again on every start, not cached.
                val isRemoteConnectionAllowed = ZenroNiaPlugin.component.remoteConnectionFeature().isRemoteConnectionAllowed()
                // Android requires a service started this way to call startForeground shortly
                // after it starts.
                ContextCompat.startForegroundService(
                    context,
                    ScreenCaptureService.getStartIntent(context, label.dataForService, isRemoteConnectionAllowed)
                )
            }
            CodeConnectionStore.Label.RequestMediaProjectionLabel -> {
                val manager = fragment.requireContext()
                    .getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                // The result comes back through the fragment's getProjectionPermission launcher.
                fragment.getProjectionPermission.launch(manager.createScreenCaptureIntent())
            }
            is CodeConnectionStore.Label.OperatorDataClickLabel ->
                MovablePanelInformerFragment.showMovablePanel(fragment.childFragmentManager, label.value)
        }
    }

    /** Результат запроса захвата экрана. */
    internal fun onProjectionPermissionResult(result: ActivityResult) {
        // Hands the result to an ActivityResultHandler built for this fragment.
        ActivityResultHandler(fragment, 3).onActivityResult(result)
    }

    /** Захват экрана разрешён: сессия запускается с полученными данными. */
    internal fun allowMediaProjection(dataForService: DataForService) {
        // Sends the projection data to the store as AllowedIntent.
        store.accept(CodeConnectionStore.Intent.AllowedIntent(dataForService))
    }
}

/** Преобразование состояния store в модель View. */
internal fun mapState(state: CodeConnectionStore.CodeConnectionState): CodeConnectionView.CodeConnectionModel {
    // IDLE is the only state that shows the title, the code, the share button and the refresh
    // button.
    val isIdle = state.state == SessionState.IDLE
    val code = when {
        // A lost connection wins over any code. For example, isConnected false with code "123 456"
        // gives ErrorConnectionId, which also disables sharing and refresh.
        !state.isConnected -> ConnectionId.ErrorConnectionId
        state.connectionCode == null -> ConnectionId.NoConnectionId
        else -> ConnectionId.FilledConnectionId(state.connectionCode)
    }
    val operator = state.operatorsItem
    // AUTH_REQUEST shows the allow and cancel buttons and WAITING_FOR_CONNECT shows progress. The
    // operator is shown outside IDLE only when operatorsItem is present.
    return CodeConnectionView.CodeConnectionModel(
        title = if (isIdle) R.string.zenronia_provide_activation_code else null,
        zenroniaOperatorTitle = when (state.state) {
            // Any state not listed here, IDLE included, gets no operator title.
            SessionState.AUTH_REQUEST -> R.string.zenronia_operator_connect_message
            SessionState.WAITING_FOR_CONNECT -> R.string.zenronia_sbis_waiting_for_connection
            SessionState.SESSION_IN_PROGRESS -> R.string.zenronia_sbis_information_header_title_operator_has_been_connected
            else -> null
        },
        code = code,
        showCode = isIdle,
        showShareCodeBtn = isIdle,
        enableShareCodeBtn = code is ConnectionId.FilledConnectionId,
        showRefreshBtn = isIdle,
        enableRefreshBtn = state.isConnected,
        showAllowAndCancel = state.state == SessionState.AUTH_REQUEST,
        showProgress = state.state == SessionState.WAITING_FOR_CONNECT,
        showOperator = !isIdle && operator != null,
        photoData = operator?.let {
            // The avatar comes from the photo URL, and the stub initials are built from the last
            // and first name.
            PersonData(
                avatarUrl = it.photoUrl,
                initials = InitialsStubData.InitialsHelper.createByNameParts(it.operatorLastName, it.operatorFirstName)
            )
        },
        operatorName = operator?.let { "${it.operatorLastName} ${it.operatorFirstName}".trim() },
        operatorCompany = operator?.operatorCompanyTitle,
        isConnected = state.isConnected,
    )
}

/** Преобразование события View в интент store. */
internal fun mapEvent(event: CodeConnectionView.Event, controller: CodeConnectionController): CodeConnectionStore.Intent =
    when (event) {
        CodeConnectionView.Event.CancelEvent -> CodeConnectionStore.Intent.CancelIntent
        CodeConnectionView.Event.AllowSessionEvent -> CodeConnectionStore.Intent.AllowSessionIntent
        // Copying is handled as sharing: CopyCodeEvent becomes ShareCodeIntent.
        CodeConnectionView.Event.CopyCodeEvent -> CodeConnectionStore.Intent.ShareCodeIntent
        CodeConnectionView.Event.UpdateCodeEvent -> CodeConnectionStore.Intent.UpdateCodeIntent
        is CodeConnectionView.Event.OperatorDataClickEvent -> CodeConnectionStore.Intent.OperatorDataClickIntent(event.value)
    }
