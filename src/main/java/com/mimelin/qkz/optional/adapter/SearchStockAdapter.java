/*
 * Backs the stock-search result list: each row shows a stock's name and its code, with the part
 * that matches the search text drawn in red. Tapping a row toggles whether that stock is in the
 * local Realm OptionalStock table. A toggle also calls the server when the user is logged in and
 * posts an AddStockEvevt on EventBus, "1" for add and "2" for remove. It then flips the row's
 * in-memory flag and calls notifyDataSetChanged so the icon is redrawn from that flag. setData and
 * setSearchCode only store values, so the caller must notify the adapter afterwards.
 */
package com.mimelin.qkz.optional.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mimelin.qkz.mylibrary.UserManager;
import com.mimelin.qkz.mylibrary.common.event.AddStockEvevt;
import com.mimelin.qkz.mylibrary.entity.OptionalStock;
import com.mimelin.qkz.mylibrary.entity.StockCodeIndex;
import com.mimelin.qkz.mylibrary.network.HttpMethods;
import com.mimelin.qkz.optional.R;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmObject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchStockAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied; setOptionalStock is called on these same items on tap, so the
     * caller's list sees the changes.
     */
    private List<StockCodeIndex> data;//数据源
    private Context context;
    /**
     * Defaults to a single space, which a digit-only code normally doesn't contain, so nothing is
     * highlighted until a real search string is set.
     */
    private String searchCode = " ";//被查询的字符串

    /**
     * Takes effect only on the next getView pass, so call notifyDataSetChanged after changing it.
     */
    public void setSearchCode(String searchCode) {//搜索结果中查询的字符串红色显示

        this.searchCode = searchCode;
    }

    public SearchStockAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Returning 0 for a null list keeps the ListView from ever calling getView, which reads
        // data without a null check.
        if (data == null || data.size() == 0) {
            return 0;
        } else {
            return data.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (data == null || data.size() == 0) {
            return null;
        } else {
            return data.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so layout params from the item's root XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.search_stock_item, null);
            holder = new ViewHolder();
            holder.stock_Sta = convertView.findViewById(R.id.search_stock_staty);//代码
            holder.name = convertView.findViewById(R.id.stock_name);//名称
            holder.im = convertView.findViewById(R.id.add_stock);//是否已经添加的图标
            holder.rl_add = convertView.findViewById(R.id.rl_layout);//点击事件
            convertView.setTag(holder);//绑定ViewHolder
        } else {
            holder = (ViewHolder) convertView.getTag();//获取ViewHolder
        }

        holder.name.setText(data.get(position).getStockName());
        // Drops the first two characters of the stored code before display and matching; a code
        // shorter than two characters throws here.
        String code = data.get(position).getStockCode().substring(2);//截取
        SpannableStringBuilder builder = new SpannableStringBuilder(code);
        // Example: searchCode "600", code "600519" gives strat 0 and end 3, so characters 0–2 turn
        // red; with an empty searchCode strat is 0 and end 0, which gives a zero-length span.
        int strat = code.indexOf(searchCode);
        int end = strat + searchCode.length();
        // strat is -1 when there is no match; the end check keeps the span inside the text.
        if (strat > -1 && end <= code.length()) {
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#DF3031"));
            builder.setSpan(redSpan, strat, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//如果有搜索结果
        }
        holder.stock_Sta.setText(builder);

        // The icon reflects the item's flag, which the click handler flips, so the image and the
        // later notifyDataSetChanged stay in step.
        if (data.get(position).getOptionalStock()) {//是否添加自选股
            holder.im.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_stock_del));//移除
        } else {
            holder.im.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_stock_add));//添加
        }
        //添加点击事件
        holder.rl_add.setTag(data.get(position));//存数据
        // The view tag carries the item bound on this call, so a recycled row acts on its current
        // stock; a new listener is created on every bind.
        ActionListener listener = new ActionListener(holder);
        holder.rl_add.setOnClickListener(listener);

        return convertView;
    }

    /**
     * Cached in the row view's tag so findViewById runs only when a row is first inflated.
     */
    static class ViewHolder {
        TextView stock_Sta;
        TextView name;
        ImageView im;//是否已选择状态
        RelativeLayout rl_add;//点击事件
    }

    //添加和删除自选股
    private void addStock(ViewHolder holder, StockCodeIndex data) {
        //添加自选股
        // The local write is made, and the event posted once it commits, whether or not the user is
        // logged in; only the server call depends on login.
        addSelfStockNetWork(data.getStockCode(), data.getStockName());
        // The instance is opened on the calling thread and closed in both the success and error
        // callbacks, so each toggle holds it only until the async write finishes.
        Realm instance = Realm.getDefaultInstance();
        instance.executeTransactionAsync(realm -> {
            OptionalStock stock = realm.createObject(OptionalStock.class);
            stock.setStockCode(data.getStockCode());
            stock.setStockName(data.getStockName());
            // The order id is the OptionalStock row count taken inside the same transaction, plus
            // one, so new entries sort after existing ones.
            stock.setOrderId((int) (realm.where(OptionalStock.class).count() + 1));
        }, () -> {
            // Posted only on success, so listeners that reread Realm see the new row.
            EventBus.getDefault().post(new AddStockEvevt("1", data.getStockCode(), data.getStockName()));
            instance.close();
        }, error -> instance.close());

        // Set at once, without waiting for the write, so the row shows the remove icon right away.
        holder.im.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_stock_del));
    }

    private void delStock(ViewHolder holder, StockCodeIndex data) {
        // Mirrors addStock, but posts event type "2", before the write rather than after it.
        EventBus.getDefault().post(new AddStockEvevt("2", data.getStockCode(), data.getStockName()));
        delSelfStockNetWork(data.getStockCode(), data.getStockName());
        Realm instance = Realm.getDefaultInstance();
        instance.executeTransactionAsync(realm -> {
            // Looks the row up by stockCode and deletes the first match only.
            OptionalStock stock = realm.where(OptionalStock.class)
                    .equalTo("stockCode", data.getStockCode())
                    .findFirst();
            RealmObject.deleteFromRealm(stock);
        }, instance::close, error -> instance.close());
        // Set immediately to the add icon, as addStock does with the remove icon.
        holder.im.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_stock_add));
    }

    private void addSelfStockNetWork(String stockCode, String stockName) {
        // When logged out no request is made and no toast is shown; the local change still
        // happens.
        if (UserManager.isLogin()) {
            HttpMethods.getInstance().addStockSelf(stockCode, stockName, new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String addSelfStock) {
                    LogUtils.d("添加自选股成功 " + addSelfStock);
                    ToastUtils.showShort("添加自选股成功 " + addSelfStock);
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.e("添加自选股失败 ", e);
                    ToastUtils.showShort("添加自选股失败 ");
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    private void delSelfStockNetWork(String stockCode, String stockName) {
        // Same login gate as the add call; a failure only logs and shows a toast and does not roll
        // back the local delete.
        if (UserManager.isLogin()) {
            HttpMethods.getInstance().delStockSelf(stockCode, stockName, new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String delSelfStock) {
                    LogUtils.d("删除自选股成功 " + delSelfStock);
                    ToastUtils.showShort("删除自选股成功 " + delSelfStock);
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.e("删除自选股失败 ", e);
                    ToastUtils.showShort("删除自选股失败 ");
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Does not notify the list itself.
     */
    public void setData(List<StockCodeIndex> data) {
        this.data = data;
    }

    //添加点击事件
    class ActionListener implements View.OnClickListener {
        /**
         * The holder of the row this listener was attached to; its image is what add or delete
         * updates.
         */
        private ViewHolder viewHolder;

        public ActionListener(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rl_layout) {
                // The tag is the StockCodeIndex stored in getView.
                StockCodeIndex stockCodeIndex = (StockCodeIndex) v.getTag();
                Log.e("SeacherTAG", String.valueOf(stockCodeIndex.getOptionalStock()));
                // The branch is chosen from the flag before the tap; the flag is flipped only
                // after the add or delete has been started.
                if (stockCodeIndex.getOptionalStock()) {
                    //删除自选股
                    delStock(viewHolder, stockCodeIndex);
                    stockCodeIndex.setOptionalStock(false);
                } else {
                    //添加自选股
                    addStock(viewHolder, stockCodeIndex);
                    stockCodeIndex.setOptionalStock(true);
                }

                Toast.makeText(context.getApplicationContext(), "添加自选股暂未开启", Toast.LENGTH_SHORT);
                // Rebinds the visible rows so the icons match the flipped flags.
                notifyDataSetChanged();
            }
        }
    }
}
