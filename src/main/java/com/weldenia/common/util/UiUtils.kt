/*
 * Gathers small Android helpers for inflating views, converting dp to px, reading screen height
 * and integer resources, switching the launcher entry, loading a theme background and greying out
 * a window, plus homeJump, which turns a link string into navigation. homeJump branches first on
 * whether the url contains "##" and then on whether it contains "?", and then dispatches on the
 * name argument or on the tag written after the hashes. Each branch ends in either an ARouter
 * route or a CommonWebViewActivity page, and some are gated on BaseApplication.isLogin2Jump().
 * Screen height reads BaseApplication.mAppContext, so that field must be set before the first
 * call.
 */
package com.weldenia.common.util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.IntegerRes
import androidx.annotation.LayoutRes

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.weldenia.common.BaseApplication
import com.weldenia.common.Constants
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.mimelin.qkz.mylibrary.utils.AppVersionUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no fields, so every call works only from its arguments and from application-wide objects
 * such as BaseApplication, ARouter and HawkSpUtitls.
 */
object UiUtils {


    /**
     * Returns the application context.
     *
     * @param context The calling context object.
     * @return The application context.
     */

    fun getContext(context: Context): Context {
        // Shared by the CommonBaseActivity overload of inflate and by getResources, so both work
        // from the application context rather than from the caller.
        return context.applicationContext
    }

    /**
     * Inflates a view from layout resource.
     *
     * @param context The calling activity context.
     * @param resId   Resource ID of the layout file.
     * @return Inflated view object.
     * @throws Resources.NotFoundException if `resId` couldn't be found.
     */

    fun inflate(context: CommonBaseActivity, @LayoutRes resId: Int): View {
        // The inflater comes from the application context, so the view is themed by the
        // application and not by the calling activity. With a null root, the layout's root
        // LayoutParams are not attached to any parent.
        return LayoutInflater.from(getContext(context)).inflate(resId, null)
    }

    /**
     * Kotlin picks this overload whenever the static type is not CommonBaseActivity. The view then
     * keeps the given context, and with it that context's theme.
     */
    fun inflate(context: Context, @LayoutRes resId: Int): View {
        return LayoutInflater.from(context).inflate(resId, null)
    }

