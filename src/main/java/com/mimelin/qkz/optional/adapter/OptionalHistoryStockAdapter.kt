/*
 * Lists searched-stock history rows with an add/remove toggle, and opens a detail screen or web
 * page when a row is tapped. flag picks the mode: with flag 1, an added stock shows a text label
 * and cannot be removed; otherwise it shows a delete icon. A toggle flips the item's isAdd field
 * and writes or deletes an OptionalStock in the default Realm asynchronously. It calls the server
 * only for a logged-in user and posts EventBus events. Rows appear only after setDataList supplies
 * a list.
 */
package com.mimelin.qkz.optional.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.weldenia.common.event.SimpleEvent
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.widget.ConstantsH5Url
import com.mimelin.qkz.mylibrary.UserManager
import com.mimelin.qkz.mylibrary.common.event.AddStockEvevt
import com.mimelin.qkz.mylibrary.entity.OptionalSearchStockHistory
import com.mimelin.qkz.mylibrary.entity.OptionalStock
import com.mimelin.qkz.mylibrary.network.HttpMethods
import com.mimelin.qkz.optional.R
import com.mimelin.qkz.optional.activity.MarketOneDetailActivity
import com.mimelin.qkz.optional.activity.StockIndexDetailActivity
import com.mimelin.qkz.optional.databinding.LayoutOptionalHistoryStockListItemBinding

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.Realm
import io.realm.RealmObject

import org.greenrobot.eventbus.EventBus

class OptionalHistoryStockAdapter(val flag: Int = 0) : RecyclerView.Adapter<OptionalHistoryStockAdapter.Holder>() {

    /**
     * Stays null until setDataList runs, and getItemCount reports zero rows while it is null.
     */
    private var dataList: List<OptionalSearchStockHistory>? = null

