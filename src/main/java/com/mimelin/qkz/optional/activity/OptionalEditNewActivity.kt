/*
 * Hosts the stock edit screen. onCreate binds the layout, adds a title bar whose search icon opens
 * SearchStockActivity, and loads OptionalEditFirstFragment into the container. When the activity
 * finishes, it reads every locally stored OptionalStock from Realm in ascending orderId and
 * numbers them from 1. Only for a logged-in user does it post that order to the server. The
 * response is only logged, and errors print a stack trace.
 */
package com.mimelin.qkz.optional.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.weldenia.common.util.LogCheckLookUtil
import com.mimelin.qkz.mylibrary.UserManager
import com.mimelin.qkz.mylibrary.base.BaseActivity
import com.mimelin.qkz.mylibrary.base.TitleViewModel
import com.mimelin.qkz.mylibrary.entity.OptionalStock
import com.mimelin.qkz.mylibrary.network.HttpMethods
import com.mimelin.qkz.mylibrary.utils.StatusBarUtil
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.activity.fragment.OptionalEditFirstFragment
import com.mimelin.qkz.optional.databinding.ActivityOptionalEditNewBinding
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.Realm
import io.realm.Sort
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OptionalEditNewActivity : BaseActivity() {

    private lateinit var mBinding: ActivityOptionalEditNewBinding

    companion object {

        /**
         * Starts the screen from any context and passes no extras.
         */
        fun goToPage(context: Context) {
            LogCheckLookUtil.d("---------------编辑--------------goToPage-----------666---------")
            val i = Intent(context, OptionalEditNewActivity::class.java)
            context.startActivity(i)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(this, false, true)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_optional_edit_new)
        val titleViewModel = TitleViewModel.newInstance("编辑")
        // The icon drawable is resolved against ActivityUtils' top activity, not against this
        // activity.
        titleViewModel.setRightImage(ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.mipmap.icon_search_black))
        titleViewModel.setRightImageClick {
            startActivity(Intent(this, SearchStockActivity::class.java))
        }
        mBinding.titleViewModel = titleViewModel

        loadRootFragment(R.id.fl_fragment, OptionalEditFirstFragment())
    }

    /**
     * The upload runs after super.finish(), so every exit through finish() sends the current
     * order, even when nothing was changed.
     */
    override fun finish() {
        super.finish()

        //这里调用 添加本地 自选股 重新排序 给服务端的 URL 接口
        addNewStock()
    }

    private fun addNewStock() {

        val jsonArray = JSONArray()
        var jsonObject: JSONObject

        val realm = Realm.getDefaultInstance()
        // copyFromRealm detaches the rows, which keeps them readable in the loop after
        // realm.close() on the next line.
        val allData = realm.copyFromRealm(realm.where(OptionalStock::class.java).findAll().sort("orderId", Sort.ASCENDING))
        realm.close()

        try {

            // Sort values are list positions, not orderId values: rows with orderId 5, 9 and 12
            // are sent as sort 1, 2 and 3.
            var sort = 1
            for (index in allData.indices) {

                jsonObject = JSONObject()
                jsonObject.put("stockId", allData[index].id)
                jsonObject.put("sort", sort++)

                LogCheckLookUtil.d("-----------编辑------排序顺序 》》》 " + jsonObject.getInt("stockId") + " , " + allData[index].stockName + " , " + jsonObject.getInt("sort"))

                jsonArray.put(jsonObject)
            }

            // The array is built even for logged-out users but is not sent. When there are no
            // stored stocks, a logged-in user posts an empty qtgMemberStockSortList.
            if (UserManager.isLogin()) {
                jsonObject = JSONObject()
                jsonObject.put("qtgMemberStockSortList", jsonArray)
                val stockList = jsonObject.toString()
                reqNetPostEditStockList(stockList)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    private fun reqNetPostEditStockList(stockList: String) {
        // onSubscribe keeps no Disposable, and the response string is only written to the log.
        HttpMethods.getInstance().addStockSelfList(stockList, object : Observer<String> {
            override fun onSubscribe(d: Disposable) { }

            override fun onNext(s: String) {
                LogCheckLookUtil.d("---------------编辑--------------reqNetPostEditStockList---$s")
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onComplete() { }
        })
    }
}
