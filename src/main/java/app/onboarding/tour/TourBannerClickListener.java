/*
 * Handles a click on an onboarding tour banner in one of two modes, and the constructor's argument
 * order fixes the mode. Mode 0 first runs the model's banner command. It then closes the tour if
 * the button is CLOSE or the carousel is on its last item, and otherwise moves one step past the
 * model's position when the button is SKIP. Mode 1 binds the model to the view again.
 */
package app.onboarding.tour;

import android.view.View;

import ru.gardetra.sbis.onboarding_tour.ui.TourView;
import ru.gardetra.sbis.onboarding_tour.ui.TourViewImpl;
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.BannerCommand;
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType;

/**
 * Обработчик нажатия на баннер онбординга.
 */
public final class TourBannerClickListener implements View.OnClickListener {

    public final TourViewImpl tourView;
    public final TourView.Model model;
    /**
     * Set to 0 by the (model, tourView) constructor and to 1 by the (tourView, model) one; onClick
     * treats any non-zero value as mode 1.
     */
    public final int action;

    public TourBannerClickListener(TourView.Model model, TourViewImpl tourView) {
        action = 0;
        this.model = model;
        this.tourView = tourView;
    }

    public TourBannerClickListener(TourViewImpl tourView, TourView.Model model) {
        action = 1;
        this.tourView = tourView;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                sbisTrailingButton(view);
                break;
            default:
                bannerRetryClickListener(view);
                break;
        }
    }

    private void bannerRetryClickListener(View view) {
        tourView.bindModel(model);
    }

    private void sbisTrailingButton(View view) {
        BannerCommand command = model.getBannerCommand();
        // The command runs on every click in this mode, before the close or skip decision.
        if (command != null) command.invoke();

        BannerButtonType type = model.getBannerButton();
        if (type == BannerButtonType.CLOSE ||
            tourView.getCurrentPosition() == tourView.binding.onboardingTourCarousel.getCount() - 1) {
            tourView.dispatchEvent(TourView.Event.OnCloseClick.INSTANCE);
        } else if (model.getBannerButton() == BannerButtonType.SKIP) {
            int position = model.getPosition();
            // From model position 1 this moves to 2; the target comes from the model's position,
            // not from getCurrentPosition.
            tourView.moveToPosition(position + 1, false);
        }
    }
}
