/*
 * Shows a progress dialog for a multi-step signing flow and sends the user to the step that still
 * needs action. newInstance stores a QueryDialogBean in the fragment arguments, and onViewCreated
 * reads it back. That method parses each step's JSON data and paints step rows 1 to 4 plus an ask
 * row, each either highlighted or gray. It also sets the join button's label and fills the remark
 * line through setColorSpan. The join button's click handler reads that label at click time to
 * pick a destination, then dismisses the dialog.
 */
package com.weldenia.common.ui.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.coorchice.library.SuperTextView
import com.weldenia.common.Constants
import com.weldenia.common.bean.QueryDialogBean
import com.weldenia.common.bean.req.FengXCPResponse
import com.weldenia.common.bean.req.IDCardResponse
import com.weldenia.common.bean.req.SignUpOnlineResponse
import com.weldenia.common.bean.req.VideoRenZhengResponse
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.ui.activity.FddWebLinkShowActivity
import com.weldenia.common.util.DrawableClickTextView
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.TextUtils
import com.weldenia.common.util.UserLogin
import com.weldenia.common.widget.ConstantsH5Url
import com.jiuwei.common.R

/**
 * 签约进度弹窗
 */
class ProcessNewDialog : BaseDialog(){
    /**
     * The bean travels in the fragment arguments, so it is still there when the system recreates
     * the fragment; onViewCreated reads it back under the same key constant.
     */
    companion object {
        private const val JUMP_URL = "jumpUrl"

        /**
         * Create the dialog only through this method. onViewCreated dereferences arguments with !!
         * and casts the stored value to a non-null QueryDialogBean, so an instance built without
         * these arguments throws as soon as its view is created.
         */
        fun newInstance(title: QueryDialogBean): ProcessNewDialog {
            val fragment = ProcessNewDialog()
            val bundle = Bundle()
            bundle.putSerializable(JUMP_URL, title)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Assigned once from the arguments in onViewCreated and then read with !! everywhere,
     * including inside the click handler, so it must stay non-null for as long as the view exists.
     */
    var mQueryDialogBean: QueryDialogBean? = null
    /**
     * Evaluated while the instance is constructed, including when the system recreates the
     * fragment, so a user must be logged in at that moment. A null user info throws from the !!
     * before any view exists. The token is appended to the query string as it is, without
     * encoding.
     */
    private val NEW_JUMP_URL: String = "https://sign.example/user?token=" + UserLogin.getUserInfo()!!.token
    /**
     * Works as a running product. It starts at 1; each finished signing, real-name or risk step
     * multiplies it by 1 and each pending one by 0, so once any of those steps is pending it stays
     * 0. Only a value above 0 at the end lets the ask row be highlighted. Example: signing done,
     * real-name pending, risk done gives 1*1*0*1 = 0.
     */
    private var mIsAsk = 1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so layout attributes on the root element that need a parent
        // are not applied.
        return inflater.inflate(R.layout.common_dialog_index_progress, null)
    }

    /**
     * Builds the whole dialog state in one pass. The step blocks run in the order video, online
     * signing, real-name, risk, ask. A block that finds its step pending highlights that row,
     * grays every other row, and sets the join label and the remark. A block that finds its step
     * done grays only its own row. Later blocks overwrite earlier ones, so a pending risk step
     * outranks a pending real-name step, which outranks signing, which outranks video. Example:
     * video and signing both pending leaves signing highlighted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This drawable and the join button are the only ways to close the dialog, because
        // cancellation is switched off below. dismissAllowingStateLoss lets it close even after
        // the host has saved its state.
        requireView().findViewById<DrawableClickTextView>(R.id.tv_title).setDrawableRightClick(object :
            DrawableClickTextView.DrawableRightClickListener {
            override fun onDrawableRightClickListener(view: View) {//此处为右边clickView的点击事件
                dismissAllowingStateLoss()
            }
        })
        // Throws if the arguments are missing or hold no bean under the key, because the value is
        // cast to a non-null type.
        arguments!!.let { bd ->
            mQueryDialogBean = bd.getSerializable(JUMP_URL) as QueryDialogBean
        }
        // Together these three calls stop back presses and taps outside the dialog from closing
        // it.
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
        dialog?.setCancelable(false)
        // With ht_flag 1 the video row is always hidden, and the ask row is shown only when
        // dzyt_status is non-zero. With any other ht_flag, both rows keep the visibility the
        // layout gives them.
        if (mQueryDialogBean!!.ht_flag == 1){
            if (mQueryDialogBean!!.dzyt_status == 0){
                requireView().findViewById<RelativeLayout>(R.id.sign_rl_step_video).visibility = RelativeLayout.GONE
                requireView().findViewById<RelativeLayout>(R.id.sign_rl_step_ask).visibility = RelativeLayout.GONE
            }else{
                requireView().findViewById<RelativeLayout>(R.id.sign_rl_step_video).visibility = RelativeLayout.GONE
                requireView().findViewById<RelativeLayout>(R.id.sign_rl_step_ask).visibility = RelativeLayout.VISIBLE
            }
        }
        // The handler reads the join label only when clicked, so it sees the label the step blocks
        // below set last, not the text present when the listener is attached.
        requireView().findViewById<SuperTextView>(R.id.tv_join).setOnClickListener {
            // For ht_flag 1 the label is ignored and every click opens the page in NEW_JUMP_URL
            // with an empty third argument. Labels set in that mode, such as the ask label, only
            // change what the user reads.
            if (mQueryDialogBean!!.ht_flag == 1){
                FddWebLinkShowActivity().jumpToCurrentPage( context!!, NEW_JUMP_URL, "")
            }else{
                // The branches are tested top to bottom against substrings of the label, and the
                // first phrase found decides. The labels this class sets are "进入在线签约", "进入实名认证",
                // "进入视频认证", "进入风险测评" and "进入回访问答". The risk label, and any layout default that
                // matches none of the three phrases, falls through to the else branch. The ask
                // label is set only when ht_flag is 1, which never reaches this when.
                when {
                    requireView().findViewById<SuperTextView>(R.id.tv_join).text.contains("在线签约") -> {
                        LogCheckLookUtil.d("------------------在线签约-----url--------"+(ConstantsH5Url.OLIVE_SONGN + Constants.orderNo))
                        if ((ConstantsH5Url.OLIVE_SONGN + Constants.orderNo).contains("http:")){
                            CommonWebViewActivity.jumpToCurrentPage(context!!, ConstantsH5Url.OLIVE_SONGN + Constants.orderNo)
                        }else{
                            CommonWebViewActivity.jumpToCurrentPage(context!!, "http://h5.example/contractSign" + ConstantsH5Url.OLIVE_SONGN + Constants.orderNo)
                        }
                    }
                    requireView().findViewById<SuperTextView>(R.id.tv_join).text.contains("实名认证") -> {
                        // The query always carries skipShow=1 and the order number. The same
                        // string is built three times (for the log, the "http:" check and the
                        // jump), so all three copies must be changed together.
                        LogCheckLookUtil.d("------------------实名认证-----url--------"+(Constants.smrz_url + "?skipShow=" + 1 + "&order=" + Constants.orderNo))
                        if ((Constants.smrz_url + "?skipShow=" + 1 + "&order=" + Constants.orderNo).contains("http:")){
                            CommonWebViewActivity.jumpToCurrentPage(context!!, Constants.smrz_url + "?skipShow=" + 1 + "&order=" + Constants.orderNo)
                        }else{
                            // Same prefix rule as the signing branch, using the authentication
                            // host instead.
                            CommonWebViewActivity.jumpToCurrentPage(context!!, "http://h5.example/authentication" + Constants.smrz_url + "?skipShow=" + 1 + "&order=" + Constants.orderNo)
                        }
                    }
                    requireView().findViewById<SuperTextView>(R.id.tv_join).text.contains("视频认证") -> {
                        val intent = Intent()
                        // The target activity is looked up by name at runtime. Class.forName
                        // throws ClassNotFoundException if that class is not packaged in the app,
                        // and nothing here catches it, so the dismiss below is then skipped. If
                        // context is null, no activity starts but the dialog is still dismissed.
                        val activity: Class<*> =
                            Class.forName("com.syderel.person.activity.VideoRecordPermissionActivity")
                        context?.let { intent.setClass(it, activity) }
                        context?.startActivity(intent)
                    }
                    else -> {
                        val url = Constants.fxpc_url + "?qy=" + 1 + "&order=" + Constants.orderNo
                        if (url.contains("http:")){
                            CommonWebViewActivity.jumpToCurrentPage(context!!, url)
                        }else{
                            CommonWebViewActivity.jumpToCurrentPage(context!!, "http://h5.example/questionnaire"+ url)
                        }
                        LogCheckLookUtil.d("------------------实名认证---其他--url--------"+(Constants.fxpc_url + "?qy=" + 1 + "&order=" + Constants.orderNo))
                    }

                }
            }
            // Reached after every branch, including the ht_flag 1 path, so the dialog closes once
            // the user has been sent on.
            LogCheckLookUtil.d("-----------------签约进度-----------结束-----")
            dismissAllowingStateLoss()
        }
        LogCheckLookUtil.d("-------------tv_join--------------签约进度-----ProcessNewDialog----")
        // The video step is evaluated only when ht_flag is not 1, which matches the video row
        // being hidden in that mode. This block never changes mIsAsk, so video progress has no
        // effect on whether the ask row can light up.
        if (mQueryDialogBean!!.ht_flag != 1){
            // An empty sprz_data counts as video pending and takes the else branch further down. A
            // non-empty value must be a JSON list of VideoRenZhengResponse; nothing here catches a
            // parse failure.
            if (TextUtils.isNotEmpty(mQueryDialogBean?.sprz_data)){
                val arrayLang =
                    GsonUtils.fromJson<Any>(
                        mQueryDialogBean?.sprz_data,
                        GsonUtils.getListType(VideoRenZhengResponse::class.java)
                    ) as ArrayList<VideoRenZhengResponse>
                //视频认证
                LogCheckLookUtil.d("-------------tv_join--------------签约进度---------"+arrayLang)
                // If the string parses to an empty list, this block sets no color, label or
                // remark. Only the first element's status is read.
                if (!arrayLang.isNullOrEmpty()){
                    // A status of 0 or 5 means video is pending. Any other value grays only the
                    // video row and leaves the other rows to the later blocks.
                    if (arrayLang[0].sprz_shzt != 0 && arrayLang[0].sprz_shzt != 5){
                        //视频认证
                        requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_color).setSolid(
                            ContextCompat.getColor(context!!, R.color.common_gray_cb))
                        // Done case: the circle is grayed alongside the color bar and description,
                        // so the whole row reads as inactive.
                        requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_Circle)
                            .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                        requireView().findViewById<TextView>(R.id.tv_Solid_4_des).setTextColor(ContextCompat.getColor(
                            context!!,
                            R.color.common_gray_cb
                        ))
                    }else{
                        //视频认证
                        requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_color).setSolid(
                            ContextCompat.getColor(context!!, R.color.colorTabNum))
                        // Pending case: the color bar and circle take the highlight color and the
                        // description takes the accent text color. The blocks below use the same
                        // three-part pattern for every row.
                        requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_Circle)
                            .setSolid(ContextCompat.getColor(context!!, R.color.colorTabNum))
                        requireView().findViewById<TextView>(R.id.tv_Solid_4_des).setTextColor(ContextCompat.getColor(
                            context!!,
                            R.color.star_text_e7
                        ))
                        // This label routes a later click to the video branch of the when above,
                        // unless a later block replaces it.
                        requireView().findViewById<SuperTextView>(R.id.tv_join).text = "进入视频认证"
                        //在线签约
                        requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_color).setSolid(
                            ContextCompat.getColor(context!!, R.color.common_gray_cb))
                        // The other three rows are grayed so that only video appears active. Any
                        // pending step processed later will overwrite these colors again.
                        requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_Circle)
                            .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                        requireView().findViewById<TextView>(R.id.tv_Solid_3_des).setTextColor(ContextCompat.getColor(
                            context!!,
                            R.color.common_gray_cb
                        ))

                        //实名认证
                        requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_color).setSolid(
                            ContextCompat.getColor(context!!, R.color.common_gray_cb))
                        requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_Circle)
                            .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                        requireView().findViewById<TextView>(R.id.tv_Solid_2_des).setTextColor(ContextCompat.getColor(
                            context!!,
                            R.color.common_gray_cb
                        ))

                        //风险测评
                        requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_color).setSolid(
                            ContextCompat.getColor(context!!, R.color.common_gray_cb))
                        requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_Circle)
                            .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                        requireView().findViewById<TextView>(R.id.tv_Solid_1_des).setTextColor(ContextCompat.getColor(
                            context!!,
                            R.color.common_gray_cb
                        ))

                        //底部描述文字
                        setColorSpan(context!!,"视频认证", requireView().findViewById(R.id.tv_RemarkDes))
                    }
                }
            }else{

                //视频认证
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_color).setSolid(
                    ContextCompat.getColor(context!!, R.color.colorTabNum))
                // Reached when sprz_data is empty. Video gets the same highlight, label and remark
                // as a status of 0 or 5.
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_Circle)
                    .setSolid(ContextCompat.getColor(context!!, R.color.colorTabNum))
                requireView().findViewById<TextView>(R.id.tv_Solid_4_des).setTextColor(ContextCompat.getColor(
                    context!!,
                    R.color.star_text_e7
                ))
                // Routes a later click to the video branch unless a later pending block changes
                // the label.
                requireView().findViewById<SuperTextView>(R.id.tv_join).text = "进入视频认证"
                //在线签约
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_color).setSolid(
                    ContextCompat.getColor(context!!, R.color.common_gray_cb))
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_Circle)
                    .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                requireView().findViewById<TextView>(R.id.tv_Solid_3_des).setTextColor(ContextCompat.getColor(
                    context!!,
                    R.color.common_gray_cb
                ))

                //实名认证
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_color).setSolid(
                    ContextCompat.getColor(context!!, R.color.common_gray_cb))
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_Circle)
                    .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                requireView().findViewById<TextView>(R.id.tv_Solid_2_des).setTextColor(ContextCompat.getColor(
                    context!!,
                    R.color.common_gray_cb
                ))

                //风险测评
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_color).setSolid(
                    ContextCompat.getColor(context!!, R.color.common_gray_cb))
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_Circle)
                    .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                requireView().findViewById<TextView>(R.id.tv_Solid_1_des).setTextColor(ContextCompat.getColor(
                    context!!,
                    R.color.common_gray_cb
                ))

                //底部描述文字
                setColorSpan(context!!,"视频认证", requireView().findViewById(R.id.tv_RemarkDes))
            }
        }
        // The signing step counts as pending when zxqy_data is empty, or when any of its three
        // statuses is 0 or 5. A malformed string is not caught here.
        if (TextUtils.isNotEmpty(mQueryDialogBean?.zxqy_data)){
            val arrayLang =
                GsonUtils.fromJson<Any>(
                    mQueryDialogBean?.zxqy_data,
                    GsonUtils.getListType(
                        SignUpOnlineResponse::class.java
                    )
                ) as ArrayList<SignUpOnlineResponse>
            // A string that parses to an empty list leaves every row, the label and mIsAsk
            // untouched for this step.
            if (!arrayLang.isNullOrEmpty()){
                // All three statuses must be outside 0 and 5 for signing to count as done.
                // Example: statuses 2, 3 and 5 make it pending because the last one is 5.
                if (arrayLang[0].fwht_shzt != 0 && arrayLang[0].fwht_shzt != 5
                    && arrayLang[0].fxjsht_shzt != 0 && arrayLang[0].fxjsht_shzt != 5
                    && arrayLang[0].kcb_shzt != 0 && arrayLang[0].kcb_shzt != 5){
                    // Multiplying by 1 keeps the current value, so a finished step never restores
                    // a 1 that an earlier block cleared.
                    mIsAsk*=1
                    //在线签约
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_color).setSolid(
                        ContextCompat.getColor(context!!, R.color.common_gray_cb))
                    // Done case: only the signing row is grayed, so a video highlight set earlier
                    // stays visible.
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_Circle)
                        .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                    requireView().findViewById<TextView>(R.id.tv_Solid_3_des).setTextColor(ContextCompat.getColor(
                        context!!,
                        R.color.common_gray_cb
                    ))

                }else{
                    //在线签约
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_color)
                        .setSolid(ContextCompat.getColor(context!!, R.color.colorTabNum))
                    // Pending case: signing is highlighted. Because this runs after the video
                    // block, it replaces a pending video highlight, label and remark.
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_Circle).setSolid(
                        ContextCompat.getColor(context!!, R.color.colorTabNum))
                    requireView().findViewById<TextView>(R.id.tv_Solid_3_des).setTextColor(ContextCompat.getColor(
                        context!!,
                        R.color.star_text_e7
                    ))
                    // Routes a later click to the signing branch of the when above.
                    requireView().findViewById<SuperTextView>(R.id.tv_join).text = "进入在线签约"
                    // A pending signing step rules out the ask row for the rest of this method.
                    mIsAsk*=0
                    //风险测评
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_color).setSolid(
                        ContextCompat.getColor(context!!, R.color.common_gray_cb))
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_Circle)
                        .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                    requireView().findViewById<TextView>(R.id.tv_Solid_1_des).setTextColor(ContextCompat.getColor(
                        context!!,
                        R.color.common_gray_cb
                    ))
                    //实名认证
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_color).setSolid(
                        ContextCompat.getColor(context!!, R.color.common_gray_cb))
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_Circle)
                        .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                    requireView().findViewById<TextView>(R.id.tv_Solid_2_des).setTextColor(ContextCompat.getColor(
                        context!!,
                        R.color.common_gray_cb
                    ))
                    //视频认证
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_color).setSolid(
                        ContextCompat.getColor(context!!, R.color.common_gray_cb))
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_Circle)
                        .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                    requireView().findViewById<TextView>(R.id.tv_Solid_4_des).setTextColor(ContextCompat.getColor(
                        context!!,
                        R.color.common_gray_cb
                    ))
                    // The remark names the signing step as the current one, replacing any video
                    // remark set earlier.
                    setColorSpan(context!!,"在线签约", requireView().findViewById(R.id.tv_RemarkDes))
                    LogCheckLookUtil.d("-------------tv_join--------------签约进度--------在线签约----"+arrayLang)
                }
            }
        }else{
            //在线签约
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_color)
                .setSolid(ContextCompat.getColor(context!!, R.color.colorTabNum))
            // Reached when zxqy_data is empty. This is handled like a 0 or 5 status: the row is
            // highlighted and mIsAsk is cleared.
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_Circle).setSolid(
                ContextCompat.getColor(context!!, R.color.colorTabNum))
            requireView().findViewById<TextView>(R.id.tv_Solid_3_des).setTextColor(ContextCompat.getColor(
                context!!,
                R.color.star_text_e7
            ))
            //在线签约
            requireView().findViewById<SuperTextView>(R.id.tv_join).text = "进入在线签约"

            // Clears the flag for the same reason as in the parsed case.
            mIsAsk*=0
            //风险测评
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_color).setSolid(
                ContextCompat.getColor(context!!, R.color.common_gray_cb))
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_Circle)
                .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
            requireView().findViewById<TextView>(R.id.tv_Solid_1_des).setTextColor(ContextCompat.getColor(
                context!!,
                R.color.common_gray_cb
            ))
            //实名认证
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_color).setSolid(
                ContextCompat.getColor(context!!, R.color.common_gray_cb))
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_Circle)
                .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
            requireView().findViewById<TextView>(R.id.tv_Solid_2_des).setTextColor(ContextCompat.getColor(
                context!!,
                R.color.common_gray_cb
            ))
            //视频认证
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_color).setSolid(
                ContextCompat.getColor(context!!, R.color.common_gray_cb))
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_Circle)
                .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
            requireView().findViewById<TextView>(R.id.tv_Solid_4_des).setTextColor(ContextCompat.getColor(
                context!!,
                R.color.common_gray_cb
            ))
            // Remark for the signing step in the empty-data case. The real-name and risk blocks
            // below can still replace it.
            setColorSpan(context!!,"在线签约", requireView().findViewById(R.id.tv_RemarkDes))
        }
        // The real-name step uses one status, sfzh_shzt, with the same 0-or-5 rule. It runs after
        // signing, so a pending real-name step overrides a pending signing or video highlight.
        if (TextUtils.isNotEmpty(mQueryDialogBean?.sfz_data)){
            val arrayLang =
                GsonUtils.fromJson<Any>(
                    mQueryDialogBean?.sfz_data,
                    GsonUtils.getListType(
                        IDCardResponse::class.java
                    )
                ) as ArrayList<IDCardResponse>
            // A string that parses to an empty list leaves this step's row, the label and mIsAsk
            // untouched.
            if (!arrayLang.isNullOrEmpty()){
                // Only the first element's status is checked. 0 or 5 means pending; any other
                // value grays only this row.
                if (arrayLang[0].sfzh_shzt != 0 && arrayLang[0].sfzh_shzt != 5){
                    //实名认证
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_color).setSolid(
                        ContextCompat.getColor(context!!, R.color.common_gray_cb))
                    // Done case: only the real-name row is grayed, so a highlight set by the video
                    // or signing block survives.
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_Circle)
                        .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                    requireView().findViewById<TextView>(R.id.tv_Solid_2_des).setTextColor(ContextCompat.getColor(
                        context!!,
                        R.color.common_gray_cb
                    ))
                    // Keeps mIsAsk as it was, so an earlier pending step still blocks the ask row.
                    mIsAsk*=1
                }else{
                    //实名认证
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_color).setSolid(
                        ContextCompat.getColor(context!!, R.color.colorTabNum))
                    // Pending case: the real-name row takes the highlight colors.
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_Circle)
                        .setSolid(ContextCompat.getColor(context!!, R.color.colorTabNum))
                    requireView().findViewById<TextView>(R.id.tv_Solid_2_des).setTextColor(ContextCompat.getColor(
                        context!!,
                        R.color.star_text_e7
                    ))
                    // Routes a later click to the real-name branch of the when above.
                    requireView().findViewById<SuperTextView>(R.id.tv_join).text = "进入实名认证"
                    // A pending real-name step rules out the ask row.
                    mIsAsk*=0
                    //风险测评
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_color).setSolid(
                        ContextCompat.getColor(context!!, R.color.common_gray_cb))
                    // The other three rows are grayed, including any signing or video row
                    // highlighted earlier.
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_Circle)
                        .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                    requireView().findViewById<TextView>(R.id.tv_Solid_1_des).setTextColor(ContextCompat.getColor(
                        context!!,
                        R.color.common_gray_cb
                    ))
                    //在线签约
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_color).setSolid(
                        ContextCompat.getColor(context!!, R.color.common_gray_cb))
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_Circle)
                        .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                    requireView().findViewById<TextView>(R.id.tv_Solid_3_des).setTextColor(ContextCompat.getColor(
                        context!!,
                        R.color.common_gray_cb
                    ))
                    //视频认证
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_color).setSolid(
                        ContextCompat.getColor(context!!, R.color.common_gray_cb))
                    requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_Circle)
                        .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                    requireView().findViewById<TextView>(R.id.tv_Solid_4_des).setTextColor(ContextCompat.getColor(
                        context!!,
                        R.color.common_gray_cb
                    ))
                    // The remark now names the real-name step. Only the risk or ask block can
                    // replace it after this.
                    setColorSpan(context!!,"实名认证", requireView().findViewById(R.id.tv_RemarkDes))
                    // Logged only in the pending case, after the row colors and remark are
                    // applied.
                    LogCheckLookUtil.d("-------------tv_join--------------签约进度--------实名认证----"+arrayLang)
                }
            }
        }else{
            //实名认证
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_color).setSolid(
                ContextCompat.getColor(context!!, R.color.colorTabNum))
            // Reached when sfz_data is empty. This is handled like a pending status: the row is
            // highlighted, the label and remark are set, and mIsAsk is cleared.
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_Circle)
                .setSolid(ContextCompat.getColor(context!!, R.color.colorTabNum))
            requireView().findViewById<TextView>(R.id.tv_Solid_2_des).setTextColor(ContextCompat.getColor(
                context!!,
                R.color.star_text_e7
            ))
            // Routes a later click to the real-name branch.
            requireView().findViewById<SuperTextView>(R.id.tv_join).text = "进入实名认证"
            // Clears the flag because the real-name step counts as pending.
            mIsAsk*=0
            //风险测评
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_color).setSolid(
                ContextCompat.getColor(context!!, R.color.common_gray_cb))
            // Grays the risk, signing and video rows so that only real-name appears active.
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_Circle)
                .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
            requireView().findViewById<TextView>(R.id.tv_Solid_1_des).setTextColor(ContextCompat.getColor(
                context!!,
                R.color.common_gray_cb
            ))
            //在线签约
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_color).setSolid(
                ContextCompat.getColor(context!!, R.color.common_gray_cb))
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_Circle)
                .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
            requireView().findViewById<TextView>(R.id.tv_Solid_3_des).setTextColor(ContextCompat.getColor(
                context!!,
                R.color.common_gray_cb
            ))
            //视频认证
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_color).setSolid(
                ContextCompat.getColor(context!!, R.color.common_gray_cb))
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_Circle)
                .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
            requireView().findViewById<TextView>(R.id.tv_Solid_4_des).setTextColor(ContextCompat.getColor(
                context!!,
                R.color.common_gray_cb
            ))
            // Remark for the real-name step in the empty-data case.
            setColorSpan(context!!,"实名认证", requireView().findViewById(R.id.tv_RemarkDes))
        }
        // The risk step is the last of the four blocks, so when it is pending it ends up
        // highlighted whatever the other steps show. Unlike the other blocks it reads no status
        // field: any non-empty parsed list counts as done.
        if (TextUtils.isNotEmpty(mQueryDialogBean?.fxpg_data)){
            val arrayLang =
                GsonUtils.fromJson<Any>(
                    mQueryDialogBean?.fxpg_data,
                    GsonUtils.getListType(
                        FengXCPResponse::class.java
                    )
                ) as ArrayList<FengXCPResponse>
            // Here an empty parsed list counts as pending, unlike the signing and real-name
            // blocks, which skip an empty list.
            if (!arrayLang.isNullOrEmpty()){
                //风险测评
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_color).setSolid(
                    ContextCompat.getColor(context!!, R.color.common_gray_cb))
                // Done case: only the risk row is grayed, so any earlier highlight stays in place.
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_Circle)
                    .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                requireView().findViewById<TextView>(R.id.tv_Solid_1_des).setTextColor(ContextCompat.getColor(
                    context!!,
                    R.color.common_gray_cb
                ))
                // Keeps mIsAsk, so the ask row depends only on the signing and real-name results.
                mIsAsk*=1
            }else{
                //风险测评
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_color).setSolid(
                    ContextCompat.getColor(context!!, R.color.colorTabNum))
                // Pending case: risk is highlighted, and the three other rows are grayed below.
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_Circle)
                    .setSolid(ContextCompat.getColor(context!!, R.color.colorTabNum))
                requireView().findViewById<TextView>(R.id.tv_Solid_1_des).setTextColor(ContextCompat.getColor(
                    context!!,
                    R.color.star_text_e7
                ))
                // This label does not contain any of the three phrases the click handler tests, so
                // a click goes to the else branch, which opens the questionnaire URL.
                requireView().findViewById<SuperTextView>(R.id.tv_join).text = "进入风险测评"
                // A pending risk step rules out the ask row.
                mIsAsk*=0
                //实名认证
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_color).setSolid(
                    ContextCompat.getColor(context!!, R.color.common_gray_cb))
                // Grays the real-name, signing and video rows, replacing any highlight set by
                // earlier blocks.
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_Circle)
                    .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                requireView().findViewById<TextView>(R.id.tv_Solid_2_des).setTextColor(ContextCompat.getColor(
                    context!!,
                    R.color.common_gray_cb
                ))
                //在线签约
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_color).setSolid(
                    ContextCompat.getColor(context!!, R.color.common_gray_cb))
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_Circle)
                    .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                requireView().findViewById<TextView>(R.id.tv_Solid_3_des).setTextColor(ContextCompat.getColor(
                    context!!,
                    R.color.common_gray_cb
                ))
                //视频认证
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_color).setSolid(
                    ContextCompat.getColor(context!!, R.color.common_gray_cb))
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_Circle)
                    .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                requireView().findViewById<TextView>(R.id.tv_Solid_4_des).setTextColor(ContextCompat.getColor(
                    context!!,
                    R.color.common_gray_cb
                ))
                // Logged only when the parsed list is empty.
                LogCheckLookUtil.d("-------------tv_join--------------签约进度--------风险评测----"+arrayLang)
                // The remark text passed here, "风险评测", is also used in the empty-data branch.
                // setColorSpan colors as many characters as this string has.
                setColorSpan(context!!,"风险评测", requireView().findViewById(R.id.tv_RemarkDes))
            }
        }else{
            //风险测评
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_color).setSolid(
                ContextCompat.getColor(context!!, R.color.colorTabNum))
            // Reached when fxpg_data is empty. Risk is treated as pending, as with an empty parsed
            // list.
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_Circle)
                .setSolid(ContextCompat.getColor(context!!, R.color.colorTabNum))
            requireView().findViewById<TextView>(R.id.tv_Solid_1_des).setTextColor(ContextCompat.getColor(
                context!!,
                R.color.star_text_e7
            ))
            // Sends a later click to the else branch of the when above.
            requireView().findViewById<SuperTextView>(R.id.tv_join).text = "进入风险测评"
            // Clears the flag because the risk step counts as pending.
            mIsAsk*=0
            //实名认证
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_color).setSolid(
                ContextCompat.getColor(context!!, R.color.common_gray_cb))
            // Grays the real-name, signing and video rows so that only the risk row appears
            // active.
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_Circle)
                .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
            requireView().findViewById<TextView>(R.id.tv_Solid_2_des).setTextColor(ContextCompat.getColor(
                context!!,
                R.color.common_gray_cb
            ))
            //在线签约
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_color).setSolid(
                ContextCompat.getColor(context!!, R.color.common_gray_cb))
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_Circle)
                .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
            requireView().findViewById<TextView>(R.id.tv_Solid_3_des).setTextColor(ContextCompat.getColor(
                context!!,
                R.color.common_gray_cb
            ))
            //视频认证
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_color).setSolid(
                ContextCompat.getColor(context!!, R.color.common_gray_cb))
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_Circle)
                .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
            requireView().findViewById<TextView>(R.id.tv_Solid_4_des).setTextColor(ContextCompat.getColor(
                context!!,
                R.color.common_gray_cb
            ))
            // Remark for the risk step in the empty-data case. After this, only the ask block can
            // change the remark.
            setColorSpan(context!!,"风险评测", requireView().findViewById(R.id.tv_RemarkDes))
        }

        // The ask row can be highlighted only when ht_flag is 1 and mIsAsk is still 1. That means
        // signing, real-name and risk all counted as done, or the signing and real-name data
        // parsed to empty lists.
        if (mQueryDialogBean!!.ht_flag == 1 && mIsAsk>0){
            // A ytbz_status of 0 means the ask step is pending. Any other value only grays the ask
            // row and leaves the label as the layout or earlier blocks set it.
            if (mQueryDialogBean!!.ytbz_status == 0){
                //回访问答
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_ask_color).setSolid(
                    ContextCompat.getColor(context!!, R.color.colorTabNum))
                // Pending case: the ask row takes the highlight colors, and all four step rows are
                // grayed below.
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_ask_Circle)
                    .setSolid(ContextCompat.getColor(context!!, R.color.colorTabNum))
                requireView().findViewById<TextView>(R.id.tv_Solid_ask_des).setTextColor(ContextCompat.getColor(
                    context!!,
                    R.color.star_text_e7
                ))
                // Display only: with ht_flag 1, the click handler ignores the label and opens
                // NEW_JUMP_URL.
                requireView().findViewById<SuperTextView>(R.id.tv_join).text = "进入回访问答"

                //视频认证
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_color).setSolid(
                    ContextCompat.getColor(context!!, R.color.common_gray_cb))
                // The video row is hidden when ht_flag is 1, but it is grayed here anyway to keep
                // its colors consistent.
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_4_Circle)
                    .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                requireView().findViewById<TextView>(R.id.tv_Solid_4_des).setTextColor(ContextCompat.getColor(
                    context!!,
                    R.color.common_gray_cb
                ))

                //在线签约
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_color).setSolid(
                    ContextCompat.getColor(context!!, R.color.common_gray_cb))
                // The signing, real-name and risk rows are grayed. They already read as done,
                // because mIsAsk could only stay 1 if none of them was highlighted.
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_3_Circle)
                    .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                requireView().findViewById<TextView>(R.id.tv_Solid_3_des).setTextColor(ContextCompat.getColor(
                    context!!,
                    R.color.common_gray_cb
                ))
                //实名认证
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_color).setSolid(
                    ContextCompat.getColor(context!!, R.color.common_gray_cb))
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_2_Circle)
                    .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                requireView().findViewById<TextView>(R.id.tv_Solid_2_des).setTextColor(ContextCompat.getColor(
                    context!!,
                    R.color.common_gray_cb
                ))
                //风险测评
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_color).setSolid(
                    ContextCompat.getColor(context!!, R.color.common_gray_cb))
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_1_Circle)
                    .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                requireView().findViewById<TextView>(R.id.tv_Solid_1_des).setTextColor(ContextCompat.getColor(
                    context!!,
                    R.color.common_gray_cb
                ))
                //描述文字
                setColorSpan(context!!,"回访问答", requireView().findViewById(R.id.tv_RemarkDes))
            }else{
                //回访问答
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_ask_color).setSolid(
                    ContextCompat.getColor(context!!, R.color.common_gray_cb))
                // Ask step already handled: only its row is grayed, and the other rows keep their
                // earlier colors.
                requireView().findViewById<SuperTextView>(R.id.tv_Solid_ask_Circle)
                    .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
                requireView().findViewById<TextView>(R.id.tv_Solid_ask_des).setTextColor(ContextCompat.getColor(
                    context!!,
                    R.color.common_gray_cb
                ))
            }
        }else{
            //回访问答
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_ask_color).setSolid(
                ContextCompat.getColor(context!!, R.color.common_gray_cb))
            // Covers any ht_flag other than 1, and ht_flag 1 with a pending earlier step. The ask
            // row is grayed and nothing else changes.
            requireView().findViewById<SuperTextView>(R.id.tv_Solid_ask_Circle)
                .setSolid(ContextCompat.getColor(context!!, R.color.common_gray_cb))
            requireView().findViewById<TextView>(R.id.tv_Solid_ask_des).setTextColor(ContextCompat.getColor(
                context!!,
                R.color.common_gray_cb
            ))
        }
    }

    /**
     * Fills the remark line. The value "0" selects a fixed string with no coloring. Any other
     * value is formatted into remark_des, and the characters from offset 5 to 5 plus the value's
     * length get the highlight color. This assumes the formatted resource puts the argument at
     * offset 5; a shorter result makes setSpan throw. Example: "在线签约" has length 4, so characters
     * 5 to 9 are colored.
     */
    private fun setColorSpan(
        context: Context,
        type: String,
        tvRemarkDes: TextView
    ) {
        // Logs the step name at error level on every call.
        Log.e("=========type", type)
        // The string is compared by value, so only exactly "0" takes the plain branch.
        if ("0" == type) {
            val string: String = context.getString(R.string.remark_des_add)
            tvRemarkDes.text = string
        } else {
            // The step name is passed as the single format argument of remark_des.
            val string: String = context.getString(R.string.remark_des, type)
            val spannableBuilder = SpannableStringBuilder(string)
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of the span does
            // not take the color. The end offset is type.length characters, not bytes, so a
            // four-character Chinese name covers four characters.
            spannableBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.colorTabNum
                    )
                ), 5, 5 + type.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The builder is set directly as the text, so the span is kept in the TextView.
            tvRemarkDes.text = spannableBuilder
        }
    }
}
