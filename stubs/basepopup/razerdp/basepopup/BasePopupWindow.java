// Stand-in for BasePopup v1 BasePopupWindow: shows the subclass's popup view in a PopupWindow over the activity.
package razerdp.basepopup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    protected Activity mContext;
    protected View mPopupView;
    protected View mAnimaView;
    protected PopupWindow mPopupWindow;
    private OnDismissListener mOnDismissListener;

    public interface OnDismissListener {
        void onDismiss();
    }

    public BasePopupWindow(Activity context) {
        mContext = context;
        mPopupView = getPopupView();
        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOnDismissListener(() -> {
            if (mOnDismissListener != null) mOnDismissListener.onDismiss();
        });
        mAnimaView = getAnimaView();
        View dismissView = getClickToDismissView();
        if (dismissView != null) dismissView.setOnClickListener(v -> dismiss());
    }

    protected abstract Animation getShowAnimation();

    protected abstract View getClickToDismissView();

    public abstract View getPopupView();

    public abstract View getAnimaView();

    public View findViewById(int id) {
        return mPopupView.findViewById(id);
    }

    public View getPopupViewById(int resId) {
        return LayoutInflater.from(mContext).inflate(resId, null);
    }

    protected Animation getDefaultAlphaAnimation() {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        return animation;
    }

    public void setViewClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) if (view != null) view.setOnClickListener(listener);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public void showPopupWindow() {
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Animation animation = getShowAnimation();
        if (animation != null && mAnimaView != null) mAnimaView.startAnimation(animation);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }
}