    fun setDataList(dataList: List<OptionalSearchStockHistory>?) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: LayoutOptionalHistoryStockListItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_optional_history_stock_list_item, parent, false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Binding only happens for positions below getItemCount, which is zero while dataList is
        // null, so the assertion holds whenever a row is bound.
        val optionalSearchStockHistory = dataList!![position]
        val stockCode = optionalSearchStockHistory.getStockCode()
        holder.binding.tvName.text = optionalSearchStockHistory.getStockName()
        // Drops the two-character exchange prefix, so SH600000 shows as 600000.
        holder.binding.tvCode.text = stockCode.substring(2)
        // Three looks: added with flag 1 shows a text label, added otherwise shows the delete
        // icon, and not added shows the add icon.
        if (optionalSearchStockHistory.isAdd) {
            if (flag == 1) {
                holder.binding.tvAdd.text = "已添加"
                holder.binding.tvAdd.setBackgroundResource(0)
            } else {
                holder.binding.tvAdd.text = ""
                holder.binding.tvAdd.setBackgroundResource(R.mipmap.ic_stock_del)
            }
        } else {
            holder.binding.tvAdd.text = ""
            holder.binding.tvAdd.setBackgroundResource(R.mipmap.ic_stock_add)
        }
        // The listener reads the item back from the tag, so a click acts on whatever item was last
        // bound to this holder.
        holder.binding.tvAdd.tag = optionalSearchStockHistory
        holder.binding.tvAdd.setOnClickListener { v ->
            val information = v.tag as OptionalSearchStockHistory
            if (information.isAdd) {
                if (flag == 1) {
                    ToastUtils.showLong("已添加")
                    return@setOnClickListener
                } else {
                    delStock(holder, information)
                    // isAdd must change before notifyDataSetChanged below, because rebinding draws
                    // each button from this field.
                    information.isAdd = false
                }
            } else {
                addStock(holder, information)
                information.isAdd = true
            }
            notifyDataSetChanged()
            // Posted after every toggle except the flag 1 already-added case, which returns early.
            EventBus.getDefault().post(SimpleEvent.OPTIONALEDIT)
        }
        holder.binding.rlLayout.setOnClickListener { v ->
            if (flag == 1) {
                // In flag 1 mode the full prefixed code is appended to the ZHENG_GU page address.
                val url = ConstantsH5Url.ZHENG_GU + optionalSearchStockHistory.getStockCode()
                CommonWebViewActivity.jumpToCurrentPage(v.context, url)
            } else {
                val intent: Intent =
                        if (stockCode.startsWith("SH000") || stockCode.startsWith("SZ399")) {
                            Intent(v.context, StockIndexDetailActivity::class.java)
                        } else {
                            Intent(v.context, MarketOneDetailActivity::class.java)
                        }
                intent.putExtra("StockCode", stockCode)
                intent.putExtra("StockNumber", stockCode.substring(2))
                intent.putExtra("StockName", optionalSearchStockHistory.getStockName())
                intent.putExtra("IntentType", "0")
                v.context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }


    /**
     * Sends the add request, then creates the OptionalStock in a background Realm transaction, and
     * redraws the button at once without waiting for either result.
     */
    private fun addStock(viewHolder: Holder, stock: OptionalSearchStockHistory) {
        val id = stock.getStockCode()
        val name = stock.getStockName()
        addSelfStockNetWork(id, name)
        // The instance is closed in both the success and error callbacks of the async transaction.
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync({ realm ->
            val stockDesc = realm.createObject(OptionalStock::class.java)
            stockDesc.stockCode = stock.getStockCode()
            stockDesc.stockName = stock.getStockName()
            // Posted from inside the transaction block, before the write is committed.
            EventBus.getDefault().post(AddStockEvevt("1", stock.getStockCode(), stock.getStockName()))
            // orderId is the OptionalStock count at this point in the transaction, plus one.
            stockDesc.orderId = (realm.where(OptionalStock::class.java).count() + 1).toInt()
        }, { realm.close() }, { realm.close() })
        if (flag == 1) {
            viewHolder.binding.tvAdd.setText("已添加")
            viewHolder.binding.tvAdd.setBackgroundResource(0)
        } else {
            viewHolder.binding.tvAdd.text = ""
            viewHolder.binding.tvAdd.setBackgroundResource(R.mipmap.ic_stock_del)
        }
    }

    /**
     * Posts event "2" first, then sends the delete request and removes the first stored
     * OptionalStock with this stockCode.
     */
    private fun delStock(viewHolder: Holder, stock: OptionalSearchStockHistory) {
        EventBus.getDefault().post(AddStockEvevt("2", stock.getStockCode(), stock.getStockName()))
        val id = stock.getStockCode()
        val name = stock.getStockName()
        delSelfStockNetWork(id, name)
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync({ realm ->
            RealmObject.deleteFromRealm(
                    realm.where(OptionalStock::class.java).equalTo("stockCode", stock.getStockCode()).findFirst()
            )
        }, { realm.close() }, { realm.close() })
        viewHolder.binding.tvAdd.text = ""
        viewHolder.binding.tvAdd.setBackgroundResource(R.mipmap.ic_stock_add)
    }

    /**
     * The call starts only for a logged-in user, and the observer ignores every result and error,
     * so the local Realm change goes ahead either way.
     */
    private fun addSelfStockNetWork(id: String, name: String) {
        if (UserManager.isLogin()) {
            HttpMethods.getInstance().addStockSelf(id, name, object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(s: String) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
        }
    }

    /**
     * Like addSelfStockNetWork, only for a logged-in user, and every result and error is ignored.
     */
    private fun delSelfStockNetWork(id: String, name: String) {
        if (UserManager.isLogin()) {
            HttpMethods.getInstance().delStockSelf(id, name, object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(s: String) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
        }
    }

    inner class Holder(var binding: LayoutOptionalHistoryStockListItemBinding) : RecyclerView.ViewHolder(binding.getRoot())
}
