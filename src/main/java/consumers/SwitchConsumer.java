/*
 * Routes each item an RxJava source emits to one wrapped callback, so a single class serves many
 * callback types. The integer given at construction picks which cast and invoke call accept makes.
 * The id and the target object must agree, because a mismatch only shows up as a
 * ClassCastException when the first item arrives.
 */
package consumers;

import io.reactivex.functions.Consumer;

import ru.gardetra.sbis.auth_settings.account.AccountSettingsItem;
import ru.gardetra.sbis.design.utils.image_loading.reloadmanager.ImageReloadManager;

import app.accountsettings.ui.ItemActionHandler;
import app.accountsettings.ui.TimberInfoLogger;
import app.callbacks3.MultiActionLambda;
import app.logpackage.ErrorActionLambda;
import app.logpackage.LogPackageActionLambda;
import app.navigation.binders.TabItemBinder;
import app.navigation.binders.TimberWarnLogger;
import authsettings.ui.LogErrorAction;
import design.imageloading.ImageReloadLambda;
import ui.callbacks.DispatchLambda;

public final class SwitchConsumer implements Consumer {
    /**
     * Selects the branch in accept. Ids 0 to 21 have explicit cases, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int $r8$classId;
    /**
     * Callback that receives every item. It is cast again on each call and is not checked at
     * construction.
     */
    public final Object f$0;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object it) {
        switch (this.$r8$classId) {
            case 0:
                ((DispatchLambda) this.f$0).invoke(it);
                return;
            // Ids 1, 2 and 21 cast the item to Throwable, so they only fit consumers of error
            // signals. Any other item type throws ClassCastException.
            case 1:
                ((RecipientWasSentErrorHandler) this.f$0).invoke((Throwable) it);
                return;
            case 2:
                ((RecipientWasSentErrorHandler) this.f$0).invoke((Throwable) it);
                return;
            case 3:
                ((DispatchLambda) this.f$0).invoke(it);
                return;
            case 4:
                ((ErrorActionLambda) this.f$0).invoke(it);
                return;
            case 5:
                ((LogPackageActionLambda) this.f$0).invoke(it);
                return;
            case 6:
                ((LogPackageActionLambda) this.f$0).invoke(it);
                return;
            case 7:
                ((LogPackageActionLambda) this.f$0).invoke(it);
                return;
            case 8:
                ((ErrorActionLambda) this.f$0).invoke(it);
                return;
            case 9:
                // Reading this static field makes sure AccountSettingsItem is initialized before
                // the handler runs.
                AccountSettingsItem.Companion companion = AccountSettingsItem.Companion;
                ((ItemActionHandler) this.f$0).invoke(it);
                return;
            case 10:
                AccountSettingsItem.Companion companion2 = AccountSettingsItem.Companion;
                ((ItemActionHandler) this.f$0).invoke(it);
                return;
            case 11:
                ((MultiActionLambda) this.f$0).invoke(it);
                return;
            case 12:
                ((TimberInfoLogger) this.f$0).invoke(it);
                return;
            case 13:
                ((TabItemBinder) this.f$0).invoke(it);
                return;
            case 14:
                ((TabItemBinder) this.f$0).invoke(it);
                return;
            case 15:
                ((TabItemBinder) this.f$0).invoke(it);
                return;
            case 16:
                ((TabItemBinder) this.f$0).invoke(it);
                return;
            case 17:
                ((TabItemBinder) this.f$0).invoke(it);
                return;
            case 18:
                ((TimberWarnLogger) this.f$0).invoke(it);
                return;
            case 19:
                ((TabItemBinder) this.f$0).invoke(it);
                return;
            case 20:
                ((TabItemBinder) this.f$0).invoke(it);
                return;
            case 21:
                ((LogErrorAction) this.f$0).invoke((Throwable) it);
                return;
            // The default case expects a Boolean item. A null item is passed through, since
            // casting null to Boolean succeeds.
            default:
                ImageReloadManager imageReloadManager = ImageReloadManager.INSTANCE;
                ((ImageReloadLambda) this.f$0).invoke((Boolean) it);
                return;
        }
    }

    /**
     * The target comes first and the id second. For example, new SwitchConsumer(handler, 21) casts
     * handler to LogErrorAction and each item to Throwable.
     */
    public SwitchConsumer(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }
}
