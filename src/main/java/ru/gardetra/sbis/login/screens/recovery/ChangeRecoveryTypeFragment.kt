/*
 * Fills a panel with a title and two buttons and turns each tap into a call on the injected
 * RecoveryDelegate. Creator packs the texts, the panel type and an optional value into the
 * fragment's arguments, and onViewCreated reads them back, getting the type from
 * TypeKeySpecReader. In CHANGE mode the buttons set the recipient type to EMAIL or PHONE. In the
 * clarify modes they request recovery ways for the stored value as PHONE or EMAIL, or as UNKNOWN.
 */
package ru.gardetra.sbis.login.screens.recovery

import kotlinx.parcelize.Parcelize
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthRecoveryMovablePanelBinding
import ru.gardetra.sbis.login.screens.recovery.host.data.RecipientType
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate

/**
 * Панель выбора способа восстановления пароля: по почте или по телефону ([Type.CHANGE]), либо
 * уточнение, является ли введённое значение телефоном (почтой) или логином ([Type.CLARIFY_FOR_PHONE],
 * [Type.CLARIFY_FOR_EMAIL]).
 */
class ChangeRecoveryTypeFragment : Fragment(R.layout.auth_recovery_movable_panel) {

    /**
     * Set in onCreate, so it is ready before any click listener added in onViewCreated can run.
     */
    @Inject
    internal lateinit var recoveryDelegate: RecoveryDelegate

    /** Назначение панели. */
    enum class Type { CHANGE, CLARIFY_FOR_PHONE, CLARIFY_FOR_EMAIL }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects here, earlier than onViewCreated, whose listeners use recoveryDelegate. Without
        // this the lateinit stays unset and the first tap throws.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, and Creator
        // always sets them.
        val args = requireArguments()
        val type = TypeKeySpecReader(this).invoke()
        // extra may be null, and the listeners pass it on as an empty string through orEmpty.
        val extra = args.getString(ARG_EXTRA)
        with(AuthRecoveryMovablePanelBinding.bind(view)) {
            authRecoveryPanelTitle.text = args.getString(ARG_TITLE)
            authRecoveryPanelFirstButton.title = args.getString(ARG_BY_EMAIL)
            authRecoveryPanelSecondButton.title = args.getString(ARG_BY_PHONE)
            // Первая кнопка: почта (смена способа) или "это телефон/почта" (уточнение); вторая:
            // телефон (смена способа) или "это логин" (уточнение).
            authRecoveryPanelFirstButton.setOnClickListener {
                // For example, CLARIFY_FOR_PHONE with a null extra asks for the recovery ways of
                // an empty string as PHONE.
                when (type) {
                    Type.CHANGE -> recoveryDelegate.updateType(RecipientType.EMAIL)
                    Type.CLARIFY_FOR_PHONE -> recoveryDelegate.getRecoveryWays(extra.orEmpty(), RecipientType.PHONE)
                    Type.CLARIFY_FOR_EMAIL -> recoveryDelegate.getRecoveryWays(extra.orEmpty(), RecipientType.EMAIL)
                }
            }
            authRecoveryPanelSecondButton.setOnClickListener {
                // Both clarify types fall into else, and any new Type value also lands there
                // unless it gets its own branch.
                when (type) {
                    Type.CHANGE -> recoveryDelegate.updateType(RecipientType.PHONE)
                    else -> recoveryDelegate.getRecoveryWays(extra.orEmpty(), RecipientType.UNKNOWN)
                }
            }
        }
    }

    /**
     * Создатель содержимого шторки.
     *
     * @property typeTitle заголовок панели
     * @property byEmailText текст первой кнопки
     * @property byPhoneText текст второй кнопки
     * @property type назначение панели
     * @property extra уточняемые телефон или почта
     */
    @Parcelize
    class Creator(
        private val typeTitle: String,
        private val byEmailText: String,
        private val byPhoneText: String,
        private val type: Type,
        private val extra: String?
    ) : ContentCreatorParcelable {

        /**
         * Each call builds a new fragment with a fresh Bundle, so the panel can be recreated from
         * this Parcelable creator.
         */
        override fun createFragment(): Fragment = ChangeRecoveryTypeFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, typeTitle)
                putString(ARG_BY_EMAIL, byEmailText)
                putString(ARG_BY_PHONE, byPhoneText)
                putString(ARG_EXTRA, extra)
                // The type is stored through typeKeySpec rather than putString, so it must be read
                // back with the same spec.
                putKeySpec(typeKeySpec, type)
            }
        }
    }

    companion object {
        /**
         * Private keys shared by Creator, which writes them, and onViewCreated, which reads them.
         * Changing only one side loses the value.
         */
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_BY_EMAIL = "ARG_BY_EMAIL"
        private const val ARG_BY_PHONE = "ARG_BY_PHONE"
        private const val ARG_EXTRA = "ARG_EXTRA"

        /** Ключ назначения панели в аргументах. */
        val typeKeySpec: KeySpec<Type> = KeySpecImpl(
            "typeKeySpec",
            Bundle::putSerializable,
            { bundle: Bundle, key: String -> BundleSerializableReader(bundle, key) as? Type },
            Intent::putExtra,
            { intent: Intent, key: String -> IntentSerializableReader(intent, key) as? Type },
        ).nonNull()
    }
}
