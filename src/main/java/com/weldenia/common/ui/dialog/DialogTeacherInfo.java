/*
 * Shows a teacher's name, description and avatar as a full-width sheet anchored to the bottom of
 * the screen, filled from a team detail object. It uses the same layout and window setup as the
 * course variant and differs only in the data type read. All views and window attributes are set
 * in onCreate, so the object's fields are read once, on the first show. The close view or an
 * outside touch dismisses the sheet.
 */
package com.weldenia.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.weldenia.common.bean.team.TeamDetail;
import com.weldenia.common.util.ClientInfo;
import com.weldenia.common.widget.CircleImageView;
import com.jiuwei.common.R;

public class DialogTeacherInfo extends Dialog implements View.OnClickListener {
    CircleImageView iv_avatar;
    TextView tv_teacher_name;
    TextView tv_teacher_info;
    TextView tv_close;
    private Context context;
    private TeamDetail investorBean;

    public DialogTeacherInfo(Context context, TeamDetail investorBean) {
        super(context, R.style.Style_Dialog);
        this.context = context;
        this.investorBean = investorBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_teacher_detail);
        iv_avatar = findViewById(R.id.iv_avatar);
        tv_teacher_name = findViewById(R.id.tv_teacher_name);
        tv_teacher_info = findViewById(R.id.tv_teacher_info);
        tv_close = findViewById(R.id.tv_close);
        tv_close.setOnClickListener(this);
        tv_teacher_name.setText(investorBean.getTeacher_name());
        // Every space and newline is dropped, so "x y\nz" becomes "xyz". A null description would
        // fail here, so the getter must return text.
        tv_teacher_info.setText(investorBean.getTeacher_info().replace(" ", "").replace("\n", ""));
        Glide.with(context).load(investorBean.getTeacher_logo()).into(iv_avatar);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        //设置显示动画
        window.setWindowAnimations(R.style.Style_Anim_Dialog_Bottom);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Three status-bar heights are subtracted from the screen height. A 2400 px screen with an
        // 80 px bar gives a 2160 px tall sheet.
        wl.height = ScreenUtils.getScreenHeight() - ClientInfo.getInstance().statusBarHeight * 3;
        window.setAttributes(wl);
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
