package app.callables;

import io.reactivex.functions.Cancellable;

import ru.gardetra.sbis.platform.generated.Subscription;

public final class SubscriptionCanceller implements Cancellable {

    public final int mode;

    public final Subscription subscription;

    public SubscriptionCanceller(Subscription subscription, int i) {
        this.mode = i;
        this.subscription = subscription;
    }

    @Override
    public final void cancel() {
        // Every mode disables the subscription, so the mode value makes no difference when
        // cancelling.
        switch (this.mode) {
            case 0:
                this.subscription.disable();
                return;
            case 1:
                this.subscription.disable();
                return;
            default:
                this.subscription.disable();
                return;
        }
    }
}