    /* 首页跳转 */
    fun homeJump(context: Context, url: String, type: String, name: String) {
        // Logs at error level on every call, before any check, so empty urls are logged too.
        Log.e("name===$name=============", url)
        // An empty url ends the call with no navigation and no other effect.
        if (url.isNotEmpty()) {
            if (!url.contains("##")) {
                // Without "##" or "?", the name alone picks the target, and the url is passed on
                // unchanged where a page needs it.
                if (!url.contains("?")) {
                    //没有参数直接跳
                    when (name.ifEmpty { null }) {
                        "xgtt", "猜涨跌", "每日签到", "每日金股" ->
                            CommonWebViewActivity.jumpToCurrentPage(context, url)
                        "智汇金股" -> {
                            // This route ignores both url and type.
                            val postcard =
                                ARouter.getInstance().build("/module_home/WisdomGoldStockActivity")
                            postcard.navigation(context)
                        }
                        "投资专家" -> {

                            //跳转到投资专家页面，以id区分
                            val postcard = ARouter.getInstance()
                                .build("/module_wengu/DaVDetailActivity")
                                .withInt("id", type.toInt())
                            // type must hold a decimal integer; otherwise toInt throws
                            // NumberFormatException before any navigation happens.
                            postcard.navigation(context)
                        }
                        "名师专栏" -> {
                            //嵌套webview
                            val jyWeb = "http://webapp.example/essayLitDetail?id=$type" +
                                    "&class=gd"
                            // The page address is built from type as the id, and url is not used
                            // for this name.
                            CommonWebViewActivity.jumpToCurrentPage(
                                context,
                                jyWeb
                            )
                        }
                        // ifEmpty turns an empty name into null, so an empty name lands here and
                        // does nothing. Any other unlisted name reaches the else branch, which
                        // opens url with the "home_banner_click" tag.
                        null -> {
                        }
                        else -> {
                            //嵌套webview
                            CommonWebViewActivity.jumpToCurrentPage(
                                context, url, "home_banner_click"
                            )
                        }
                    }
                } else {
                    //有参数先去掉参数在跳
                    val subData = url.substring((url.indexOf("?")))
                    // subData starts at the first "?", and every "?" is then removed, so
                    // "a?x=1?y=2" yields "x=1y=2".
                    val replace = subData.replace("?", "")
                    val keptParams = JSONObject()
                    // Only os, pt, activeIndex, version and uuid survive the rebuild, and os, pt,
                    // version and uuid get local values. For example "?os=ios&foo=1&activeIndex=2"
                    // becomes os=android and activeIndex=2, and foo is dropped. The key is cut at
                    // the first "=", or is the whole segment when it holds none.
                    val pairs = replace.split("[&]".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    for (pair in pairs) {
                        val index = pair.indexOf("=")
                        val key = if (index >= 0) pair.substring(0, index) else pair
                        if (key == "os") {
                            // JSONObject.put replaces an earlier value, so a key repeated in the
                            // query is kept once.
                            keptParams.put(key, "android")
                        }
                        if (key == "pt") {
                            keptParams.put(key, "n_app")
                        }
                        if (key == "activeIndex") {
                            // Takes the text after the first "=" and then removes every further
                            // "=", so "activeIndex=2=3" gives "23" and a bare "activeIndex" gives
                            // an empty value.
                            keptParams.put(
                                key, pair.substringAfter("=", "")
                                    .replace("=", "")
                            )
                        }
                        if (key == "version") {
                            keptParams.put(key, AppVersionUtil.getVersionCode(context))
                        }
                        if (key == "uuid") {

                            keptParams.put(key, AppVersionUtil.getUniquePsuedoID())
                        }
                    }


                    // Each kept key is written as key=value followed by "&", so a non-empty query
                    // always ends in "&", as in "os=android&activeIndex=2&". A query with none of
                    // the five keys leaves this buffer empty.
                    val keys = keptParams.keys()
                    val query = StringBuffer("")
                    while (keys.hasNext()) {
                        val key = keys.next()
                        var value: Any? = null
                        try {
                            value = keptParams.get(key)
                            query.append("$key=")
                            query.append(value)
                            query.append("&")
                        } catch (e: JSONException) {

                        }
                    }
                    // The page address up to, but not including, the first "?"; each case below
                    // decides which query, if any, goes back on it.
                    var substringUrl = url.substring(0, (url.indexOf("?")))
                    Log.e("OkHttp5", name)
                    // "xgtt", "财急送" and "选股头条" get base + "?" + query with the last "&" dropped.
                    // maxOf keeps the end index at 0 for an empty query, which gives "base?".
                    // "投资计划" keeps the trailing "&". The login-gated names and unlisted names get
                    // the bare base with no query, and an empty name does nothing.
                    when (name.ifEmpty { null }) {

                        "文字直播" -> {
                            val index = replace.indexOf("&")
                            val substring1 = if (index >= 0) replace.substring(0, index) else replace
                            // "文字直播" keeps the first original parameter as it came, then appends
                            // the rebuilt pairs with their trailing "&". A query without "&" is
                            // kept whole.
                            substringUrl =
                                (substringUrl + "?" + substring1 + "&" + query.substring(
                                    0, query.length
                                ))
                            CommonWebViewActivity.jumpToCurrentPage(context, substringUrl)
                        }
                        "xgtt", "财急送", "选股头条" ->
                            CommonWebViewActivity.jumpToCurrentPage(
                                context, substringUrl + "?" + query.substring(
                                    0, maxOf(query.length - 1, 0)
                                )
                            )
                        "猜涨跌", "每日签到" -> {
                            // The base page opens only when BaseApplication.isLogin2Jump() returns
                            // true; otherwise nothing is opened here.
                            if (BaseApplication.isLogin2Jump()) {
                                CommonWebViewActivity.jumpToCurrentPage(context, substringUrl)
                            }
                        }
                        "投资计划" ->
                            CommonWebViewActivity.jumpToCurrentPage(
                                context, substringUrl + "?" + query.substring(
                                    0, (query.length)
                                )
                            )
                        null -> {
                        }
                        else -> {
                            // Unlisted names drop both the original query and the rebuilt one.
                            CommonWebViewActivity.jumpToCurrentPage(context, substringUrl)
                        }
                    }
                }

            } else {
                if (url.contains("##")) {
                    if (!url.contains("?")) {
                        // With "##" and no "?", the tag is everything from the first "#" with
                        // every "#" removed. For example, "app##uc_wddd" gives "uc_wddd".
                        val s = url.substring((url.indexOf("#")))
                        val replace = s.replace("#", "")
                        val tag = replace.ifEmpty { null }
                        // An empty tag becomes null, which no case matches. Unlisted tags, and the
                        // listed "xgtt", "center_banner" and "tjmszl", end with no navigation.
                        when (tag) {
                            "uc_txyqm" -> {
                                //跳邀请码
                                if (BaseApplication.isLogin2Jump()) {
                                    // "uc_txyqm", "uc_wddd", "uc_wdsc", "uc_wdgz", "uc_rwzx" and
                                    // "cz" navigate only when BaseApplication.isLogin2Jump()
                                    // returns true. "uc_hdzq", "mrbk", "mrjg", "zjwg" and "ltfxb"
                                    // navigate without that check.
                                    val navigation =
                                        ARouter.getInstance().build("/module_person/InputInviteCodeActivity")
                                    navigation.navigation(context)
                                }
                            }
                            "uc_hdzq" -> {
                                //活动专区
                                val navigation =
                                    ARouter.getInstance().build("/module_person/ActivityActivity")
                                navigation.navigation(context)
                            }
                            "uc_wddd" -> {
                                //我的订单
                                if (BaseApplication.isLogin2Jump()) {
                                    val navigation =
                                        ARouter.getInstance().build("/module_person/MyOrderActivity")
                                    navigation.navigation(context)
                                }
                            }
                            "uc_wdsc" -> {
                                //我的收藏
                                if (BaseApplication.isLogin2Jump()) {
                                    val navigation =
                                        ARouter.getInstance().build("/module_person/MyCollectActivity")
                                    navigation.navigation(context)
                                }
                            }
                            "uc_wdgz" -> {
                                //我的关注
                                if (BaseApplication.isLogin2Jump()) {
                                    val navigation =
                                        ARouter.getInstance().build("/module_person/MyFollowActivity")
                                    navigation.navigation(context)
                                }
                            }
                            "uc_rwzx" -> {
                                //任务专区
                                if (BaseApplication.isLogin2Jump()) {
                                    // Opens the fixed Constants.renwu_url; nothing from the link
                                    // is passed on.
                                    CommonWebViewActivity.jumpToCurrentPage(
                                        context,
                                        url = Constants.renwu_url
                                    )
                                }
                            }
                            "mrbk" -> {
                                val navigation =
                                    ARouter.getInstance().build("/module_wengu/DayLookActivity")
                                navigation.navigation(context)
                            }
                            "mrjg" -> {
                                val navigation =
                                    ARouter.getInstance().build("/module_home/WisdomGoldStockActivity")
                                navigation.navigation(context)
                            }
                            "zjwg" -> {
                                val navigation =
                                    ARouter.getInstance().build("/module_home/IndexAnswerActivity")
                                navigation.navigation(context)
                            }
                            "xgtt",
                            "center_banner",
                            "tjmszl"
                            -> {

                            }
                            "ltfxb" -> {
                                // The tag must equal "ltfxb" exactly to reach this case.
                                val postcard =
                                    ARouter.getInstance().build("/module_home/LongVaneActivity")
                                val index = replace.indexOf("=")
                                // A tag-only link carries no id; the page opens without one.
                                if (index >= 0) {
                                    val substring1 = replace.substring(index)
                                    postcard.withInt("id", substring1.replace("=", "").toInt())
                                }
                                postcard.navigation(context)
                            }
                            "cz" -> {
                                //设置
                                if (BaseApplication.isLogin2Jump()) {
                                    val navigation =
                                        ARouter.getInstance().build("/module_person/SettingActivity")
                                    navigation.navigation(context)
                                }
                            }
                        }
                    } else {
                        // replace runs from the first "#". The tag is cut from after its first two
                        // characters up to the first "?", so "app##wgxq?id=5" gives replace
                        // "##wgxq?id=5" and the tag "wgxq". The first "#" must begin the "##" pair
                        // and come before the first "?", or the cut does not produce the tag.
                        val replace = url.substring((url.indexOf("#")))

                        // 取 "##" 与 "?" 之间的标识
                        val beforUrl = replace.substring((2), (replace.indexOf("?")))
                        Log.e("OkHttp JiequUrl", replace)
                        Log.e("OkHttp JiequBeforUrl", beforUrl)
                        // An empty tag becomes null and matches nothing, and unlisted tags also
                        // end with no navigation.
                        when (beforUrl.ifEmpty { null }) {
                            "zx_banner",
                            "center_banner" -> {
                                //跳转到具体文章
                                val subData = url.substring(url.indexOf("id="))
                                // Works on the whole url, not on replace. The id is the text
                                // between the first "id=" and the following "&code", so
                                // "...?id=12&code=a&name=Hi" gives 12. Both markers must be
                                // present, and in that order, for the substring to succeed.
                                val index = subData.indexOf("&code")
                                val substring = subData.substring((3), (index))
                                // The title is everything after the first "name=" to the end of
                                // the url, taken as is with no URL decoding and including any
                                // later parameters.
                                val replaceAllStr = url
                                    .substring((url.indexOf("name=") + 5))
                                val navigation =
                                    ARouter.getInstance().build("/module_zixun/OthherArticleActivity")
                                navigation.withInt("id", substring.toInt())
                                navigation.withString("title", replaceAllStr)
                                navigation.navigation(context)
                            }
                            "wzzbj" -> {
                                //文字直播贴子
                                val indexZb = replace.indexOf("url=") + 4
                                // The target is everything after the first "url=" in replace, so
                                // "##wzzbj?url=PAGE" opens "PAGE". With no "url=", indexOf returns
                                // -1 and the start index becomes 3.
                                val substringZb = replace.substring(indexZb)
                                CommonWebViewActivity.jumpToCurrentPage(context, substringZb)
                            }

                            "gdxq" -> {
                                //嵌套webview
                                val jyWeb = "http://webapp.example/essayLitDetail?id=" +
                                        "${
                                            replace
                                                .substring(replace.indexOf("="))
                                                .replace(
                                                    "=", ""
                                                )
                                                .toInt()
                                        }&class=gd"

                                // The id is the text from the first "=" to the end with every "="
                                // removed, so "##gdxq?id=42" gives 42. A later parameter, as in
                                // "id=42&x=1", leaves "42&x1", which toInt rejects with
                                // NumberFormatException.
                                CommonWebViewActivity.jumpToCurrentPage(
                                    context, jyWeb
                                )

                            }
                            "wgxq" -> {
                                //跳转到稳股详情页,以id区分
                                val postcard =
                                    ARouter.getInstance().build("/module_wengu/WenGuDetailActivity")
                                // Uses the same id rule as "gdxq": "##wgxq?id=7" gives "=7", then
                                // "7", then 7, and that id is passed as the "id" extra.
                                val substring1 = replace.substring(replace.indexOf("="))
                                postcard.withInt("id", substring1.replace("=", "").toInt())
                                    .navigation(context)
                            }
                            "lszy" -> {
                                //跳转到投资专家详情页
                                val postcard =
                                    ARouter.getInstance().build("/module_wengu/DaVDetailActivity")

                                // Uses the same "=" stripping rule, so only a single trailing
                                // numeric value parses.
                                val substring1 = replace.substring(replace.indexOf("="))
                                postcard.withInt("id", substring1.replace("=", "").toInt())
                                    .navigation(context)
                            }
                            "ltfxb" -> {
                                val postcard =
                                    ARouter.getInstance().build("/module_home/LongVaneActivity")
                                // Unlike the "##" tag-only "ltfxb" case, this form always puts an
                                // id into the extras, and it needs an "=" followed by a number.
                                val substring1 = replace.substring(replace.indexOf("="))
                                postcard.withInt("id", substring1.replace("=", "").toInt())
                                    .navigation(context)
                            }
                            "qd" -> {
                                //跳转签到
                                if (BaseApplication.isLogin2Jump()) {
                                    // Login-gated, and otherwise uses the same "url=" rule as
                                    // "wzzbj": the page is everything after the first "url=".
                                    val indexqd = replace.indexOf("url=") + 4
                                    val substringqd = replace.substring(indexqd)
                                    CommonWebViewActivity.jumpToCurrentPage(context, substringqd)
                                }
                            }

                            "qkdrs" -> {
                                //去开点入市

                                if (BaseApplication.isLogin2Jump()) {
                                    // result is the text after the first "=" with every "="
                                    // removed. "?stockNum=" is then appended with the stored
                                    // "stock_size" value, with 0 passed as the fallback. For
                                    // example, "##qkdrs?u=PAGE" opens "PAGE?stockNum=0" when
                                    // HawkSpUtitls returns that fallback.
                                    val index = replace.indexOf("=")
                                    val substring1 = replace.substring(index)
                                    val result = substring1.replace("=", "")
                                    Log.e("JiequlastUrl", result)
                                    CommonWebViewActivity.jumpToCurrentPage(context,
                                        result + "?" + "stockNum=" + HawkSpUtitls.get("stock_size", 0))
                                }
                            }
                            "zjwg" -> {
                                //智能稳股答题
                                val navigation =
                                    ARouter.getInstance().build("/module_home/IndexAnswerActivity")
                                // Opens the same route as the tag-only "zjwg" case, with no login
                                // check.
                                navigation.navigation(context)
                            }

                        }
                    }

                }
            }

        }
    }

