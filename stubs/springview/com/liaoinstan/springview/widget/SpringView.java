// Stand-in for SpringView: dragging the content down at its top (or up at its end) past the header's height calls onRefresh (onLoadmore).
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.BaseHeader;

public class SpringView extends FrameLayout {
    public enum Type {OVERLAP, FOLLOW}

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private OnFreshListener listener;
    private Type type = Type.OVERLAP;
    private BaseHeader header, footer;
    private View headerView, footerView;
    private float downY;
    private int offset, dir;
    private boolean pastLimit, busy;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setHeader(BaseHeader header) {
        if (headerView != null) removeView(headerView);
        this.header = header;
        headerView = attach(header, Gravity.TOP);
    }

    public void setFooter(BaseHeader footer) {
        if (footerView != null) removeView(footerView);
        this.footer = footer;
        footerView = attach(footer, Gravity.BOTTOM);
    }

    private View attach(BaseHeader h, int gravity) {
        View v = h.getView(LayoutInflater.from(getContext()), this);
        if (v == this) v = getChildAt(getChildCount() - 1);
        else addView(v);
        LayoutParams lp = (LayoutParams) v.getLayoutParams();
        lp.height = LayoutParams.WRAP_CONTENT;
        lp.gravity = gravity;
        apply();
        return v;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != headerView && v != footerView) return v;
        }
        return null;
    }

    private void apply() {
        if (headerView != null) {
            headerView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            headerView.setTranslationY(offset - headerView.getHeight());
        }
        if (footerView != null) {
            footerView.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
            footerView.setTranslationY(offset + footerView.getHeight());
        }
        View c = content();
        if (c != null) c.setTranslationY(type == Type.FOLLOW ? offset : 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        apply();
    }

    private boolean start(float dy) {
        View c = content();
        if (busy || c == null || Math.abs(dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) return false;
        dir = dy > 0 ? (header != null && !c.canScrollVertically(-1) ? 1 : 0) : (footer != null && !c.canScrollVertically(1) ? -1 : 0);
        if (dir != 0) {
            pastLimit = false;
            (dir > 0 ? header : footer).onPreDrag(dir > 0 ? headerView : footerView);
        }
        return dir != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dir = 0;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && (dir != 0 || start(ev.getY() - downY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dir = 0;
        } else if (action == MotionEvent.ACTION_MOVE && (dir != 0 || start(ev.getY() - downY))) {
            BaseHeader h = dir > 0 ? header : footer;
            View hv = dir > 0 ? headerView : footerView;
            offset = dir * (int) Math.max(0, dir * (ev.getY() - downY) / 2);
            boolean past = Math.abs(offset) >= hv.getHeight();
            if (past != pastLimit) h.onLimitDes(hv, !past);
            pastLimit = past;
            h.onDropAnim(hv, Math.abs(offset));
            apply();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dir != 0) {
            View hv = dir > 0 ? headerView : footerView;
            if (pastLimit && listener != null) {
                busy = true;
                offset = dir * hv.getHeight();
                apply();
                (dir > 0 ? header : footer).onStartAnim();
                if (dir > 0) listener.onRefresh();
                else listener.onLoadmore();
            } else {
                // The offset drops back to zero at once in this stub, while SpringView animates
                // the header and content back.
                offset = 0;
                apply();
            }
            dir = 0;
        }
        return true;
    }

    public void onFinishFreshAndLoad() {
        if (!busy) return;
        busy = false;
        // The reset here also happens without animation, unlike SpringView's animated return after
        // a refresh or load.
        offset = 0;
        apply();
        if (header != null) header.onFinishAnim();
        if (footer != null) footer.onFinishAnim();
    }
}
