/*
 * Shows one question's detail: the answerer's profile, a follow button, a point-paid answer lock
 * and praise, with a list of hot questions below. The detail is requested by id in pageData, and
 * its LiveData observer binds every view and click handler from the response. Pull-to-refresh,
 * started once by autoRefresh, fetches only the hot list, and changeState stops the spinner when
 * that list arrives. ActionEvent actions 1 and 3, or a completed purchase, fetch the detail again,
 * and the same observers redraw the views.
 */
package com.syderel.wengu.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syderel.wengu.R
import com.weldenia.common.bean.WenguMainHotDataResp
import com.weldenia.common.event.ActionEvent
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.dialog.NewBuyArticleDialog
import com.weldenia.common.util.onClick
import com.weldenia.common.vm.TouguViewModel
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.wengu_activity_wengu_detail.*

import java.text.SimpleDateFormat

class WenGuDetailActivity : CommonBaseActivity(), OnRefreshListener {

    companion object {

        /**
         * Extra key for the question id; it matches the "id" extra that the injector reads into
         * the id field.
         */
        const val ID = "id"

        /**
         * Opens a detail screen by router path; hot-list item clicks also use this, so each tapped
         * item opens a new detail screen.
         */
        fun jumpToCurrentPage(context:Context,id:Int){
            ARouter.getInstance().build("/module_wengu/WenGuDetailActivity")
                .withInt(ID,id)
                .navigation(context)
        }


    }

    /**
     * Returning true is what lets onEvent receive ActionEvent broadcasts.
     */
    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * A plain field so the router injector can assign it directly; it stays 0 when no extra is
     * passed.
     */
    @JvmField
    var id:Int =0

    private lateinit var wenguHotAdapter: WenguHotAdapter

    lateinit var touguViewModel: TouguViewModel

    override fun getLayoutRes(): Int {
        return R.layout.wengu_activity_wengu_detail
    }

    override fun initView(intents: Intent) {
        super.initView(intents)
        // The view model must exist before pageData and the observers below use it.
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        setBarTitle("问股详情")
        rv_comment.layoutManager = LinearLayoutManager(this)
        wenguHotAdapter = WenguHotAdapter()
        rv_comment.adapter = wenguHotAdapter
        // Items are cast to the hot-list bean type that the adapter is declared with.
        wenguHotAdapter.setOnItemClickListener { adapter, view, position ->
            val item   = adapter.data[position] as WenguMainHotDataResp.WenguMainHotListBean
            jumpToCurrentPage(this,item.id)
        }

        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setRefreshHeader(
            MaterialHeader(this).setColorSchemeResources(
                R.color
                    .swipelayout_progress_color
            )
        )
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setEnableRefresh(true)
        // Only pull-down refresh is enabled; the hot list is never paged.
        refreshLayout.setEnableLoadMore(false)
        // Requests the detail and registers its observer; LiveData still delivers an already-set
        // value once the observer is active.
        pageData()
        touguViewModel.tgWenguMainHotSuccessData.observe(
            this,
            Observer { back ->
                if (!back?.hot_list.isNullOrEmpty()) {
                    wenguHotAdapter.setNewData(back?.hot_list)
                }
                changeState()
            })
        // Triggers onRefresh, which is the first load of the hot list.
        refreshLayout.autoRefresh()

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        touguViewModel.getWenguMainHotData()
    }

    /**
     * Only finishes while a refresh is running, so hot-list updates at other times leave the
     * layout alone.
     */
    private fun changeState() {
        // 刷新状态
        if (refreshLayout.state == RefreshState.Refreshing) {
            refreshLayout.finishRefresh()
        }
    }


