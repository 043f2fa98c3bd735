/*
 * Backs a RecyclerView with a mutable item list, where each mutator edits the list and then issues
 * the matching notify call so rows are inserted, removed or rebound. Binding is final: it attaches
 * a throttled click handler and a long-click handler that report the item and its layout position
 * to an optional listener, then hands the row to the subclass's onBindView. An optional cap limits
 * how many rows are shown.
 */
package com.weldenia.common.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding4.view.RxView;
import com.weldenia.common.ui.activity.CommonBaseActivity;
import com.weldenia.common.util.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> implements IAdapter<T> {
    /**
     * Backing list; getItems returns this same reference, so edits made through it skip every
     * notify call.
     */
    protected ArrayList<T> items = new ArrayList<>();
    protected CommonBaseActivity activity;
    protected LayoutInflater inflater;
    /**
     * Row cap read by getItemCount; it stays 0, meaning no cap, until setMaxCount is called.
     */
    private int maxCount;

    public BaseRecyclerAdapter(CommonBaseActivity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Optional; while it is null, binding attaches no click or long-click handlers.
     */
    private ItemListener<T> itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void addItems(ArrayList<T> items) {
        // Lists that TextUtils.isEmpty reports as empty are skipped without any notify. Otherwise
        // the new items go after the old last index, e.g. 4 existing plus 2 new reports an insert
        // of 2 at position 4.
        if (!TextUtils.isEmpty(items)) {
            int positionStart = this.items.size();
            this.items.addAll(items);
            notifyItemRangeInserted(positionStart, items.size());
        }
    }

    public void addItems(int position, ArrayList<T> items) {
        if (!TextUtils.isEmpty(items)) {
            // position must lie in 0..size, or ArrayList.addAll throws.
            this.items.addAll(position, items);
            notifyItemRangeInserted(position, items.size());
        }
    }

    public void addItem(T item) {
        if (item != null) {
            // The first item into an empty list triggers a full refresh rather than a single
            // insert.
            if (items.size() == 0) {
                items.add(item);
                notifyDataSetChanged();
            } else {
                int positionStart = this.items.size();
                items.add(item);
                notifyItemInserted(positionStart);
            }
        }
    }

    public void addItem(int position, T item) {
        if (item != null) {
            int size = this.items.size();
            this.items.add(position, item);
            notifyItemInserted(position);
            // Rebinds every row from position to the end so rows that show their position see the
            // shift, e.g. inserting at 1 into 4 items rebinds 4 rows.
            if(position != size - 1){
                notifyItemRangeChanged(position,(this.items.size() - position));
            }
        }
    }

    /**
     * Replaces in place and rebinds one row; null items are ignored and an out-of-range position
     * throws.
     */
    public void setItem(int position, T item) {
        if (item != null) {
            this.items.set(position, item);
            notifyItemChanged(position);
        }
    }

    public void setItems(ArrayList<T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        // Runs even when a null list only cleared the items.
        notifyDataSetChanged();
    }

    /**
     * Same replacement as setItems but with no notify call, so the caller must notify the adapter
     * itself.
     */
    public void setDatas(ArrayList<T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void removeItem(int position) {
        // Index errors are caught and printed before any notify, leaving the list and the view
        // unchanged.
        try {
            this.items.remove(position);
            notifyItemRemoved(position);
            // Rebinds the rows that moved up, e.g. removing index 1 of 5 leaves 4 and rebinds 3;
            // removing the last item skips this.
            if(position != this.items.size()){
                notifyItemRangeChanged(position,(this.items.size() - position));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeItems(ArrayList<T> items) {
        try {
            // A failure here is printed and the full refresh below still runs.
            this.items.removeAll(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // maxCount 0 shows every item; any other value caps the row count, e.g. maxCount 3 with 5
        // items shows 3 rows.
        return maxCount == 0 ? items.size() : Math.min(maxCount, items.size());
    }

    public T getItem(int i) {
        // Clamps an index past the visible count to the last visible row, e.g. maxCount 3 and i 5
        // returns item 2; with no items the index becomes -1 and get throws.
        int size = getItemCount();
        if (i > size - 1) {
            i = size - 1;
        }
        return items.get(i);
    }

    public ArrayList<T> getItems() {
        return items;
    }

    /**
     * These helpers resolve resources through the activity passed to the constructor.
     */
    protected Resources getResources(){
        return activity.getResources();
    }

    protected String getString(int resId){
        return getResources().getString(resId);
    }

    protected String getString(int resId, Object... args){
        return getResources().getString(resId,args);
    }

    protected int getColor(int resId){
        return getResources().getColor(resId);
    }

    /**
     * The bean is captured at bind time while the position is read at click time; throttleFirst
     * drops clicks within one second of the last accepted one.
     */
    @Override
    final public void onBindViewHolder(VH holder, int position) {
        T bean = getItem(position);
        if (holder.itemView != null && itemListener != null) {
            RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
                itemListener.onClickItem(holder.itemView, bean, holder.getLayoutPosition());
            });
            holder.itemView.setOnLongClickListener(v -> {
                itemListener.onLongClickItem(v, bean, holder.getLayoutPosition());
                return true;
            });
        }
        onBindView(holder, position);
    }

    /**
     * Payload variant for partial rebinds; wires the same listeners, then passes the payloads on.
     */
    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        T bean = getItem(position);
        if (holder.itemView != null && itemListener != null) {
            RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
                itemListener.onClickItem(holder.itemView, bean, holder.getLayoutPosition());
            });
            holder.itemView.setOnLongClickListener(v -> {
                itemListener.onLongClickItem(v, bean, holder.getLayoutPosition());
                return true;
            });
        }
        onBindView(holder, position, payloads);
    }

    /**
     * Default ignores payloads and does a full bind; override it to apply partial updates.
     */
    public void onBindView(VH holder, int position, List<Object> payloads){
        onBindView(holder, position);
    }

    public abstract void onBindView(VH holder, int position);

    /**
     * Long clicks are always reported as consumed.
     */
    public interface ItemListener<T> {
        void onClickItem(View view, T bean, int pos);

        void onLongClickItem(View view, T bean, int pos);
    }

    /**
     * No notify call is made here, so callers refresh the adapter for the new cap to show.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
