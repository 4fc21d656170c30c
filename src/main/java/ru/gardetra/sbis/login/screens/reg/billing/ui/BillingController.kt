/*
 * Connects the billing registration screen's view to its MVI store, and turns store labels into
 * navigation and field updates. Each time the fragment's view lifecycle reaches ON_CREATE, a new
 * view wrapper is built and bound: view events become store intents, store states become view
 * models, and labels go to consume. The binding is attached in CREATE_DESTROY mode, so it lasts
 * only as long as that view lifecycle. The init block also gives the router a navigator and
 * registers a fragment result listener under "SELECT_ORG_RESULT".
 */
package ru.gardetra.sbis.login.screens.reg.billing.ui

import android.content.Context
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import app.login.billing.SelectOrgResultHandler
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * The fragment and view factory are supplied when the controller is created; the store factory and
 * router come from injection.
 */
internal class BillingController @AssistedInject constructor(
    @Assisted val fragment: BillingFragment,
    @Assisted viewFactory: (View) -> BillingView,
    storeFactory: BillingStoreFactory,
    val router: BillingRouter
) {

    /**
     * Obtained through provideStore for this fragment and the BillingStore class, with
     * storeFactory::create passed as the creator.
     */
    internal val store: BillingStore = provideStore(fragment, BillingStore::class, storeFactory::create)

    init {
        // The router's navigation calls are carried out through this navigator, which wraps the
        // fragment.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Привязка создаётся заново для каждого жизненного цикла представления фрагмента.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // A fresh view wrapper is built around the current fragment view each
                            // time, so a recreated view never reuses the previous wrapper.
                            val view = viewFactory(fragment.requireView())
                            bind {
                                view.events.map { it.toIntent() } bindTo store
                                store.states.map { it.toModel() } bindTo view
                                store.labels bindTo { consume(it) }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Removing the observer lets the finished view lifecycle drop it; the next
                        // view lifecycle gets its own observer through the LiveData callback.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> {
                        }
                    }
                }
            })
        }
        // Registered once per controller; the handler receives this controller to act on the
        // selection result.
        fragment.setFragmentResultListener("SELECT_ORG_RESULT", SelectOrgResultHandler(this))
    }

    /**
     * The Error label shows localizedMessage, or message when that is null. SetupFio writes only
     * when a fragment view exists and the FIO field is visible; otherwise the value is dropped.
     */
    internal fun consume(label: BillingStore.Label) {
        when (label) {
            BillingStore.Label.NavigateBack -> router.navigateBack()
            is BillingStore.Label.Error -> router.showErrorDialog(
                label.error.localizedMessage ?: label.error.message
            )
            is BillingStore.Label.SetupFio -> fragment.view
                ?.findViewById<TextInputView>(R.id.auth_fio)
                ?.takeIf { it.visibility == View.VISIBLE }
                ?.value = label.value
            is BillingStore.Label.ShowSelectOrgPanel -> router.showSelectOrgPanel(label.type)
        }
    }

    /**
     * A null value leaves the field untouched; otherwise the input view with this id is looked up
     * inside the given view and its value is set.
     */
    internal fun insertValue(view: View, id: Int, value: String?) {
        value?.let { view.findViewById<BaseInputView>(id)!!.value = it }
    }

    /**
     * Each view event maps to exactly one intent, and events that carry data copy their fields
     * unchanged.
     */
    internal fun BillingView.Event.toIntent(): BillingStore.Intent =
        when (this) {
            BillingView.Event.OnClickBackButton -> BillingStore.Intent.NavigateBack
            is BillingView.Event.OnDataInserted -> BillingStore.Intent.OnDataInserted(
                companyName = companyName,
                inn = inn,
                kpp = kpp,
            )
            is BillingView.Event.OnInnValueChanged -> BillingStore.Intent.OnInnValueChanged(value = value)
            is BillingView.Event.OnCompanyValueChanged -> BillingStore.Intent.OnCompanyValueChanged(value = value)
            is BillingView.Event.OnKppValueChanged -> BillingStore.Intent.OnKppValueChanged(value = value)
            BillingView.Event.OnSelectOrgClicked -> BillingStore.Intent.OnSelectOrgClicked
        }

    /**
     * innMaxLength is passed as innLenght. Each status is resolved with the fragment's context, so
     * this must run while the fragment is attached.
     */
    internal fun BillingStore.State.toModel(): BillingView.Model =
        BillingView.Model(
            isOrgNameShown = isOrgNameShown,
            isFioShown = isFioShown,
            isKppShown = isKppShown,
            isInnShown = isInnShown,
            innLenght = innMaxLength,
            innStatus = innStatus.toValidationStatus(fragment.requireContext()),
            orgNameStatus = orgNameStatus.toValidationStatus(fragment.requireContext()),
            kppStatus = kppStatus.toValidationStatus(fragment.requireContext())
        )

    /**
     * Приводит значение платформенной локализованной строки [string] к виду [ValidationStatus] дизайн-системы.
     *
     * Если строка пустая - сообщение об ошибке будет сброшено.
     */
    private fun PlatformSbisString.toValidationStatus(context: Context): ValidationStatus {
        // Whitespace-only text also counts as empty: " " gives Default(" "), while "Invalid INN"
        // gives Error("Invalid INN").
        return getString(context)
            .takeIf(String::isNotBlank)?.let { ValidationStatus.Error(it) }
            // Иначе отображается пустой статус.
            ?: ValidationStatus.Default(" ")
    }
}
