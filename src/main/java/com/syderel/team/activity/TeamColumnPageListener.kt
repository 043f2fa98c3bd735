/*
 * Forwards each selected page position to TeamColumnActivity.pageSelectAddTrack, together with the
 * position_6 table the tabs were built from; scroll callbacks are ignored.
 */
package com.syderel.team.activity

import androidx.viewpager.widget.ViewPager
import com.weldenia.common.bean.app.PositionCardTable

class TeamColumnPageListener(private val activity: TeamColumnActivity, private val pos6: PositionCardTable): ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        activity.pageSelectAddTrack(position,pos6)
    }
}
