/*
 * Builds and manages a list of social sign-in buttons inside a fragment, and reports the result of
 * each sign-in. At construction it builds one contract per provider whose authorizer factory
 * returns non-null. Each contract reports back through processAuthEvent, which passes a success to
 * the callbacks or shows an error dialog. create inflates the list and rebuilds it whenever the
 * host emits an event. The rebuild runs prepareItems off the main thread, and its output depends
 * on the current mode and on the provider used last time.
 */
package ru.gardetra.sbis.auth_social.manager

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.auth_social.AuthSocialPlugin
import ru.gardetra.sbis.auth_social.R
import ru.gardetra.sbis.auth_social.databinding.AuthSocialNetsListBinding
import ru.gardetra.sbis.auth_social.di.SocialDependency
import ru.gardetra.sbis.auth_social.manager.autorizers.appleAuthorizer
import ru.gardetra.sbis.auth_social.manager.autorizers.esiaAuthorizer
import ru.gardetra.sbis.auth_social.manager.autorizers.googleAuthorizer
import ru.gardetra.sbis.auth_social.manager.autorizers.vkAuthorizer
import ru.gardetra.sbis.auth_social.manager.autorizers.yandexAuthorizer
import app.socialauth.CloseContainerHandler
import app.socialauth.MoreClickHandler
import app.socialauth.OkButtonProvider
import app.socialauth.SocialAuthPrefsFactory
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Options as SectionOptions
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.login.common.R as LoginCommonR
import ru.gardetra.sbis.verification_decl.auth.auth_social.VeldenixManager
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthEvent
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

import timber.log.Timber

/**
 * takeOnly caps how many provider buttons are shown; Int.MAX_VALUE means no cap and, in ENTER
 * mode, also hides the MORE button.
 */
