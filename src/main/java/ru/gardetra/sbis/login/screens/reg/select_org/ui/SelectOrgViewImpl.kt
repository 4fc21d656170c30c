/*
 * Renders the organization-selection model into the bound layout. A diff renderer updates the list
 * or the stub only when that field of the model changes, and each view's visibility follows its
 * data.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.login.databinding.AuthSelectOrgFragmentBinding

/**
 * Реализация view для экрана авторизации по ИНН для регистрации.
 */
class SelectOrgViewImpl(
    private val binding: AuthSelectOrgFragmentBinding,
) : BaseMviView<SelectOrgView.Model, Unit>(), SelectOrgView {

    /**
     * [ViewRenderer] для экрана.
     */
    override val renderer: ViewRenderer<SelectOrgView.Model> = diff {
        diff(SelectOrgView.Model::organizations) { state ->
            processList(state)
        }

        diff(SelectOrgView.Model::stub) { stub ->
            processStub(stub)
        }
    }

    private fun processList(data: ListData) {
        binding.authOrgsList.run {
            setListData(data)
            // With itemsTotal 0, the list view is hidden.
            isVisible = data.itemsTotal > 0
        }
    }

    private fun processStub(content: StubViewContent?) {
        binding.authStub.run {
            // A null stub leaves the previous content in place but hides the stub view.
            if (content != null) {
                setContent(content)
            }

            isVisible = content != null
        }
    }
}
