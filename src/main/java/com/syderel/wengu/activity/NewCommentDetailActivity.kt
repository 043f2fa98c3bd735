/*
 * Shows one comment and its answer for the ctype passed in the launch intent. initView asks
 * TouguViewModel to load the detail and then observes commentDetailIdLiveData. Each non-null
 * CommentDetailResponse is copied into the name, time, avatar, comment and answer views, and a
 * null response leaves the views unchanged.
 */
package com.syderel.wengu.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.syderel.wengu.R
import com.github.customview.MyTextView
import com.weldenia.common.bean.CommentDetailResponse
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.vm.TouguViewModel
import com.weldenia.common.widget.CircleImageView

class NewCommentDetailActivity : CommonBaseActivity() {
    private lateinit var touguViewModel: TouguViewModel

    companion object {
        fun jumpToCurrentPage(context: Context, ctype: String) {
            Intent(context, NewCommentDetailActivity::class.java).apply {
                putExtra("ctype", ctype)
            }.also {
                context.startActivity(it)
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.wengu_activity_commnent_detail_layout

    override fun initView(intents: Intent) {
        super.initView(intents)
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        // A missing ctype extra is sent as an empty string. The request is made before the
        // observer is added, which still works because LiveData hands its latest value to an
        // observer once it becomes active.
        touguViewModel.getCommentDetailId(intent.getStringExtra("ctype") ?: "")
        touguViewModel.commentDetailIdLiveData.observe(this, Observer<CommentDetailResponse?> { res ->
            res?.also { data ->
                findViewById<TextView>(R.id.tv_name).text = data.user_name
                findViewById<TextView>(R.id.tv_title).text = data.create_datetime
                // The default avatar shows while the image loads and replaces a failed or missing
                // teacher_logo.
                Glide.with(this).load(data.teacher_logo).error(R.mipmap.ic_default_avatar)
                    .placeholder(R.mipmap.ic_default_avatar)
                    .fitCenter().into(findViewById<CircleImageView>(R.id.imgUrl))
                findViewById<TextView>(R.id.tv_comment_des).text = data.comment
                findViewById<TextView>(R.id.tv_comment_name).text = data.teacher_name
                findViewById<MyTextView>(R.id.tv_comment_type).text = data.big_v
                findViewById<TextView>(R.id.tv_comment_name_dec).text = data.answer_comment
            }
        })
    }
}
