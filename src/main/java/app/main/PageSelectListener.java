/*
 * On page selection, records the position on the host and checks the bottom-navigation item that
 * menuPositions maps that page index to.
 */
package app.main;

import androidx.viewpager.widget.ViewPager;

public final class PageSelectListener extends ViewPager.SimpleOnPageChangeListener {

    public final AudioPlayer host;

    public PageSelectListener(AudioPlayer p) {
        host = p;
    }

    @Override
    public final void onPageSelected(int position) {
        host.currentPosition = position;
        host.getBinding().bottomNavigation.getMenu().getItem(host.menuPositions[position]).setChecked(true);
    }
}
