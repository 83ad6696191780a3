/*
 * Attaches a badge view to the first item of the player screen's bottom navigation bar and returns
 * it as a BadgeController.
 */
package app.main

import android.view.LayoutInflater
import app.book.ui.BadgeController
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.talnodex.star.databinding.ViewNavigationBadgeBinding

class BadgeViewCreator(
    private val audioPlayer: AudioPlayer
) : (() -> BadgeController) {

    override fun invoke(): BadgeController {
        val bottomNavigation = audioPlayer.createViewBinding().bottomNavigation
        // This assumes the bar's first child is the menu view and that view's first child is an
        // item view; any other layout throws ClassCastException.
        val bottomNavigationItemView = (bottomNavigation
            .getChildAt(0) as BottomNavigationMenuView)
            .getChildAt(0) as BottomNavigationItemView
        val viewBinding = ViewNavigationBadgeBinding.inflate(LayoutInflater.from(bottomNavigation.context),
            null, false)
        // Each call inflates and adds another badge view.
        bottomNavigationItemView.addView(viewBinding.root)
        return viewBinding.viewBadge
    }

}
