/*
 * Supplies the header view that the SpringView container shows above pulled content: a
 * frame-animated icon and one saying picked at random from a fixed list. getView must run before
 * the other callbacks, since it sets the text view and animation that onPreDrag and onLimitDes
 * use. Each new drag shows a fresh saying and stops the animation, and the limit callback with
 * upORdown false starts it again.
 */
package com.mimelin.qkz.mylibrary.widget;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.liaoinstan.springview.container.BaseHeader;
import com.mimelin.qkz.mylibrary.R;

import java.util.Calendar;
import java.util.Random;

public class PullToRefreshHeader extends BaseHeader {
    /**
     * Thirteen short sayings; nextInt(length) yields an index from 0 to 12, so every entry can be
     * shown, and adding or removing entries needs no other change.
     */
    private final static String[] APP_STRING_LOADING = {
            "要在别人贪婪的时候恐惧",
            "而在别人恐惧的时候贪婪",
            "寻求别人还没有意识到的突变",
            "风险存在于市场本身",
            "让趋势成为你的朋友",
            "成交量才是实打实的买卖",
            "别希望自己每次都正确",
            "如果犯了错，越快止损越好",
            "投资人的心境必须和乌龟一样",
            "慢慢观察，谨慎买卖",
            "股票显然是所有投资者的首选资产",
            "不在成交量大增之后买进",
            "不在成交量大减之后卖出"
    };
    private AnimationDrawable iconLoading;
    private TextView textViewTag;
    private ImageView mProgressBar;

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        // With attachToRoot true, inflate adds the layout to viewGroup and returns viewGroup
        // itself, so the lookups below search that whole container.
        View view = inflater.inflate(R.layout.pull_to_refresh_header, viewGroup, true);
        mProgressBar = view.findViewById(R.id.header_img);
        textViewTag = view.findViewById(R.id.refresh_header_text);
        Random random = new Random();
        int randomResult = random.nextInt(APP_STRING_LOADING.length);
        textViewTag.setText(APP_STRING_LOADING[randomResult]);
        // The header_img background must be an AnimationDrawable or this cast throws; the
        // reference is kept so onPreDrag and onLimitDes can stop and start the animation without
        // looking it up again.
        iconLoading = ((AnimationDrawable) mProgressBar.getBackground());
        return view;
    }

    @Override
    public void onPreDrag(View rootView) {
        Random random = new Random();
        int randomResult = random.nextInt(APP_STRING_LOADING.length);
        textViewTag.setText(APP_STRING_LOADING[randomResult]);
        iconLoading.stop();
    }

    @Override
    public void onDropAnim(View rootView, int dy) {

    }

    @Override
    public void onLimitDes(View rootView, boolean upORdown) {
        if (!upORdown) {
            iconLoading.start();
        }
    }

    @Override
    public void onStartAnim() {

    }

    @Override
    public void onFinishAnim() {

    }

    private String getHourTime() {
        String hourTime;
        Calendar calendar = Calendar.getInstance();
        int minute = calendar.get(Calendar.MINUTE);
        if (minute > 9) {
            hourTime = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)) + " : " + String.valueOf(minute);
        } else {
            hourTime = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)) + " : 0" + String.valueOf(minute);
        }
        return hourTime;
    }
}
