package ru.gardetra.sbis.onboarding_tour.ui

import android.view.View
import androidx.core.view.isVisible
import app.onboarding.tour.TourBannerClickListener
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonNoIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.onboarding_tour.R
import ru.gardetra.sbis.onboarding_tour.databinding.OnboardingTourContentBinding
import ru.gardetra.sbis.onboarding_tour.databinding.OnboardingTourFragmentBinding
import ru.gardetra.sbis.onboarding_tour.ui.views.CloudAnimationRunner
import ru.gardetra.sbis.onboarding_tour.ui.views.TermsConverter
import ru.gardetra.sbis.onboarding_tour.ui.views.TourCarouselAdapter
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType

/**
 * Экран тура: карусель из трёх страниц (предыдущая, видимая, следующая), кнопка перехода,
 * индикаторы страниц, кнопка баннера и ссылки на условия.
 */
class TourViewImpl(view: View, private val backgroundEffect: BackgroundEffect?) :
    BaseMviView<TourView.Model, TourView.Event>(), TourView {

    @JvmField
    val binding: OnboardingTourFragmentBinding = OnboardingTourFragmentBinding.bind(view)

    val resources get() = binding.root.resources

    /** Страницы карусели: левая, видимая и правая. */
    val previousPage: OnboardingTourContentBinding get() = binding.onboardingTourContent0
    val visiblePage: OnboardingTourContentBinding get() = binding.onboardingTourContent1
    val nextPage: OnboardingTourContentBinding get() = binding.onboardingTourContent2

    private var model = TourView.Model()

    private val adapter = TourCarouselAdapter(
        onPopulateItem = { index, pageModel -> populate(index, pageModel) },
        onItemSelected = { index -> if (index != model.position) dispatch(TourView.Event.OnPageChanged(index)) },
    )

    init {
        binding.onboardingTourCarousel.setAdapter(adapter)
        binding.onboardingTourButton.setOnClickListener { dispatch(TourView.Event.OnButtonClick(getCurrentPosition())) }
        binding.onboardingTourBlurShapes.isVisible = backgroundEffect != BackgroundEffect.NONE
        if (backgroundEffect == BackgroundEffect.DYNAMIC) {
            CloudAnimationRunner(binding) { binding.onboardingTourBlurShapes }
        }
    }

    /** Отправить событие экрана (для обработчиков нажатий вне view). */
    fun dispatchEvent(event: TourView.Event) = dispatch(event)

    fun getCurrentPosition(): Int = binding.onboardingTourCarousel.currentIndex

    /** Перейти к странице [position]. */
    fun moveToPosition(position: Int, immediately: Boolean) {
        if (position !in 0 until model.count) return
        if (immediately) {
            binding.onboardingTourCarousel.jumpToIndex(position)
        } else {
            binding.onboardingTourCarousel.transitionToIndex(position, resources.getInteger(R.integer.onboarding_tour_swipe_anim_duration))
        }
    }

    override fun render(model: TourView.Model) {
        val countChanged = model.count != this.model.count || model.passages != this.model.passages
        this.model = model
        adapter.setModel(model)
        if (countChanged) {
            binding.onboardingTourCarousel.refresh()
            binding.onboardingTourCarousel.jumpToIndex(model.position)
        } else if (getCurrentPosition() != model.position) {
            // Переход по состоянию стора - сразу: свайп пользователя карусель анимирует сама
            moveToPosition(model.position, immediately = true)
        }
        binding.onboardingTourContainer.isInteractionEnabled = model.isSwipeEnabled
        bindModel(model)
    }

    /** Показать элементы экрана, которые зависят от открытой страницы. */
    fun bindModel(model: TourView.Model) {
        val passage = model.passage ?: return
        binding.onboardingTourIndicators.count = model.count
        binding.onboardingTourIndicators.selectedIndex = model.position
        binding.onboardingTourButton.apply {
            title = passage.titleResId?.let(context::getString)
            icon = passage.icon?.let(::SbisButtonTextIcon) ?: SbisButtonNoIcon
            style = passage.style ?: primaryButtonStyle
            contentDescription = passage.runtime?.accessibilityHint?.getString(context)
        }
        binding.onboardingTourClose.apply {
            isVisible = model.bannerButton != BannerButtonType.NONE
            setText(if (model.bannerButton == BannerButtonType.CLOSE) R.string.onboarding_tour_cross else R.string.onboarding_tour_skip_title)
            setOnClickListener(TourBannerClickListener(model, this@TourViewImpl))
        }
        binding.onboardingTourTerms.apply {
            isVisible = passage.termsLinks.isNotEmpty()
            if (isVisible) {
                val caption = passage.titleCaption.takeIf { it != 0 } ?: R.string.onboarding_tour_terms_caption
                text = TermsConverter().calculateCaptionAndLinkedText(context, caption, passage.termsLinks).first
            }
        }
    }

    private fun populate(index: Int, pageModel: TourView.Model) {
        val page = when (index - getCurrentPosition()) {
            -1 -> previousPage
            0 -> visiblePage
            1 -> nextPage
            else -> return
        }
        val passage = pageModel.passage ?: return
        val context = binding.root.context
        page.onboardingTourTitle.text = passage.titleText?.getString(context)
        page.onboardingTourMessage.text = passage.descriptionText?.getString(context)
        page.onboardingTourMainImage.isVisible = passage.imageResId != null
        passage.imageResId?.let(page.onboardingTourMainImage::setImageResource)
    }
}
