/*
 * Hosts the organization selection screen inside a movable modal panel. The companion builds an
 * instant, auto-closeable panel expanded to full peek height. Its parcelable Creator recreates the
 * fragment with the account type stored in the fragment's arguments. On creation the fragment is
 * first injected by a Dagger component built from itself, and then the injected factory attaches
 * the controller and the view factory.
 */
package ru.gardetra.sbis.login.screens.reg.select_org

import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.select_org.di.DaggerSelectOrgComponent
import ru.gardetra.sbis.login.screens.reg.select_org.di.SelectOrgAssistedFactory
import ru.gardetra.sbis.login.screens.reg.select_org.di.typeKeySpec
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import app.login.selectorg.SelectOrgViewFactory

/**
 * Фрагмент выбора организации.
 */
internal class SelectOrgFragment : Fragment(R.layout.auth_select_org_fragment),
    Content {

    @Inject
    lateinit var controllerFactory: SelectOrgAssistedFactory

    override fun onCloseContent() {
        super.onCloseContent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the controllerFactory use below, because reading an
        // uninitialised lateinit property throws.
        DaggerSelectOrgComponent.factory().create(this).inject(this)
        super.onCreate(savedInstanceState)
        controllerFactory.inject(this, SelectOrgViewFactory)
    }

    /**
     * Returns false, so back presses are not consumed here.
     */
    override fun onBackPressed(): Boolean = false

    @Parcelize
    class Creator(private val accountType: AccountType) : ContentCreatorParcelable {
        override fun createFragment(): Fragment = create(accountType)
    }

    companion object {
        private fun create(accountType: AccountType): SelectOrgFragment = SelectOrgFragment().apply {
            arguments = Bundle().apply {
                // The account type is stored in the arguments under typeKeySpec; it is the only
                // argument the fragment is given.
                putKeySpec(typeKeySpec, accountType)
            }
        }

        /**
         * Создаёт [ContainerMovableDialogFragment] для вызова модального окна с панелью поиска
         * организаций.
         * @return [ContainerMovableDialogFragment]
         */
        fun createSelectOrgPanel(accountType: AccountType): ContainerMovableDialogFragment =
            ContainerMovableDialogFragment.Builder()
                .instant(true)
                .setExpandedPeekHeight(MovablePanelPeekHeight.Percent(1f))
                .setAutoCloseable(true)
                .setContentCreator(Creator(accountType))
                .build()
    }
}
