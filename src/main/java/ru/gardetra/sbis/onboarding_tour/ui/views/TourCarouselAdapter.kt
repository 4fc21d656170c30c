package ru.gardetra.sbis.onboarding_tour.ui.views

import android.view.View
import androidx.constraintlayout.helper.widget.Carousel
import ru.gardetra.sbis.onboarding_tour.ui.TourView

/**
 * Кастомный класс адаптера для [Carousel], заполняющий его содержимым.
 *
 * @property onPopulateItem Лямбда, вызываемая при создании новой "страницы" карусели [TourView].
 * @property onItemSelected Лямбда, вызываемая при выборе новой "страницы" карусели [TourView].
 */
internal class TourCarouselAdapter(
    private val onPopulateItem: (Int, TourView.Model) -> Unit,
    private val onItemSelected: (Int) -> Unit
) : Carousel.Adapter {

    private lateinit var data: TourView.Model

    /**
     * Zero until setModel is first called, so the carousel has no pages before that.
     */
    override fun count(): Int = if (::data.isInitialized) data.count else 0

    override fun onNewItem(index: Int) {
        onItemSelected(index)
    }

    override fun populate(view: View?, index: Int) {
        // The given view is not touched. Each page receives a model copy for its own index through
        // onPopulateItem.
        onPopulateItem(index, data.copy(index))
    }

    /**
     * Установка состояния экрана.
     *
     * @param model Модель с данными для отображения.
     */
    fun setModel(model: TourView.Model) {
        // Only stores the model and does not ask the carousel to redraw.
        this.data = model
    }
}
