/*
 * Hosts the FlashCall login screen inside a dialog content container. The Creator packs the
 * callback phone, user phone and wait time into the arguments bundle. The delegated properties
 * read them back, using a default when a key is missing and throwing when its value has the wrong
 * type. onCreate injects the fragment, hands the controller factory a builder for the view, and
 * links the container's back-stack pop to popPhoneEvent. FlashCallBindings observes that event on
 * non-tablet devices and calls switchToLegacyWay.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.login.common.utils.extentions.BundleExtractorDelegate
import ru.gardetra.sbis.login.common_screens.R
import ru.gardetra.sbis.login.common_screens.databinding.AuthCommonScreensFlashCallFragmentBinding
import ru.gardetra.sbis.login.common_screens.flash_call.screen.di.DaggerFlashCallComponent
import ru.gardetra.sbis.login.common_screens.flash_call.screen.di.FlashCallAssistedFactory
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate

/**
 * Фрагмент с экраном для FlashCall авторизации.
 */
class FlashCallFragment : Fragment(R.layout.auth_common_screens_flash_call_fragment), Content {

    /**
     * Argument keys shared by Creator, which writes the bundle, and the delegates below, which
     * read it, so each key must stay identical in both places.
     */
    companion object {
        @Deprecated("")
        private const val ARG_CALL_BACK_PHONE = "ARG_CALL_BACK_PHONE"
        @Deprecated("")
        private const val ARG_USER_PHONE = "ARG_USER_PHONE"
        @Deprecated("")
        private const val ARG_WAIT_TIME = "ARG_WAIT_TIME"
        @Deprecated("")
        private const val WAIT_TIME_DEFAULT = 120
    }

    /**
     * Фабрика контроллера данного View.
     */
    @Inject
    internal lateinit var controllerFactory: FlashCallAssistedFactory

    /**
     * Делегат для хранения события тапа перехода на экран с вводом телефона.
     */
    internal val popPhoneEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }

    /**
     * Номер телефона на который поступит звонок
     */
    private val callBackPhone: String by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(ARG_CALL_BACK_PHONE) ?: ""
        // A missing bundle or key yields an empty string. A value of any non-String type fails
        // loudly instead of being coerced.
        if (value !is String) {
            throw ClassCastException("Property $ARG_CALL_BACK_PHONE has different class screen")
        }
        value
    }

    /**
     * Номер телефона пользователя.
     */
    private val userPhone: String by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(ARG_USER_PHONE) ?: ""
        if (value !is String) {
            throw ClassCastException("Property $ARG_USER_PHONE has different class screen")
        }
        value
    }

    /**
     * Таймер ожидания звонка.
     */
    val waitTime: Int by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(ARG_WAIT_TIME) ?: WAIT_TIME_DEFAULT
        // If the key is absent, the timer falls back to 120. A value stored under this key as Long
        // rather than Int would hit this throw, because the check is an exact Int test.
        if (value !is Int) {
            throw ClassCastException("Property $ARG_WAIT_TIME has different class screen")
        }
        value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before controllerFactory is used below, because the lateinit field would
        // otherwise throw on access.
        DaggerFlashCallComponent.factory().create(this).inject(this)
        super.onCreate(savedInstanceState)

        // The lambda receives the fragment's root View and binds the generated layout binding to
        // it. The phone values are pulled lazily from the arguments at that point.
        controllerFactory.inject(this) { view ->
            FlashCallViewImpl(AuthCommonScreensFlashCallFragmentBinding.bind(view), callBackPhone, userPhone)
        }
        // containerAs returns null when the fragment is not hosted by a ContainerMovableDelegate,
        // and then no pop handler is registered. Otherwise a pop posts Unit to popPhoneEvent.
        ContentFragmentUtils.containerAs(this, ContainerMovableDelegate::class.java)?.setPopBackStack { popPhoneEvent.value = Unit }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Создатель фрагмента.
     * @param callBackPhone Номер телефона на который поступит звонок.
     * @param userPhone Номер телефона пользователя.
     * @param waitTime Таймер ожидания звонка.
     */
    @Parcelize
    class Creator(private val callBackPhone: String, private val userPhone: String, private val waitTime: Int) : ContentCreatorParcelable {
        /**@SelfDocumented*/
        override fun createFragment(): Fragment {
            // waitTime goes in as a boxed Int, so the waitTime delegate's Int check passes for
            // fragments built through this Creator.
            return FlashCallFragment().apply {
                arguments = bundleOf(
                        ARG_CALL_BACK_PHONE to callBackPhone,
                        ARG_USER_PHONE to userPhone,
                        ARG_WAIT_TIME to waitTime
                )
            }
        }
    }


}
