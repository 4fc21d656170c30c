/*
 * Binds the main screen's layout to an MVI model and turns user clicks into view events. Each
 * model goes through BaseMviView to one BindersDiffBuilder that holds a list of renderers. Three
 * of those renderers are written inline here: they pick up to three acceptor sessions from
 * activeStates and show each one as a CodeConnectionFragment in its own container. The init block
 * sets click listeners that dispatch events. All fragment changes depend on the child
 * FragmentManager's saved-state flag, so changes that arrive after state is saved are held back
 * until a later render.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import android.os.ParcelUuid
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorFragmentBinding
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui.CodeConnectionFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStore
import timber.log.Timber

/**
 * Реализация контракта [MajorFragmentView] в виде [MviView].
 */
internal class MajorFragmentViewImpl(
    val binding: ZenroniaMajorFragmentBinding,
    private val childFragmentManager: FragmentManager
) : BaseMviView<MajorFragmentView.MajorFragmentModel, MajorFragmentView.Event>(), MajorFragmentView {

    /**
     * Logs each render, without the model contents, then hands the model to the renderer through
     * the base view.
     */
    override fun render(model: MajorFragmentView.MajorFragmentModel) {
        Timber.i("MVI render")
        // BaseMviView passes the model to the renderer property at the bottom, which returns
        // bindersRenderer.
        super.render(model)
    }

    /**
     * Объект, рендерящий новую модель на view.
     */
    private val bindersRenderer =
        BindersDiffBuilder().apply {

            binders.add(
                DevicesButtonStyleRenderer(
                    binding = binding
                )
            )

            // Inside apply, plain this is the BindersDiffBuilder, so the labelled
            // this@MajorFragmentViewImpl is needed to pass the view itself.
            binders.add(
                ServerStateColorRenderer(
                    binding = binding,
                    impl = this@MajorFragmentViewImpl
                )
            )

            binders.add(
                OperatorsRenderer(
                    binding = binding
                )
            )

            binders.add(
                ActiveStatesRenderer()
            )

            // Первый активный приёмщик подключения
            binders.add(
                object : ViewRenderer<MajorFragmentView.MajorFragmentModel> {
                    // Holds the acceptor last sent to container 1. It starts as null, so the first
                    // render always calls setAcceptorFragment and sets the container's visibility.
                    private var previousAcceptor: MajorFragmentStore.SessionItem.Acceptor? = null

                    override fun render(model: MajorFragmentView.MajorFragmentModel) {
                        // filterIsInstance keeps only Acceptor items, in activeStates order. The
                        // first goes to container 1, index 1 to container 2 and index 2 to
                        // container 3. A fourth acceptor is shown nowhere. For example, [X, A1, Y,
                        // A2] gives A1, then A2, then null, so container 3 is hidden.
                        val new = model.activeStates
                            .filterIsInstance<MajorFragmentStore.SessionItem.Acceptor>()
                            .firstOrNull()
                        val old = previousAcceptor
                        // The new value is stored only when the transaction can really run. After
                        // onSaveInstanceState the old value stays, so a later render still sees a
                        // difference and repeats the change.
                        if (!childFragmentManager.isStateSaved) previousAcceptor = new

                        // Equal non-null acceptors, compared with equals, skip the work. When old
                        // is A and new is null, the fragment is removed. When old is null, the
                        // call always happens, so with no acceptor the container is hidden again
                        // on every render.
                        if (old == null || new != old) {
                            setAcceptorFragment(binding.zenroniaConnectionProcessContainer1, new)
                        }
                    }
                }
            )

            // Второй активный приёмщик подключения
            binders.add(
                object : ViewRenderer<MajorFragmentView.MajorFragmentModel> {
                    // The same scheme as the first renderer, for the second acceptor and container
                    // 2.
                    private var previousAcceptor: MajorFragmentStore.SessionItem.Acceptor? = null

                    override fun render(model: MajorFragmentView.MajorFragmentModel) {
                        // getOrNull(1) gives null when fewer than two acceptors are active, and
                        // that hides container 2.
                        val new = model.activeStates
                            .filterIsInstance<MajorFragmentStore.SessionItem.Acceptor>()
                            .getOrNull(1)
                        val old = previousAcceptor
                        if (!childFragmentManager.isStateSaved) previousAcceptor = new

                        if (old == null || new != old) {
                            setAcceptorFragment(binding.zenroniaConnectionProcessContainer2, new)
                        }
                    }
                }
            )

            // Третий активный приёмщик подключения
            binders.add(
                object : ViewRenderer<MajorFragmentView.MajorFragmentModel> {
                    // The same scheme again, for the third acceptor and container 3.
                    private var previousAcceptor: MajorFragmentStore.SessionItem.Acceptor? = null

                    override fun render(model: MajorFragmentView.MajorFragmentModel) {
                        // getOrNull(2) gives null when fewer than three acceptors are active.
                        val new = model.activeStates
                            .filterIsInstance<MajorFragmentStore.SessionItem.Acceptor>()
                            .getOrNull(2)
                        val old = previousAcceptor
                        if (!childFragmentManager.isStateSaved) previousAcceptor = new

                        if (old == null || new != old) {
                            setAcceptorFragment(binding.zenroniaConnectionProcessContainer3, new)
                        }
                    }
                }
            )

            binders.add(
                OvzVisibilityRenderer(
                    binding = binding
                )
            )

            binders.add(
                ReconnectTimeRenderer(
                    binding = binding
                )
            )

            binders.add(
                ReconnectionVisibilityRenderer(
                    binding = binding,
                    impl = this@MajorFragmentViewImpl
                )
            )
            binders.add(
                PopupVisibilityRenderer(
                    binding = binding,
                    impl = this@MajorFragmentViewImpl
                )
            )

            binders.add(
                PermissionPopupMessageRenderer(
                    binding = binding
                )
            )
            binders.add(
                PermissionPopupButtonRenderer(
                    binding = binding
                )
            )
            binders.add(
                PersonRenderer(
                    binding = binding
                )
            )
            binders.add(
                HistoryVisibilityRenderer(
                    binding = binding
                )
            )
            binders.add(
                DevicesHistoryVisibilityRenderer(
                    binding = binding
                )
            )
            binders.add(
                InputFieldVisibilityRenderer(
                    binding = binding
                )
            )
        }

    /**
     * Property initializers and init blocks run in declaration order, so bindersRenderer is built
     * before these listeners are set.
     */
    init {
        // The icon is shown by setting its glyph character as the view's text.
        binding.zenroniaUnauthorizedUser.text =
            SbisMobileIcon.Icon.smi_CallButtons.character.toString()
        binding.zenroniaUnauthorizedUser.setOnClickListener {
            // dispatch sends the event to the subscribers of BaseMviView. Each listener below maps
            // one control to one Event.
            dispatch(MajorFragmentView.Event.AuthClickedEvent)
        }
        binding.zenroniaUserPhoto.setOnClickListener {
            dispatch(MajorFragmentView.Event.AccountClickedEvent)
        }
        binding.zenroniaMajorSettingsContainer.root.setOnClickListener {
            dispatch(MajorFragmentView.Event.MenuEvent)
        }
        binding.zenroniaPermissionsState.setOnClickListener {
            dispatch(MajorFragmentView.Event.PopupClickEvent)
        }
        binding.zenroNiaPermissionPopupBtn.setOnClickListener {
            dispatch(MajorFragmentView.Event.OpenOnboardingEvent)
        }
        // Поглощает клики по всплывающему окну
        binding.zenroniaPopupContainer.setOnClickListener { }
        binding.zenroniaMajorOperatorsContainer.root.setOnClickListener {
            dispatch(MajorFragmentView.Event.OpenOperatorsConnectionEvent)
        }
        binding.zenroniaMajorDevicesContainer.root.setOnClickListener {
            dispatch(MajorFragmentView.Event.OpenWorkingDevicesEvent)
        }
        binding.zenroniaMajorHistoryContainer.root.setOnClickListener {
            dispatch(MajorFragmentView.Event.OpenConnectionsHistoryEvent)
        }
        binding.zenroniaMajorKnowledgeContainer.root.setOnClickListener {
            dispatch(MajorFragmentView.Event.OpenKnowledgeBaseEvent)
        }
        binding.zenroniaServerState.setOnClickListener {
            dispatch(MajorFragmentView.Event.ShowServerStateEvent)
        }
    }

    /**
     * Показывает в контейнере [view] фрагмент подключения для [acceptor] либо убирает его, если приёмщика нет.
     */
    private fun setAcceptorFragment(view: View, acceptor: MajorFragmentStore.SessionItem.Acceptor?) {
        // Visibility is set before the saved-state check, so the container is shown or hidden even
        // when the transaction is skipped.
        view.isVisible = acceptor != null
        // commitNow throws once state is saved, so the change is only logged. The caller keeps
        // the previously stored acceptor in that case, so a later render redoes the change.
        if (childFragmentManager.isStateSaved) {
            Timber.w("setFragment вызван после onSaveInstanceState")
        } else if (acceptor != null) {
            val transaction = childFragmentManager.beginTransaction()
            // replace swaps out any fragment already in the container. An acceptor with a null id
            // passes null to newInstance.
            transaction.replace(
                view.id,
                CodeConnectionFragment.newInstance(acceptor.id?.let { ParcelUuid(it) })
            )
            // commitNow applies the change at once, so findFragmentById on a later render sees the
            // result.
            transaction.commitNow()
        } else {
            // When the container holds no fragment, nothing is committed.
            childFragmentManager.findFragmentById(view.id)?.let { fragment ->
                childFragmentManager.beginTransaction().remove(fragment).commitNow()
            }
        }
    }

    /**
     * The getter returns the same builder every time, so each inline renderer keeps its
     * previousAcceptor across renders.
     */
    override val renderer: ViewRenderer<MajorFragmentView.MajorFragmentModel>
        get() = bindersRenderer
}
