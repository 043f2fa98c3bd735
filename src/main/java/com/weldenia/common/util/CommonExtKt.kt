/*
 * Extension helpers for Android views: tinting images, click and visibility shortcuts,
 * RecyclerView layout setup, SmartRefreshLayout header and footer choices, squaring an image,
 * placing AlertDialogs, and moving Observable work off the main thread. Each function acts only on
 * its receiver and arguments, and no state is shared between them.
 */
package com.weldenia.common.util

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.jiuwei.common.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.header.FalsifyHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
 * IllegalArgumentException on a string it can't parse. The ImageView must already hold a drawable
 * to be wrapped and tinted.
 */
fun ImageView.tintDrawable(color: String) {
    val drawable = DrawableCompat.wrap(this.drawable)
    DrawableCompat.setTintList(drawable, ColorStateList.valueOf(Color.parseColor(color)))
    setImageDrawable(drawable)
}

fun ImageView.tintDrawable(color: Int) {
    val drawable = DrawableCompat.wrap(this.drawable)
    DrawableCompat.setTintList(drawable, ColorStateList.valueOf(color))
    setImageDrawable(drawable)
}

/**
 * Returning the receiver lets calls be chained.
 */
fun View.onClick(listener: View.OnClickListener): View {
    setOnClickListener(listener)
    return this
}

/**
 * The lambda ignores which view was clicked.
 */
fun View.onClick(method: () -> Unit): View {
    setOnClickListener { method.invoke() }
    return this
}

/**
 * As an infix call, "view setVisible false" gives GONE, so the hidden view also takes no layout
 * space.
 */
infix fun View.setVisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

//普通横向管理器
fun RecyclerView.horizontal(context: Context, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
    val manager = LinearLayoutManager(context)
    manager.orientation = LinearLayoutManager.HORIZONTAL
    layoutManager = manager
    this.adapter = adapter
}

//普通竖向管理器
fun RecyclerView.vertical(context: Context, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
    val manager = LinearLayoutManager(context)
    manager.orientation = LinearLayoutManager.VERTICAL
    layoutManager = manager
    addItemDecoration(
        DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        ).apply {
            // The !! throws if the divider drawable can't be loaded.
            setDrawable(ContextCompat.getDrawable(context, R.drawable.custom_divider)!!)
        }
    )
    this.adapter = adapter
}

//竖向管理器无分割线
fun RecyclerView.verticalNoDivider(context: Context, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
    val manager = LinearLayoutManager(context)
    manager.orientation = LinearLayoutManager.VERTICAL
    layoutManager = manager
    this.adapter = adapter
}

//倒序的竖向管理器
fun RecyclerView.inteLetter(context: Context, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
    val manager = LinearLayoutManager(context)
    manager.orientation = LinearLayoutManager.VERTICAL
    // With reverseLayout, the first adapter item sits at the bottom and the list fills upward.
    manager.reverseLayout = true
    layoutManager = manager
    this.adapter = adapter
}

//表格型recycleview
fun RecyclerView.gridmanagerNoDivider(
    context: Context,
    adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    spanCount: Int
) {
    // For example, a spanCount of 3 lays the items out in rows of three.
    layoutManager = GridLayoutManager(context, spanCount)
    this.adapter = adapter
}

fun SmartRefreshLayout.initRefreshLoadMoreLayout(context: Context) {
    setRefreshHeader(ClassicsHeader(context))
    setRefreshFooter(ClassicsFooter(context))
}

fun SmartRefreshLayout.initRefreshLayout(context: Context) {
    setRefreshHeader(ClassicsHeader(context))
}

fun SmartRefreshLayout.initLoadMoreLayout(context: Context) {
    // FalsifyHeader takes the place of ClassicsHeader, while ClassicsFooter keeps the load-more
    // footer.
    setRefreshHeader(FalsifyHeader(context))
    setRefreshFooter(ClassicsFooter(context))
}

fun SmartRefreshLayout.initLetterRefreshLayout(context: Context) {
    setRefreshHeader(FalsifyHeader(context))
}

fun ImageView.square() {
    // measuredWidth is valid only after measuring, so the height is set just before the first
    // draw. For example, a width of 300px gives a height of 300px.
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            val layoutParams = this@square.layoutParams
            layoutParams.height = this@square.measuredWidth
            this@square.layoutParams = layoutParams
            // The listener removes itself, so the resize runs only once.
            this@square.viewTreeObserver.removeOnPreDrawListener(this)
            return true
        }
    })
}

fun AlertDialog.bootomDialog(context: Context, contentView: View) {
    // show() comes first so the dialog's own content is installed before setContentView replaces
    // it and the window is sized.
    show()
    setContentView(contentView)
    window?.setGravity(Gravity.BOTTOM)
    // Full screen width, with height following the content.
    window?.setLayout(ScreenUtils.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
}

fun AlertDialog.centerDialog(context: Context, contentView: View) {
    show()
    setContentView(contentView)
    window?.setGravity(Gravity.CENTER)
    // For example, a 1080px-wide screen gives an 880px dialog, leaving 100px on each side when
    // centred.
    window?.setLayout(
        ScreenUtils.getScreenWidth() - 200,
        WindowManager.LayoutParams.WRAP_CONTENT
    )
}

/**
 * Both functions compile to a static toObservable(Observable) method, so this JVM name keeps their
 * signatures from clashing.
 */
@JvmName("toObservableExt")
fun <T> Observable<T>.toObservable() = toObservable(this)

fun <T> toObservable(observable: Observable<T>): Observable<T> {
    // Subscription work runs on IO threads and emissions reach downstream observers on the Android
    // main thread.
    return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
