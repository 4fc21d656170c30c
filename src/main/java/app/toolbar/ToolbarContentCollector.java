/*
 * Receives header-title values from a Kotlin flow and rebuilds a fragment's settings toolbar for
 * each one. A null title yields the resource-based settings title tagged with NavxId.SETTINGS,
 * while a non-null title is shown as given with no navigation id. The fragment chooses between
 * large and small title layouts, using a separate flag for the null case, and the result is set on
 * the toolbar held by the fragment's view holder.
 */
package app.toolbar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.base_app_components.BaseMasterContainerFragment;
import ru.gardetra.sbis.common.navigation.NavxId;
import ru.gardetra.sbis.design.theme.res.PlatformSbisString;
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent;

public final class ToolbarContentCollector implements FlowCollector {

    public final BaseMasterContainerFragment fragment;

    public ToolbarContentCollector(BaseMasterContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // An emission that is neither null nor a String throws ClassCastException here.
        String headerTitle = (String) value;

        PlatformSbisString title;
        NavxId navxId;

        // For example, emitting null gives Res(auth_settings_settings_title) with SETTINGS, while
        // emitting "Profile" gives Value("Profile") with a null id.
        if (headerTitle == null) {
            title = new PlatformSbisString.Res(R.string.auth_settings_settings_title);
            navxId = NavxId.SETTINGS;
        } else {
            title = new PlatformSbisString.Value(headerTitle);
            navxId = null;
        }

        boolean isLarge;
        // Null and non-null titles consult different fragment flags, so a stub title can be large
        // while a real title is small.
        if (headerTitle == null) {
            isLarge = fragment.isLargeStubTitle();
        } else {
            isLarge = fragment.isLargeTitle();
        }

        SbisTopNavigationContent toolbarContent;
        // Both branches pass the same title and navxId; only the content class and its argument
        // list differ.
        if (isLarge) {
            toolbarContent = new SbisTopNavigationContent.LargeTitle(
                    title,
                    null,
                    null,
                    null,
                    null,
                    navxId,
                    null,
                    94,
                    null
            );
        } else {
            toolbarContent = new SbisTopNavigationContent.SmallTitle(
                    title,
                    null,
                    null,
                    null,
                    navxId,
                    null,
                    46,
                    null
            );
        }

        // The view holder must be available on every emission, or this dereference fails.
        BaseMasterContainerFragment._access$getViewHolder(fragment)
                .settingsToolbar
                .setContent(toolbarContent);

        // Returns Unit without suspending, so each emission is handled synchronously.
        return Unit.INSTANCE;
    }
}