    /*dp px转换*/
    fun dip2px(context: Context, dpValue: Float): Int {
        // Adding 0.5 before toInt rounds positive values to the nearest pixel: 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, so 28. toInt truncates toward zero, so negative inputs
        // round up instead: -1dp at density 2 gives -1.5, so -1.
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }


    /**
     * Returns a localized integer.
     *
     * @param context The calling activity context.
     * @param resId Resource ID of the integer.
     * @return Localized integer.
     * @throws Resources.NotFoundException if `resId` couldn't be found.
     */
    fun getInt(context: Context, @IntegerRes resId: Int): Int {
        // Goes through getResources, so the integer is resolved against the application context's
        // configuration and not the caller's.
        return getResources(context).getInteger(resId)
    }

    /**
     * Returns current application's resources.
     *
     * @param context The calling activity context.
     * @return Resources instance.
     */
    private fun getResources(context: Context): Resources {
        // Both getInt and this method resolve through getContext, so an activity argument
        // contributes only its application.
        return getContext(context).resources
    }

    //获取屏幕高
    fun getScreenHeight(): Int {
        // The metrics are re-read on every call with no caching, so a change in display size shows
        // up on the next call.
        return getDefaultDisplay().heightPixels
    }
    val screenHeight: Int @JvmName("screenHeightP") get() = getScreenHeight()


