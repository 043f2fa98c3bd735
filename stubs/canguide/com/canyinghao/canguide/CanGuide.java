// Stand-in for CanGuide: shows a guide layout over the activity; the named views or back close it (highlights are not drawn).
package com.canyinghao.canguide;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

public class CanGuide {
    public static class Builder {
        private final Activity activity;
        private int layoutId;
        private int[] viewIds = new int[0];
        private boolean cancelable;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Ignores every argument, and setViewPosition does the same, so no highlight is cut out
         * and nothing is placed, whereas CanGuide draws these around the given views.
         */
        public Builder addGuideView(View view, int shape, int padding, int left, int top, int right, int bottom) {
            return this;
        }

        public Builder setViewPosition(View view, int viewId, int gravity, int left, int top, int right, int bottom) {
            return this;
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setViewIds(int... viewIds) {
            this.viewIds = viewIds;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Dialog show() {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(layoutId);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setCancelable(cancelable);
            for (int id : viewIds) {
                View v = dialog.findViewById(id);
                if (v != null) v.setOnClickListener(x -> dialog.dismiss());
            }
            dialog.show();
            return dialog;
        }
    }
}
