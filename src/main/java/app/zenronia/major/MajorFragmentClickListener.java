/*
 * Turns a click on a major-fragment view into an MVI event dispatched through the given
 * MajorFragmentViewImpl. The integer type fixed at construction decides which event onClick sends,
 * so each clicked view needs its own listener instance with its own type.
 */
package app.zenronia.major;

import android.view.View;

import com.arkivanov.mvikotlin.core.view.BaseMviView;

import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragmentView;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragmentViewImpl;

public final class MajorFragmentClickListener implements View.OnClickListener {
   /**
    * Selects the event: 0 auth, 1 knowledge base, 2 server state, 3 account, 4 menu, 5 popup, 6
    * onboarding, 7 operators connection, 8 working devices; any other value, including negatives,
    * opens the connections history.
    */
   public final int type;
   public final MajorFragmentViewImpl view;

   public MajorFragmentClickListener(MajorFragmentViewImpl view, int type) {
      this.type = type;
      this.view = view;
   }

   @Override
   public final void onClick(View clickedView) {
      int i = this.type;
      BaseMviView views;
      switch(i) {
         case 0:
            views = this.view;
            views.dispatch(MajorFragmentView.Event.AuthClickedEvent.INSTANCE);
            break;
         case 1:
            views = this.view;
            views.dispatch(MajorFragmentView.Event.OpenKnowledgeBaseEvent.INSTANCE);
            break;
         case 2:
            views = this.view;
            views.dispatch(MajorFragmentView.Event.ShowServerStateEvent.INSTANCE);
            break;
         case 3:
            views = this.view;
            views.dispatch(MajorFragmentView.Event.AccountClickedEvent.INSTANCE);
            break;
         case 4:
            views = this.view;
            views.dispatch(MajorFragmentView.Event.MenuEvent.INSTANCE);
            break;
         case 5:
            views = this.view;
            views.dispatch(MajorFragmentView.Event.PopupClickEvent.INSTANCE);
            break;
         // This one click sends two events in order: open onboarding first, then hide the popup.
         case 6:
            BaseMviView views2 = this.view;
            views2.dispatch(MajorFragmentView.Event.OpenOnboardingEvent.INSTANCE);
            views2.dispatch(MajorFragmentView.Event.HidePopupEvent.INSTANCE);
            break;
         case 7:
            views = this.view;
            views.dispatch(MajorFragmentView.Event.OpenOperatorsConnectionEvent.INSTANCE);
            break;
         case 8:
            views = this.view;
            views.dispatch(MajorFragmentView.Event.OpenWorkingDevicesEvent.INSTANCE);
            break;
         // Catch-all for every type not listed above, so an unexpected value still dispatches the
         // connections-history event.
         default:
            views = this.view;
            views.dispatch(MajorFragmentView.Event.OpenConnectionsHistoryEvent.INSTANCE);
      }
   }
}
