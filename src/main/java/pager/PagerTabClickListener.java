/*
 * A click handler that moves a ViewPager reached through a PagerTabStrip one page back for id 0 or
 * one page forward for any other id.
 */
package pager;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerTabClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final PagerTabStrip f$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        PagerTabStrip pagerTabStrip = this.f$0;
        switch (i) {
            case 0:
                ViewPager viewPager = pagerTabStrip.a;
                // At page 0 this asks for page -1. ViewPager.setCurrentItem clamps the index into
                // range, so the pager stays on page 0.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return;
            default:
                ViewPager viewPager2 = pagerTabStrip.a;
                // On the last page this asks for one past the end, which setCurrentItem clamps
                // back to the last page.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
        }
    }

    public PagerTabClickListener(PagerTabStrip pagerTabStrip, int i) {
        this.$r8$classId = i;
        this.f$0 = pagerTabStrip;
    }
}
