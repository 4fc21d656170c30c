/*
 * Connects the blocked-screen fragment to its MVI store. The store comes from the fragment, and
 * the router gets a navigator bound to the fragment. Each time a view lifecycle reaches ON_CREATE,
 * a view is built and three bindings are made: store states go to view models, view events go to
 * store intents, and store labels go to an error handler. toModel turns a state into the view
 * model, showing either an app list or a hint with a link when no apps are available.
 */
package ru.gardetra.sbis.login.screens.blocked.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.blocked.ClickableLinkSpan
import app.blocked.ErrorLabelHandler
import app.blocked.OpenLinkAction
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.common.util.getCompatDrawable
import ru.gardetra.sbis.design.R as DesignResources
import ru.gardetra.sbis.design.profile_decl.person.ImageData
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment
import ru.gardetra.sbis.login.screens.blocked.store.BlockedStore
import ru.gardetra.sbis.login.screens.blocked.store.BlockedStoreFactory
import ru.gardetra.sbis.login.screens.blocked.store.data.BlockedScreenArg
import ru.gardetra.sbis.login.screens.blocked.ui.list.AppVm
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

internal class BlockedController @AssistedInject constructor(
    @Assisted private val fragment: BlockedFragment,
    @Assisted viewFactory: (View) -> BlockedView,
    storeFactory: BlockedStoreFactory,
    internal val router: BlockedRouter,
    internal val args: BlockedScreenArg,
) {
    internal val store: BlockedStore = fragment.provideStore(storeFactory::create)

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Each new view lifecycle owner gets its own observer. The safe calls skip the null owner
        // the fragment posts when its view is destroyed.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // requireView is valid here because a view lifecycle only reaches
                        // ON_CREATE after the fragment's view exists.
                        val view = viewFactory(fragment.requireView())
                        // The binder is attached to the view lifecycle with CREATE_DESTROY mode,
                        // so every recreated view gets a fresh binding that ends with that view.
                        bind {
                            StateToModelFlow(store.states, this@BlockedController) bindTo view
                            BackClickedIntentFlow(view.events, this@BlockedController) bindTo store
                            store.labels bindTo { ErrorLabelHandler(this@BlockedController).handle(it) }
                        }.attachTo(source.lifecycle, mode)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself so it does not outlive the view lifecycle it
                        // was added to.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * availableApps drives both the list of app items and which error text is shown.
     */
    internal fun toModel(state: BlockedStore.State): BlockedView.Model {
        return BlockedView.Model(
            appVms = state.availableApps.map { appInfo ->
                AppVm(
                    name = appInfo.name,
                    photoData = ImageData(
                        loadPath = appInfo.icon,
                        // 0 means the theme does not define a default logo icon
                        defaultImageRes = ThemeUtil.getThemeDrawable(fragment.requireContext(), DesignResources.attr.logoViewDefaultIcon)
                            .takeIf { it != 0 }
                            ?: DesignResources.drawable.saby_bird
                    ),
                    isIconShown = appInfo.icon.isNullOrBlank().not(),
                    background = fragment.requireContext().getCompatDrawable(R.drawable.auth_blocked_app_item_bg)?.apply {
                        // 0x28 is 40 of 255, roughly 16 percent opacity for the item background.
                        alpha = 0x28
                    },
                    clickAction = OpenLinkAction(this, appInfo)
                )
            },
            errorMessage = if (state.availableApps.isEmpty()) {
                // The text is hint_1, a space, hint_2_v2, a space, then hint_3. Only hint_2_v2 is
                // clickable, and SpannedString freezes the builder into an immutable copy.
                SpannedString(SpannableStringBuilder().apply {
                    append(fragment.getString(R.string.auth_app_blocked_hint_1))
                    val colorLink = SbisColor.Attr(DesignResources.attr.linkTextColor).getColor(fragment.requireContext())
                    append(" ")
                    // Taken after the first space, so the link begins exactly at hint_2_v2. For
                    // example, a 10-character hint_1 gives spanStart 11.
                    val spanStart = length
                    append(fragment.getString(R.string.auth_app_blocked_hint_2_v2))
                    // With INCLUSIVE_EXCLUSIVE, text inserted at the span's end stays outside it,
                    // so the space and hint_3 appended next are not part of the link.
                    setSpan(ClickableLinkSpan(this@BlockedController, colorLink), spanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(" ")
                    append(fragment.getString(R.string.auth_app_blocked_hint_3))
                })
            } else {
                // When at least one app is available, a plain message is shown next to the list.
                fragment.getString(R.string.auth_app_blocked_message)
            }
        )
    }
}
