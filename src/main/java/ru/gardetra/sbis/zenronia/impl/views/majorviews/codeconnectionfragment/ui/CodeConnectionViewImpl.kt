/*
 * Connects the connection-code screen to an MVI view by turning clicks into view events and
 * drawing incoming models through a set of renderers. The init block first attaches click
 * listeners to the buttons and operator texts. It then builds the renderer as a CodeConnectionDiff
 * that holds fourteen binders, all sharing one binding. Each model reaches render, which logs the
 * call and hands the model to the base view, which passes it on to that renderer.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorMagicCodeConnectionBinding
import timber.log.Timber

//region Вью отображении экрана по показу операторского кода.

/**
 * Реализация вью по показу кода подключения.
 */
internal class CodeConnectionViewImpl(binding: ZenroniaMajorMagicCodeConnectionBinding) :
    BaseMviView<CodeConnectionView.CodeConnectionModel, CodeConnectionView.Event>(),
    CodeConnectionView {

    /**
     * Declared without an initializer, so it must be assigned in init, exactly once.
     */
    override val renderer: ViewRenderer<CodeConnectionView.CodeConnectionModel>

    init {
        binding.zenroniaUpdateCodeButton.setOnClickListener { dispatch(CodeConnectionView.Event.UpdateCodeEvent) }

        binding.zenroniaShareCodeButton.setOnClickListener { dispatch(CodeConnectionView.Event.CopyCodeEvent) }

        // The reject button and the cancel button both send CancelEvent, so a handler cannot tell
        // them apart.
        binding.zenroniaRejectButton.setOnClickListener { dispatch(CodeConnectionView.Event.CancelEvent) }

        binding.zenroniaSbisAllowButton.setOnClickListener { dispatch(CodeConnectionView.Event.AllowSessionEvent) }

        binding.zenroniaSbisButtonCancel.setOnClickListener { dispatch(CodeConnectionView.Event.CancelEvent) }

        // Tapping the company title or the operator name shows that text in a panel.
        binding.zenroniaOperatorTitleCompany.setOnClickListener {
            // The text is read when the tap happens, so it carries whatever a renderer last put
            // there.
            dispatch(CodeConnectionView.Event.OperatorDataClickEvent(binding.zenroniaOperatorTitleCompany.text.toString()))
        }

        binding.zenroniaOperatorName.setOnClickListener {
            dispatch(CodeConnectionView.Event.OperatorDataClickEvent(binding.zenroniaOperatorName.text.toString()))
        }

        // Every binder below receives the same binding, so each one writes to the same views.
        renderer = CodeConnectionDiff().apply {
            binders += CodeConnectionIdRenderer(binding)

            binders += AllowAndCancelRenderer(binding)

            binders += ProgressRenderer(binding)

            binders += OperatorViewsRenderer(binding)

            binders += OperatorNameRenderer(binding)

            binders += OperatorCompanyRenderer(binding)

            binders += ProvideCodeTitleRenderer(binding)

            binders += OperatorTitleRenderer(binding)

            binders += OperatorPhotoRenderer(binding)

            binders += OperatorPhotoDataRenderer(binding)

            binders += ShareCodeButtonVisibilityRenderer(binding)

            binders += ShareCodeButtonEnabledRenderer(binding)

            binders += UpdateCodeButtonVisibilityRenderer(binding)

            binders += UpdateCodeButtonEnabledRenderer(binding)
        }
    }

    /**
     * @SelfDocumented
     */
    override fun render(model: CodeConnectionView.CodeConnectionModel) {
        // Logs each render, without the model contents, before any binder runs.
        Timber.i("MVI render")
        // The base view forwards the model to the renderer built in init.
        super.render(model)
    }
}

//endregion