internal class VeldenixManagerImpl(
    internal val fragment: Fragment,
    private val takeOnly: Int,
    internal val callbacks: VeldenixManager.Callbacks
) : VeldenixManager {

    @Inject
    lateinit var authOptions: AuthOptions

    @Inject
    lateinit var dependency : SocialDependency

    /**
     * Set by create and cleared when the fragment is destroyed, so rebuilds that run before create
     * or after destruction update nothing.
     */
    private var listView: SbisList? = null
    /**
     * Declared before the init block but created lazily, on the first read of prefs, which is the
     * currentProvider initializer below.
     */
    private val prefs: SocialAuthPrefs by lazy(SocialAuthPrefsFactory(this))
    private var mode = VeldenixManager.Mode.ENTER

    init {
        // Initializers run in declaration order, so injection finishes before currentProvider and
        // contracts are built.
        AuthSocialPlugin.socialSingletonComponent.inject(this)
    }

    /**
     * Read once at construction, so a provider saved by a later successful sign-in only changes
     * the ordering in a new instance.
     */
    private val currentProvider = prefs.currentSocialProvider
    /**
     * Entries go in the order VK, GOOGLE, YANDEX, ESIA, APPLE, and that order becomes the base
     * button order; a provider whose factory returns null gets no entry and no button.
     */
    internal val contracts: Map<SocialProvider, VeldeNixContract> =
        buildMap<SocialProvider, VeldeNixContract>(SocialProvider.values().size) {
            VeldeNixContract.vkAuthorizer(fragment, ::processAuthEvent)?.let { put(SocialProvider.VK, it) }
            VeldeNixContract.googleAuthorizer(fragment, ::processAuthEvent)?.let { put(SocialProvider.GOOGLE, it) }
            VeldeNixContract.yandexAuthorizer(fragment, ::processAuthEvent)?.let { put(SocialProvider.YANDEX, it) }
            VeldeNixContract.esiaAuthorizer(fragment, ::processAuthEvent)?.let { put(SocialProvider.ESIA, it) }
            VeldeNixContract.appleAuthorizer(fragment, ::processAuthEvent)?.let { put(SocialProvider.APPLE, it) }
        }

    /**
     * All authorizers call back here, whichever provider started the sign-in.
     */
    private fun processAuthEvent(event: SocialAuthEvent) {
        Timber.tag("SocialAuthTest").i("Process social auth event $event")
        if (event.isSuccessful) {
            // A successful event without data throws IllegalStateException. The callback runs
            // before the provider is saved as the current one.
            checkNotNull(event.data).let {
                callbacks.onSocialResult(it)
                prefs.currentSocialProvider = it.type
            }
        } else {
            // A failed sign-in shows an error dialog tagged SOCIAL_ERROR_TAG and gives no
            // callback.
            ConfirmationDialog(
                BaseContentProvider(
                    fragment.getString(LoginCommonR.string.auth_common_login_error),
                    fragment.getString(LoginCommonR.string.auth_common_login_error_comment)
                ),
                OkButtonProvider,
                ConfirmationDialogStyle.ERROR,
                SOCIAL_ERROR_TAG,
                onButtonClicked = CloseContainerHandler
            ).show(fragment.childFragmentManager)
        }
    }

    /**
     * withoutGooglePlayCustom removes GOOGLE and APPLE before any ordering or cap is applied.
     */
    internal suspend fun prepareItems(withoutGooglePlayCustom: Boolean): List<BindingItem<*>> {
        val providers = if (withoutGooglePlayCustom) {
            contracts.keys - SocialProvider.GOOGLE - SocialProvider.APPLE
        } else {
            contracts.keys
        }
        // true sorts above false and the sort is stable, so the last-used provider moves first and
        // the rest keep map order. Example: keys VK, GOOGLE, YANDEX with current YANDEX and
        // takeOnly 2 give YANDEX, VK.
        val finalProviders = providers.sortedByDescending { it == currentProvider }
            .take(takeOnly).map { provider ->
            BindingItem(
                SocialNetItemData(
                    when (provider) {
                        SocialProvider.VK -> R.drawable.auth_social_vk_ic
                        SocialProvider.GOOGLE -> R.drawable.auth_social_google_ic
                        SocialProvider.YANDEX -> R.drawable.auth_social_ya_ic
                        SocialProvider.ESIA -> R.drawable.auth_social_esia_ic
                        SocialProvider.APPLE -> R.drawable.auth_social_apple_ic
                        // Reached only if EMPTY is a key in contracts; after safeThrow, the VK
                        // icon is used.
                        SocialProvider.EMPTY -> {
                            safeThrow(IllegalStateException("Should never happen, use correct SocialProvider type"))
                            R.drawable.auth_social_vk_ic
                        }
                    },
                    provider.name
                ),
                R.layout.auth_social_net_item,
                null,
                Options(
                    {
                        contracts[provider]?.run {
                            // The launch uses the fragment's scope, not the view's, so a started
                            // sign-in is not cancelled when only the view is destroyed.
                            fragment.lifecycleScope.launch { auth() }
                        }
                    },
                    null, 0, false, false, true, true
                )
            )
        }

        // In registration mode "more" is shown only when some providers were cut off by takeOnly
        val needMore = if (mode == VeldenixManager.Mode.ENTER) {
            // In ENTER mode any finite takeOnly adds MORE, even when every provider fits.
            takeOnly != Int.MAX_VALUE
        } else {
            // Example: three providers and takeOnly 2 give 3 > 2, so MORE is added.
            providers.size > finalProviders.size
        }

        val moreItem = if (needMore) {
            listOf(
                BindingItem(
                    SocialNetItemData(
                        R.drawable.auth_social_more_ic,
                        "MORE"
                    ),
                    R.layout.auth_social_net_item,
                    null,
                    Options(MoreClickHandler(this), null, 0, false, false, true, true)
                )
            )
        } else
            emptyList()

        return finalProviders + moreItem
    }

    internal suspend fun updateListAccordingRestrictions() {
        // This local shadows the field; it is true only in REG mode, so registration hides GOOGLE
        // and APPLE.
        val mode = mode == VeldenixManager.Mode.REG
        // The list is built on the IO dispatcher, and withContext then returns to the caller's
        // context before setListData runs.
        withContext(Dispatchers.IO) { prepareItems(mode) }
            .also {
                listView?.setListData(
                    Plain(it, 0, SectionOptions(false, 0, false, null, false, false, 0))
                )
                listView?.setBackgroundColor(Color.TRANSPARENT)
            }
    }

    /**
     * Uses fragment.viewLifecycleOwner, so this must be called while the fragment's view exists.
     */
    override fun create(container: ViewGroup) {
        // The binding is attached to container directly.
        AuthSocialNetsListBinding.inflate(LayoutInflater.from(container.context), container, true)
            .authSocialList.run {
                recyclerView.addItemDecoration(
                    LinearSpaceItemDecoration(
                        Offset.XS.getDimenPx(
                            context
                        )
                    )
                )
                listView = this
            }

        // Clears listView on fragment destruction so the manager stops holding the view.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                fragment.lifecycle.removeObserver(this)
                listView = null
            }
        })


        // Each host event rebuilds the list, but only while the view lifecycle is at least
        // STARTED; collection ends with the view's scope.
        dependency.loginInterface.hostEventObservable
            .asFlow()
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { updateListAccordingRestrictions() }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * providerName is matched against SocialProvider.name, the same string each button stores as
     * its label.
     */
    override fun select(providerName: String) {
        // An unknown name or a provider without an authorizer starts nothing.
        contracts.entries.firstOrNull { it.key.name == providerName }?.value?.run {
            fragment.lifecycleScope.launch { auth() }
        }
    }

    override fun setModeAndRebuild(newMode: VeldenixManager.Mode) {
        // The mode is assigned before the launch, so the rebuild reads the new value. Like create,
        // this needs an existing fragment view.
        mode = newMode
        fragment.viewLifecycleOwner.lifecycleScope.launch { updateListAccordingRestrictions() }
    }

    private companion object {
        const val SOCIAL_ERROR_TAG = "SOCIAL_ERROR_TAG"
        const val MORE_ID = "MORE"
    }
}
