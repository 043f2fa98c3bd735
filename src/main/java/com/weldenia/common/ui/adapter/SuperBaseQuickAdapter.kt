/*
 * Extends the quick adapter with two reusable placeholder views, one for an empty list and one for
 * a failed load, both inflated once in the constructors against the refresh layout. Callers pick a
 * state with showEmpty, showEmptyListener or showError. Each fills the matching XEmptyContentView
 * with the given or default icon, texts and colours, then hands that layout to setEmptyView. The
 * setter methods store a button listener and attach it to the button inside the matching layout.
 * The interface overloads wrap a callback into a View.OnClickListener and delegate to those
 * setters.
 */
package com.weldenia.common.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weldenia.common.widget.XEmptyContentView
import com.jiuwei.common.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class SuperBaseQuickAdapter<T, K : BaseViewHolder?> : BaseQuickAdapter<T, K> {

    /**
     * Every constructor sets this and smartRefreshLayout before initStaueView runs, because
     * inflation reads both; reading either earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var smartRefreshLayout: SmartRefreshLayout

    /**
     * Inflated once and reused by every show call, so each call changes the same view objects
     * instead of creating new ones.
     */
    private var emptyLayout: View? = null
    private var errorLayout: View? = null
    private var emptyStateView: XEmptyContentView? = null
    private var errorStateView: XEmptyContentView? = null

    /**
     * Assigning these properties directly only stores the listener; only the setter methods attach
     * it to the button.
     */
    var emptyBtnClick: View.OnClickListener? = null
    var errorBtnClick: View.OnClickListener? = null

    // layoutResId and data are both passed on to the base adapter
    constructor(context: Context, smartRefreshLayout: SmartRefreshLayout, layoutResId: Int, data: List<T>?) : super(
        layoutResId, data
    ) {
        this.context = context
        this.smartRefreshLayout = smartRefreshLayout
        initStaueView()
    }

    constructor(context: Context, smartRefreshLayout: SmartRefreshLayout, data: List<T>?) : super(0, data) {
        this.context = context
        this.smartRefreshLayout = smartRefreshLayout
        initStaueView()
    }

    constructor(context: Context, smartRefreshLayout: SmartRefreshLayout, layoutResId: Int) : super(layoutResId, null) {
        this.context = context
        this.smartRefreshLayout = smartRefreshLayout
        initStaueView()
    }

    private fun initStaueView() {
        //获取空布局(recyclerv列表中无数据时的布局)
        emptyLayout =
            LayoutInflater.from(context).inflate(R.layout.common_recyclerview_empty, smartRefreshLayout, false)
        // The as cast throws if the inflated layout has no mEmptyContent view of type
        // XEmptyContentView, so construction depends on both layouts containing that id.
        emptyStateView = emptyLayout?.findViewById<View>(R.id.mEmptyContent) as XEmptyContentView

        //获取错误布局(加载失败时的布局)
        errorLayout =
            LayoutInflater.from(context).inflate(R.layout.common_recyclerview_error, smartRefreshLayout, false)
        // The error layout uses the same view id, so one XEmptyContentView API serves both states.
        errorStateView = errorLayout?.findViewById<View>(R.id.mEmptyContent) as XEmptyContentView
    }

    fun setEmptyBtnClickListener(onClickListener: View.OnClickListener) {
        // with(context) only changes the receiver here; nothing in the body uses the context.
        with(context) {
            emptyBtnClick = onClickListener
            (emptyLayout?.findViewById<View>(R.id.mEmptyContent) as XEmptyContentView).mEmptyBtn.setOnClickListener(
                emptyBtnClick
            )
        }
    }

    interface OnEmptyBtnClick {
        fun emptyOnClick(view: View?)
    }

    interface OnErrorBtnClick {
        fun errorOnClick(view: View?)
    }

    /**
     * Wraps the callback so that a click on the button passes the clicked view to emptyOnClick.
     */
    fun setEmptyBtnClickListener(listener: OnEmptyBtnClick) = setEmptyBtnClickListener(View.OnClickListener { listener.emptyOnClick(it) })

    fun setErrorBtnClickListener(listener: OnErrorBtnClick) = setErrorBtnClickListener(View.OnClickListener { listener.errorOnClick(it) })

    fun setErrorBtnClickListener(onClickListener: View.OnClickListener) {
        with(context) {
            errorBtnClick = onClickListener
            (errorLayout?.findViewById<View>(R.id.mEmptyContent) as XEmptyContentView).mEmptyBtn.setOnClickListener(
                errorBtnClick
            )
        }
    }

    fun showEmpty(
        emptyContent: String? = null,
        emptyIcon: Int? = null,
        emptyLabelOneTextColor: Int? = null,
        emptyBtnText: String? = null,
        emptyContentColor: Int? = null,
        background: Int? = null,
        showEmptyBtn: Boolean = true
    ) {
        with(context) {
            // Every constructor fills emptyLayout, so this check only satisfies the nullable type;
            // setEmptyView below runs either way.
            if (emptyLayout != null) {
                // Each null argument falls back to a default. For example, showEmpty() with no
                // arguments shows ic_no_message, the dong_have_data text and the reload_data
                // button text on a white background.
                emptyStateView?.notifyDataSetChanged(
                    emptyIcon ?: R.mipmap.ic_no_message,
                    emptyContent ?: getString(R.string.dong_have_data),
                    emptyLabelOneTextColor ?: ContextCompat.getColor(this, R.color.emptyview_note_text_color),
                    emptyBtnText ?: getString(R.string.reload_data),
                    emptyContentColor ?: ContextCompat.getColor(this, R.color.base_bg),
                    null
                )
                emptyStateView?.setBackgroundColor(background ?: ContextCompat.getColor(this, R.color.white))

                // The button is made visible only when its text equals this literal; otherwise its
                // visibility is left unchanged. showEmptyBtn = false then hides it whatever the
                // text.
                if (emptyBtnText.equals("点击添加")) emptyStateView?.mEmptyBtn?.visibility = View.VISIBLE
                if (!showEmptyBtn) {
                    emptyStateView?.mEmptyBtn?.visibility = View.GONE
                }
            }
            // Hands this layout to the base adapter as its empty view, replacing whichever state
            // layout was set before.
            setEmptyView(emptyLayout)
        }
    }

    fun showEmptyListener(
        emptyContent: String? = null,
        emptyIcon: Int? = null,
        emptyLabelOneTextColor: Int? = null,
        emptyBtnText: String? = null,
        emptyContentColor: Int? = null,
        background: Int? = null,
        showEmptyBtn: Boolean = true,
        onClickListener: View.OnClickListener
    ) {
        with(context) {
            if (emptyLayout != null) {
                emptyStateView?.notifyDataSetChanged(
                    emptyIcon ?: R.mipmap.ic_no_message,
                    emptyContent ?: getString(R.string.dong_have_data),
                    emptyLabelOneTextColor ?: ContextCompat.getColor(this, R.color.emptyview_note_text_color),
                    emptyBtnText ?: getString(R.string.reload_data),
                    emptyContentColor ?: ContextCompat.getColor(this, R.color.base_bg),
                    null
                )
                emptyStateView?.setBackgroundColor(background ?: ContextCompat.getColor(this, R.color.white))

                if (emptyBtnText.equals("点击添加")) {
                    emptyStateView?.mEmptyBtn?.visibility = View.VISIBLE
                }
                // Replaces any listener set earlier through setEmptyBtnClickListener, since both
                // target the same button, and it is reattached on every call.
                emptyStateView?.mEmptyBtn?.setOnClickListener(onClickListener)
                if (!showEmptyBtn) {
                    emptyStateView?.mEmptyBtn?.visibility = View.GONE
                }
            }
            setEmptyView(emptyLayout)
        }
    }

    /**
     * errorNote has a fixed default string; passing null explicitly forwards null to the view
     * instead.
     */
    fun showError(
        errorIcon: Int? = null,
        errorContent: String? = null,
        errorBtnText: String? = null,
        errorContentColor: Int? = null,
        background: Int? = null,
        showErrorBtn: Boolean = true,
        errorNote: String? = "别紧张，试试刷新页面"
    ) {
        with(context) {
            if (errorLayout != null) {
                // Unlike showEmpty, the third argument is always 0 here rather than a caller value
                // or colour default.
                errorStateView?.notifyDataSetChanged(
                    errorIcon ?: R.mipmap.ic_no_message,
                    errorContent ?: getString(R.string.loading_failed),
                    0,
                    errorBtnText ?: resources.getString(R.string.reload_data),
                    errorContentColor ?: ContextCompat.getColor(this, R.color.base_bg),
                    errorNote
                )
                errorStateView?.setBackgroundColor(background ?: ContextCompat.getColor(this, R.color.white))

                if (errorBtnText.equals("点击添加")) errorStateView?.mEmptyBtn?.visibility = View.VISIBLE

                if (!showErrorBtn) {
                    errorStateView?.mEmptyBtn?.visibility = View.GONE
                }
            }
            // The error layout now replaces the empty layout as the adapter's empty view; a later
            // showEmpty call switches it back.
            setEmptyView(errorLayout)
        }
    }
}
