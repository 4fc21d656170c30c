/*
 * Adapts many unrelated callback objects to the RxJava Consumer interface through one class. The
 * constructor stores a target and an integer tag, and accept casts the target to the type that tag
 * names and passes the value to its invoke method. The tag is fixed at construction, so one
 * instance always dispatches the same way. Several tags share a target type, and a few first read
 * a static instance or companion of a related class.
 */
package app.plugins;

import actions.ValueAction;

import androidx.room.Z_2;

import app.crud.ui.DataChangeBinder;

import app.language.ButtonUpdater;

import app.logging.ErrorLogger;

import app.settings.button.SettingsExtraDataSetter;

import app.callbacks.LogsErrorHandler;
import app.callbacks.LogsErrorHandlerAlt;
import app.callbacks.UnitFunction;

import movable.ContainerEventHandler;
import app.callbacks3.PeekHeightChangeHandler;

import app.multipicker.MultiPickerItemUpdater;

import app.navigation.NavigationPluginInitializer;

import app.navigation.NavMenuItemBinder;

import app.navigation.menu.DebouncedObserverAction;

import app.rx.mapping.RxDispatchFunction;

import pelrevio.ReceiverDispatchFunction;

import settings.items.ListUpdater;

import app.subscription.SubscriptionHandler;

import whatsnew.WhatsNewCallbacks;

import app.zenronia.component.AuthEventListener;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import ru.gardetra.sbis.design.navigation.NavigationPlugin;
import ru.gardetra.sbis.design.whats_new.SbisWhatsNewPlugin;
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerLayout;
import ru.gardetra.sbis.list.base.presentation.ListPresentationAction;
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl;
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin;
import ru.gardetra.sbis.settings_screen.view.SettingsScreenFragment;

/**
 * Forwards each value to the handler selected by {@code type}.
 */
public final class SwitchingConsumer implements Consumer {

    /**
     * Chooses the switch branch in accept. Values 0 through 28 have explicit branches, and any
     * other value, including negatives, falls to the default.
     */
    public final int type;
    /**
     * Callback that receives each value. Its runtime class must match the type cast in the branch
     * chosen by type, or accept throws ClassCastException.
     */
    public final Object target;

    public SwitchingConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // The handler is cast in each branch rather than once, because its type depends on the
        // tag; for example, type 9 requires a ButtonUpdater and type 10 an ErrorLogger.
        Object handler = target;

        switch (type) {
            case 0:
                ((ListLoadHandler) handler).invoke(value);
                return;
            case 1:
                ((ValueAction) handler).invoke(value);
                return;
            case 2:
                // Reading a static field forces the class that holds it to be initialized before
                // the handler runs, if that has not happened yet; cases 3 to 6, 8 and 22 do the
                // same.
                SettingsScreenFragment.Companion settingsCompanion = SettingsScreenFragment.Companion;
                ((ListUpdater) handler).invoke(value);
                return;
            case 3:
                // Types 3 and 4 run identical code, so either tag gives the same result for the
                // same handler.
                SbisWhatsNewPlugin whatsNewPlugin = SbisWhatsNewPlugin.INSTANCE;
                ((WhatsNewCallbacks) handler).invoke(value);
                return;
            case 4:
                SbisWhatsNewPlugin whatsNewPluginInstance = SbisWhatsNewPlugin.INSTANCE;
                ((WhatsNewCallbacks) handler).invoke(value);
                return;
            case 5:
                ContainerMovableDelegateImpl.Companion movableCompanion = ContainerMovableDelegateImpl.Companion;
                ((PeekHeightChangeHandler) handler).invoke(value);
                return;
            case 6:
                // Types 6, 16 and 25 all expect a ContainerEventHandler, but only type 6 reads the
                // companion first.
                ContainerMovableDelegateImpl.Companion movableDelegateCompanion = ContainerMovableDelegateImpl.Companion;
                ((ContainerEventHandler) handler).invoke(value);
                return;
            case 7:
                ((ListPresentationAction) handler).invoke(value);
                return;
            case 8:
                ZenroNiaPlugin plugin = ZenroNiaPlugin.INSTANCE;
                ((AuthEventListener) handler).invoke(value);
                return;
            case 9:
                ((ButtonUpdater) handler).invoke(value);
                return;
            case 10:
                ((ErrorLogger) handler).invoke(value);
                return;
            case 11:
                ((Z_2) handler).invoke(value);
                return;
            case 12:
                ((DataChangeBinder) handler).invoke(value);
                return;
            case 13:
                ((SettingsExtraDataSetter) handler).invoke(value);
                return;
            // Types 13 and 14 both route to a SettingsExtraDataSetter, with no difference in
            // behavior.
            case 14:
                ((SettingsExtraDataSetter) handler).invoke(value);
                return;
            case 15:
                ((RxDispatchFunction) handler).invoke(value);
                return;
            case 16:
                ((ContainerEventHandler) handler).invoke(value);
                return;
            case 17:
                ((ReceiverDispatchFunction) handler).invoke(value);
                return;
            case 18:
                ((UnitFunction) handler).getClass();
                Unit unit = (Unit) value;
                return;
            case 19:
                ((LogsErrorHandler) handler).invoke(value);
                return;
            case 20:
                ((UnitFunction) handler).getClass();
                Unit unitValue = (Unit) value;
                return;
            case 21:
                ((LogsErrorHandlerAlt) handler).invoke(value);
                return;
            case 22:
                NavigationPlugin navigationPlugin = NavigationPlugin.INSTANCE;
                ((NavigationPluginInitializer) handler).invoke(value);
                return;
            case 23:
                int i = MultiPickerLayout.DEFAULT_VALUE;
                ((MultiPickerItemUpdater) handler).invoke(value);
                return;
            case 24:
                ((DebouncedObserverAction) handler).invoke(value);
                return;
            case 25:
                ((ContainerEventHandler) handler).invoke(value);
                return;
            case 26:
                ((SubscriptionHandler) handler).invoke(value);
                return;
            case 27:
                ((NavMenuItemBinder) handler).invoke(value);
                return;
            // Types 27, 28 and every unmatched tag reach the same NavMenuItemBinder call, so type
            // 99, for example, behaves exactly like type 27.
            case 28:
                ((NavMenuItemBinder) handler).invoke(value);
                return;
            default:
                ((NavMenuItemBinder) handler).invoke(value);
                return;
        }
    }
}