    fun pageData() {

        touguViewModel.getAskDetail(id)
        edt_comment.visibility = View.INVISIBLE
        iv_hint.visibility = View.GONE
        touguViewModel.askDetailLiveData.observe(
            this,
            Observer { resp ->

                tv_name.text = resp.question.teacher.teacher_name
                // The time view is used here to show the fan count.
                tv_ask_time.text = "粉丝：${resp.question.teacher.teacher_fans_num}"
                Glide.with(this)
                    .load(resp.question.teacher.teacher_logo)
                    .placeholder(R.mipmap.ic_default_avatar)
                    .error(R.mipmap.ic_default_avatar)
                    .into(iv_avatar_no_answer)
                tv_name.text = resp.question.teacher.teacher_name
                tv_comment_content.text = SpanUtils().appendImage(R.mipmap.index_icon_13, 2)
                    .append(" ${resp.question.comment}").create()
                // is_follow == 1 means already followed, shown in grey; any other value shows the
                // accent colour.
                if (resp.question.teacher.is_follow == 1) {
                    tv_attention.text = "已关注"
                    tv_attention.setTextColor(ContextCompat.getColor(this, R.color.des_color))
                    tv_attention.setStrokeColor(ContextCompat.getColor(this, R.color.des_color))
                } else {
                    tv_attention.text = "关注"
                    tv_attention.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                    tv_attention.setStrokeColor(ContextCompat.getColor(this, R.color.colorAccent))
                }
                // Click handlers are set again on every response, so they capture the newest resp.
                iv_avatar_no_answer.onClick {
                    ARouter.getInstance().build("/module_wengu/DaVDetailActivity")
                        .withInt("id", resp.question.teacher.id).navigation(this)
                }
                ll_lock.onClick {
                    // The rest runs only when isLogin2Jump returns true.
                    if (isLogin2Jump()) {
                        // pay_or_not == 1 means locked. Confirming the dialog observes
                        // davBuyLiveData and buys with entity type 1002, and any emission reloads
                        // the page through pageData.
                        if (resp.question.pay_or_not == 1) {
                            NewBuyArticleDialog.newInstance(
                                { _ ->
                                    touguViewModel.davBuyLiveData.observe(
                                        this,
                                        Observer {
                                            pageData()
                                        })
                                    touguViewModel.davPointBuy(resp.question.id, 1002)
                                }, resp.question.question_listen.gold, resp.question.question_listen.body
                                , resp.question.id, 1002
                            ).show(supportFragmentManager, "dialog")
                        } else {
                            Toast.makeText(this@WenGuDetailActivity, "已解锁", Toast.LENGTH_SHORT).show()
                        }
                    }

                }
                // A locked answer stays hidden and the cost is shown, for example gold 20 gives
                // "20积分解锁". An unlocked one shows answer_comment.
                if (resp.question.pay_or_not == 1) {
                    tv_content_return.visibility = View.GONE
                    tv_lock.text = "${resp.question.question_listen.gold}积分解锁"
                    iv_lock.setImageResource(R.mipmap.ic_jiesuo)
                } else {
                    tv_content_return.text = resp.question.answer_comment
                    tv_content_return.visibility = View.VISIBLE
                    tv_lock.text = "已解锁"
                    iv_lock.setImageResource(R.mipmap.ic_jiesuoed)
                }
                tv_attention.onClick {
                    val uid = resp.question.teacher.id
                    // The current follow flag is sent as the action type, so 1 is sent when the
                    // teacher is already followed.
                    val actionType = resp.question.teacher.is_follow
                    if (isLogin2Jump()) {
                        touguViewModel.follow(uid, actionType)
                    }
                }
                tv_praise.text = "${resp.question.like_num}"
                // 是否点过赞
                if (resp.question.is_praise == 1) {
                    iv_praise.setImageResource(R.mipmap.ic_like)
                    tv_praise.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                } else {
                    iv_praise.setImageResource(R.mipmap.ic_unlike)
                    tv_praise.setTextColor(ContextCompat.getColor(this, R.color.note))
                }
                ll_praise.onClick {

                    // Read at click time, so a praise already applied by the observer below blocks
                    // a second request.
                    val hasFavor = resp.question.is_praise

                    if (isLogin2Jump()) {
                        if (hasFavor == 1) {
                            ToastUtils.showLong("不能重复点赞")
                        } else {
                            val entityId = resp.question.id
                            touguViewModel.praise(entityId, 1002)


                        }

                    }
                }
                // On success the response object is updated in place, and the is_praise guard
                // counts each praise once, for example like_num 5 becomes 6 and a repeat emission
                // leaves it at 6.
                touguViewModel.praiseLiveData.observe(
                    this,
                    Observer {
                        if (it && resp.question.is_praise != 1) {
                            resp.question.is_praise = 1
                            resp.question.like_num = resp.question.like_num + 1
                            iv_praise.setImageResource(R.mipmap.ic_like)
                            tv_praise.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                            tv_praise.text = "${resp.question.like_num}"
                        }
                    })
            })
    }

    /**
     * Actions 1 and 3 both request the detail again; other actions are ignored here.
     */
    override fun onEvent(any: Any) {
        super.onEvent(any)
        if (any is ActionEvent) {
            when (any.action) {
                1 -> {
                    touguViewModel.getAskDetail(id)
                }
                3 -> {
                    touguViewModel.getAskDetail(id)

                }

            }
        }
    }

    /**
     * Binds hot-question rows: comment text, a divider, the formatted time and a fixed answer
     * label.
     */
    class WenguHotAdapter :
        BaseQuickAdapter<WenguMainHotDataResp.WenguMainHotListBean, BaseViewHolder>(R.layout.wengu_item_ask_top_add) {
        override fun convert(
            helper: BaseViewHolder,
            item: WenguMainHotDataResp.WenguMainHotListBean
        ) {
            // The leading spaces indent the comment text.
            helper.setText(R.id.tv_title, SpanUtils().apply {
                append("      ${item.comment}")
            }.create())
            // With BaseViewHolder.setGone taking a visibility flag, the last row hides its divider
            // and every other row shows it.
            if (helper.adapterPosition == data.size - 1) {
                helper.setGone(R.id.Yl_divider, false)
            } else {
                helper.setGone(R.id.Yl_divider, true)
            }
            // Reformats "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd HH:mm", dropping the seconds. If
            // parsing throws, the trace is printed and the time view is left unchanged.
            val hotDatetime = item.hot_datetime
            try {
                helper.setText(
                    R.id.tv_date_time
                    , TimeUtils.date2String(
                        TimeUtils.string2Date(hotDatetime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                        , SimpleDateFormat("yyyy-MM-dd HH:mm")
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            helper.setText(R.id.tv_answer," 炒股高手回答了问题")


        }

    }

    }
