/*
 * Adds an account avatar and an optional loading indicator to a Toolbar's custom view container
 * and drives them from the injected SwitchAccountViewModel's loading flag. The first attach to a
 * given fragment builds a Dagger component that injects the view model, and the fragment is then
 * stored weakly. A forever observer on the fragment's view-lifecycle LiveData clears that weak
 * reference once the view owner becomes null. When loading ends, the avatar appears only if there
 * are accounts, tapping it opens AccountsHeaderComponentFragment, and isLoadFinished emits.
 * attachAccountToolbar needs the fragment attached and its view created, because it calls
 * requireContext and viewLifecycleOwner.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsToolbarCustomViewBinding
import ru.gardetra.sbis.auth_settings.switch_account.data.SwitchAccountItemModel
import ru.gardetra.sbis.auth_settings.switch_account.presentation.di.DaggerSwitchAccountComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponentProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider

/**
 * Хэлпер для отображения аватара и признака индикатора загрузки в [Toolbar]
 */
class AccountToolbarHelper {

    /**
     * Held weakly so the helper does not keep the fragment alive, and empty at the start so the
     * first attach always runs injection.
     */
    private var hostFragmentRef: WeakReference<Fragment?> = WeakReference(null)

    private val switchAccountItemModelData = MutableLiveData(SwitchAccountItemModel(false))

    var isNeedShowSwitchAccountItem: LiveData<SwitchAccountItemModel> = switchAccountItemModelData

    @Inject
    internal lateinit var viewModel: SwitchAccountViewModel

    /**
     * Receives Unit each time the loading flag turns false.
     */
    private val loadFinishedEvent = SingleLiveEvent<Unit>()

    var isLoadFinished: LiveData<Unit> = loadFinishedEvent

    /**
     * Kept as a single instance so it can be removed by identity from a previous fragment's
     * LiveData.
     */
    private val hostFragmentViewObserver = Observer<LifecycleOwner?> { onHostHostFragmentViewChanged(it) }

    /**
     * Метод для подключения аватара к фрагменту и отображения во [Toolbar]
     *
     * @param hostFragment [Fragment], к которому относится оболочка лоадера.
     * @param toolbar контейнер тулбара для отображения аватара и прогресса загрузки
     * @param loadingIndicator индикатор загрузки прогресса получения списка аккаунтов
     */
    fun attachAccountToolbar(
        hostFragment: Fragment,
        toolbar: Toolbar,
        loadingIndicator: View? = null
    ) {
        // Injection and observer cleanup run only when a different fragment is passed. Repeat
        // calls with the same fragment reuse the viewModel that is already injected.
        if (hostFragmentRef.get() != hostFragment) {
            hostFragmentRef.get()?.viewLifecycleOwnerLiveData?.removeObserver(hostFragmentViewObserver)
            hostFragment.retainInstance = true
            DaggerSwitchAccountComponent.factory()
                .create(
                    CommonSingletonComponentProvider.get(hostFragment.requireContext()),
                    BaseLoginSingletonComponentProvider.get(hostFragment.requireContext()),
                    hostFragment
                ).inject(this)
            hostFragmentRef = WeakReference(hostFragment)
        }
        // This observer is not bound to a lifecycle, so it keeps running until it is removed when
        // a different fragment is attached.
        hostFragment.viewLifecycleOwnerLiveData
            .observeForever(hostFragmentViewObserver)

        // attachToParent is true, so the inflated view is added to customViewContainer at once.
        val toolbarCustomView = AuthSettingsToolbarCustomViewBinding.inflate(
            LayoutInflater.from(toolbar.context),
            toolbar.customViewContainer,
            true
        )
        toolbar.customViewContainer.visibility = View.VISIBLE
        // Bound to the view lifecycle, so toolbar updates stop when the fragment view is
        // destroyed.
        viewModel.loadingUsersProgress.observe(hostFragment.viewLifecycleOwner) {
            if (!it) {
                // The list is read at the moment the flag turns false. For example, an empty
                // accountItems leaves the avatar hidden.
                val isNotEmptyAccounts = viewModel.accountItems.isNotEmpty()
                with(toolbarCustomView) {
                    with(switchAccountAvatar) {
                        isVisible = isNotEmptyAccounts
                        setOnClickListener {
                            AccountsHeaderComponentFragment.newInstance()
                                .show(hostFragment.parentFragmentManager, null)
                        }
                    }
                }
            }
            // The indicator follows the progress flag. The event fires only when loading ends.
            loadingIndicator?.isVisible = it
            // A true-then-false sequence makes loadFinishedEvent fire once, on the false value.
            if (!it) loadFinishedEvent.value = Unit
        }
    }

    /**
     * Страховка от утечки памяти. Очищаем ссылку на Фрагмент, если его View уничтожается
     */
    private fun onHostHostFragmentViewChanged(hostFragmentViewOwner: LifecycleOwner?) {
        // Null means the fragment view was destroyed. A non-null owner leaves the reference in
        // place.
        if (hostFragmentViewOwner == null) {
            hostFragmentRef.clear()
        }
    }
}
