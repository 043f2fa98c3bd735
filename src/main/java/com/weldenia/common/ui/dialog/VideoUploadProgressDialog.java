/*
 * Dialog with a percent label above a horizontal bar, both built in code; setProgress updates the
 * two together.
 */
package com.weldenia.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 视频上传进度
 */
public class VideoUploadProgressDialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView tvProgress;

    public VideoUploadProgressDialog(Context context) {
        super(context);
        // Neither outside taps nor back dismiss it, so its owner has to close it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        tvProgress = new TextView(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // With max 100, setProgress takes a percent: 45 fills the bar to 45 and the label shows
        // 45%.
        progressBar.setMax(100);
        layout.addView(tvProgress);
        layout.addView(progressBar);
        setContentView(layout);
        // Starts the label at 0% instead of leaving it empty.
        setProgress(0);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        tvProgress.setText("视频上传中 " + progress + "%");
    }
}
