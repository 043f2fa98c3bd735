/*
 * Matching runs in two steps: Android's Filter calls performFiltering off the main thread and then
 * publishResults on it. publishResults stores the deduplicated matches in the list field, and
 * getList reads that field. getList returns null until the first pass has been published.
 * originalList is read by both steps but never modified.
 */
package com.syderel.zixun.pinyin;

import android.content.Context;
import android.widget.Filter;

import com.weldenia.common.bean.SearchUserNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters name entries whose pinyin key starts with the typed prefix, then keeps one entry per
 * name, since one name can carry several pinyin keys. The result is read with getList() once the
 * filter completes (Filter.filter(prefix, listener)).
 */
public class SearchFilterPinYin extends Filter {
    List<SearchUserNameBean> originalList;
    private List<SearchUserNameBean> list;
    private Context context;


    public SearchFilterPinYin(Context context, List<SearchUserNameBean> list) {
        this.context = context;
        this.originalList = list;
    }


    /**
     * Created on first request and then reused; it is a second filter over the same originalList,
     * with its own published list.
     */
    private SearchFilterPinYin filter;

    public SearchFilterPinYin getFilter() {
        if (filter == null) {
            filter = new SearchFilterPinYin(context, originalList);
        }

        return filter;
    }


    @Override
    protected FilterResults performFiltering(CharSequence prefix) {
        FilterResults results = new FilterResults();

        // A null or empty prefix returns every entry. A prefix of only spaces also matches every
        // entry, because it trims to "" and startsWith("") is true.
        if (prefix == null || prefix.length() == 0) {
            results.values = originalList;
            results.count = originalList.size();
        } else {
            ArrayList<SearchUserNameBean> newvalues = new ArrayList<>();
            // Lowercasing makes a typed " Zh" become "zh", so it matches a key such as "zhang".
            String prefixString = prefix.toString().trim().toLowerCase();
            for (SearchUserNameBean model : originalList) {
                if (model.getPinyin().startsWith(prefixString)) {
                    newvalues.add(model);
                }
            }
            results.values = newvalues;
            results.count = newvalues.size();
        }

        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        list = (List<SearchUserNameBean>) results.values;
        // Deduplication happens here rather than in performFiltering, so it also applies when the
        // whole original list is returned.
        list = getNewList(list);
    }

    public List<SearchUserNameBean> getList() {
        return list;
    }

    /**
     * Keeps the first entry seen for each name, in input order; for example, keys "zhang" and
     * "chang" for the same name give one entry.
     */
    private List<SearchUserNameBean> getNewList(List<SearchUserNameBean> list) {
        List<SearchUserNameBean> modelList = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        for (SearchUserNameBean model : list) {
            if (!mList.contains(model.getName())) {
                mList.add(model.getName());
                modelList.add(model);
            }
        }
        return modelList;
    }



}
