/*
 * Routes a click on the crash info screen to one of two handlers chosen by the action code fixed
 * at construction: leaving the screen through the hosting activity's back handling, or passing the
 * share request to the fragment's presenter.
 */
package app.crashinfo.click;

import android.view.View;

import ru.gardetra.sbis.application_tools.logcrashesinfo.crashes.CrashInfoFragment;

public final class CrashInfoClickListener implements View.OnClickListener {
    // 0 navigates back, any other value shares the crash info
    public final int action;
    public final CrashInfoFragment fragment;

    public CrashInfoClickListener(CrashInfoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                CrashInfoFragment crashInfoFragment = fragment;
                CrashInfoFragment.Companion companion = CrashInfoFragment.Companion;
                // requireActivity throws if the fragment is no longer attached to an activity when
                // the click arrives.
                crashInfoFragment.requireActivity().onBackPressed();
                return;
            default:
                CrashInfoFragment crashInfoFragment2 = fragment;
                CrashInfoFragment.Companion companion2 = CrashInfoFragment.Companion;
                crashInfoFragment2.getPresenter().onShareButtonClicked();
                return;
        }
    }
}
