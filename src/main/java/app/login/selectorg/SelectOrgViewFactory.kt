/*
 * Builds a SelectOrgViewImpl from an inflated root View by binding AuthSelectOrgFragmentBinding to
 * that view and passing the binding on.
 */
package app.login.selectorg

import android.view.View
import ru.gardetra.sbis.login.databinding.AuthSelectOrgFragmentBinding
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgViewImpl

/**
 * Фабрика для создания представления экрана [ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgViewImpl].
 */
object SelectOrgViewFactory : (View) -> SelectOrgViewImpl {

    override fun invoke(view: View): SelectOrgViewImpl {
        // bind throws if the view lacks the layout's required child views.
        return SelectOrgViewImpl(AuthSelectOrgFragmentBinding.bind(view))
    }
}