    /**
     * 获取屏幕宽高
     *
     * @return DisplayMetrics
     */
    private fun getDefaultDisplay(): DisplayMetrics {
        val metric = DisplayMetrics()
        // Uses BaseApplication.mAppContext instead of a caller context, so this works only after
        // the application has set that field.
        val wm = BaseApplication.mAppContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = wm.defaultDisplay
        // If defaultDisplay is null, the DisplayMetrics is returned without being filled.
        defaultDisplay?.getMetrics(metric)
        return metric
    }

    /**
     * 更换应用图标
     */
    fun changeIcon(context: Context) {
        // Disables the activity.WelcomeActivity entry and then enables WelcomeAliasActivity, both
        // named under the app's own package. DONT_KILL_APP keeps the running process alive through
        // each change.
        context.packageManager.setComponentEnabledSetting(
            ComponentName(
                context,
                context.packageName + ".activity.WelcomeActivity"
            ),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )

        context.packageManager.setComponentEnabledSetting(
            ComponentName(
                context,
                context.packageName + ".WelcomeAliasActivity"
            ),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }


    /**
     * 更换应用图标
     */
    fun changeIconBack(context: Context) {
        // Mirrors changeIcon: it disables WelcomeAliasActivity and re-enables
        // activity.WelcomeActivity, using the same component names and flags.
        context.packageManager.setComponentEnabledSetting(
            ComponentName(
                context,
                context.packageName + ".WelcomeAliasActivity"
            ),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )

        context.packageManager.setComponentEnabledSetting(
            ComponentName(
                context,
                context.packageName + ".activity.WelcomeActivity"
            ),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * 加载更新适配皮肤主题背景
     *
     * @param bgImgUrl
     * @param iv
     */
    fun updateThemeTopBg(activity: Activity, bgImgUrl: String, iv: ImageView) {
        // Glide.with(activity) ties the request to that activity's lifecycle. Loading into a
        // CustomTarget lets the drawable become the view's background instead of its image
        // content.
        Glide.with(activity).load(bgImgUrl).into(object : CustomTarget<Drawable?>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable?>?
            ) {
                // Sets the background, so the ImageView's own src, if any, stays drawn on top.
                iv.background = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    }

    /**
     * 设置黑白风格
     */
    fun setBlackStyle(activity: Activity) {
        val paint = Paint()
        val cm = ColorMatrix()
        // A saturation of 0 makes the matrix map each color to its gray value.
        cm.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(cm)
        // Rendering the decor view into a hardware layer with this paint applies the filter
        // whenever the layer is drawn, so the activity window's whole view tree appears in
        // grayscale.
        activity.window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);

    }

}
