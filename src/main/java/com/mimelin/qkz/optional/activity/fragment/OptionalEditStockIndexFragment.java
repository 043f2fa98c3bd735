/*
 * Lets the user keep up to three market indexes, chosen from fifteen fixed code/name pairs, in a
 * chosen order, and shows live quotes for them. onCreateView registers for events, loads the saved
 * picks in initData, asks for quotes on all fifteen codes, then builds the pick grid and the full
 * grid. The picks live in dataSourceListChoice, while number and choiceMap record which row of
 * dataSourceListAll each pick came from; every edit must keep these three in step. Each drag edit
 * rewrites all stored picks through reSaveData, and quote replies arrive on the main thread
 * through onQueryDataCallback.
 */
package com.mimelin.qkz.optional.activity.fragment;

import LIGHTINGPHP.Lightingphp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimelin.qkz.mylibrary.common.event.OptionalEditStockIndexDataEvent;
import com.mimelin.qkz.mylibrary.common.interfaces.StockInterface;
import com.mimelin.qkz.mylibrary.entity.OptionalStockIndex;
import com.mimelin.qkz.optional.adapter.OptionalEditStockIndexAllAdapter;
import com.mimelin.qkz.optional.adapter.OptionalEditStockIndexChoiceAdapter;
import com.mimelin.qkz.optional.databinding.FragmentOptionalEditStockindexBinding;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自选设置——指数自定义设置界面
 */
public class OptionalEditStockIndexFragment extends SupportFragment {
    private FragmentOptionalEditStockindexBinding binding;
    private OptionalEditStockIndexChoiceAdapter optionalEditStockIndexChoiceAdapter;
    private OptionalEditStockIndexAllAdapter optionalEditStockIndexAllAdapter;
    private List<OptionalStockIndex> dataSourceListChoice = new ArrayList<>();
    private List<HashMap<String, Object>> dataSourceListAll = new ArrayList<>();
    /**
     * Both drag listeners rebuild or overwrite this from number, so it has to agree with number
     * after every edit.
     */
    private HashMap<Integer, Integer> choiceMap = new HashMap<>(3);//由choice得到all的索引
    // 已选中的全部指数索引，这些项不可拖动
    private List<Integer> number = new ArrayList<>(3);
    private int screenWidht = 0;
    private int screenHeight = 0;
    List<Lightingphp.QuoteDynaSingle> quoteDynaSingleList = new ArrayList<>();

    /**
     * Opened when the fragment is constructed and closed only in onDestroy, so it outlives view
     * re-creation.
     */
    private Realm realm = Realm.getDefaultInstance();

    /**
     * Parallel to allIndexCodes by position; initData reads allIndexCodes[i] for every i below
     * allIndexNames.length, so both arrays need the same length.
     */
    private String[] allIndexNames = new String[]{"沪深300", "上证指数", "深证成指", "创业板指", "上证180", "A股指数", "B股指数", "深证100R", "深证综指",
            "深成指R", "成份B指", "深证A指", "深证B指", "中小板指", "上证50"};
    private String[] allIndexCodes = new String[]{"SH000300", "SH000001", "SZ399001", "SZ399006", "SH000010", "SH000002", "SH000003", "SZ399004", "SZ399106",
            "SZ399002", "SZ399003", "SZ399107", "SZ399108", "SZ399005", "SH000016",};

    private String[] initChoiceIndexNames = new String[]{"上证指数", "深证成指", "创业板指"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOptionalEditStockindexBinding.inflate(inflater);
        // Registered before queryData so the quote reply has a subscriber; it is paired with the
        // unregister in onDestroyView.
        EventBus.getDefault().register(this);
        initData();
        queryData();
        // Creates the adapter that setStockIndexData notifies, so quote refreshes depend on this
        // having run.
        showViewChoice();
        showViewAll();
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    /**
     * Deletes every stored OptionalStockIndex and writes the current picks back with orderId set
     * to list position, so the next initData sort restores the shown order.
     */
    private void reSaveData() {
        realm.executeTransaction(realm -> {
            realm.delete(OptionalStockIndex.class);
            for (int i = 0; i < dataSourceListChoice.size(); i++) {
                OptionalStockIndex optionalStockIndex = dataSourceListChoice.get(i);
                optionalStockIndex.setOrderId(i);
                realm.copyToRealm(optionalStockIndex);
            }
        });
    }

    /**
     * Example: saved picks SH000001, SZ399001, SZ399006 mark rows 1, 2 and 3 with "1", giving
     * number [1,2,3] and choiceMap {0→1, 1→2, 2→3}.
     */
    void initData() {
        dataSourceListChoice.clear();
        dataSourceListAll.clear();
        number.clear();
        choiceMap.clear();
        RealmResults<OptionalStockIndex> optionalStockIndexRealmResults = realm.where(OptionalStockIndex.class).findAll()
                .sort("orderId", Sort.ASCENDING);
        for (OptionalStockIndex optionalStockIndex : optionalStockIndexRealmResults) {
            dataSourceListChoice.add(realm.copyFromRealm(optionalStockIndex));
            // Caps the picks at three even if more rows are stored.
            if (dataSourceListChoice.size() >= 3) break;
        }

        for (OptionalStockIndex optionalStockIndex : dataSourceListChoice) {
            // Placeholders shown until the first quote reply fills them in.
            optionalStockIndex.setZhangdie("--");
            optionalStockIndex.setZhangfu("--");
            optionalStockIndex.setZuixinjia("----.--");
            optionalStockIndex.setZhangFlag(true);
        }

        for (int i = 0; i < allIndexNames.length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("item_text", allIndexNames[i]);
            map.put("item_code", allIndexCodes[i]);
            // A miss writes "0" and a hit writes "1" and breaks, so the key ends as "1" exactly
            // when some pick matches; with no picks the loop never runs and the row gets no
            // "item_choice" key. number gathers rows in full-list order, while choiceMap keys them
            // by pick slot j.
            for (int j = 0; j < dataSourceListChoice.size(); j++) {
                if (dataSourceListChoice.get(j).getStockCode().equalsIgnoreCase(allIndexCodes[i])) {
                    map.remove("item_choice");
                    map.put("item_choice", "1");
                    number.add(i);
                    choiceMap.put(j, i);
                    break;
                } else {
                    map.remove("item_choice");
                    map.put("item_choice", "0");
                }
            }
            dataSourceListAll.add(map);
        }
    }

    private void queryData() {
        // Quotes are requested for all fifteen codes, not just the picks, so a later replacement
        // can be filled from the cached reply.
        StockInterface.getQuoteDynaOptionalEdit(Arrays.asList(allIndexCodes));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueryDataCallback(OptionalEditStockIndexDataEvent dataEvent) {
        // The cached list is replaced wholesale so changeDatas can re-apply it without a new
        // request.
        quoteDynaSingleList.clear();
        quoteDynaSingleList.addAll(dataEvent.getDataList());
        setStockIndexData();
    }

    /*
     * 股指指标值设置
     */
    private void setStockIndexData() {
        // Each pick takes the first quote whose code matches, ignoring case; a pick with no match
        // keeps its current text.
        for (OptionalStockIndex optionalStockIndex : dataSourceListChoice) {
            for (Lightingphp.QuoteDynaSingle quoteDynaSingle : quoteDynaSingleList) {
                if (quoteDynaSingle.getObj().equalsIgnoreCase(optionalStockIndex.getStockCode())) {
                    // 价格和涨跌按10000倍传入，涨幅按100倍传入
                    optionalStockIndex.setZuixinjia(String.format("%.02f", quoteDynaSingle.getData().getZuiXinJia() / 10000f));
                    // The %+ flag forces a sign, e.g. a raw change of -123400 becomes "-12.34".
                    optionalStockIndex.setZhangdie(String.format("%+.02f", quoteDynaSingle.getData().getZhangDie() / 10000f));
                    // Example: a raw value of 125 becomes "1.25%".
                    optionalStockIndex.setZhangfu(String.format("%.02f%%", quoteDynaSingle.getData().getZhangFu() / 100f));
                    // Only a strictly positive change sets the flag, so an unchanged index counts
                    // as not up.
                    optionalStockIndex.setZhangFlag(quoteDynaSingle.getData().getZhangDie() > 0);
                    break;
                }
            }
        }
        optionalEditStockIndexChoiceAdapter.notifyDataSetChanged();
    }

    private void showViewChoice() {
        optionalEditStockIndexChoiceAdapter = new OptionalEditStockIndexChoiceAdapter(getActivity(), dataSourceListChoice);

        binding.choiceDragGridView.setAdapter(optionalEditStockIndexChoiceAdapter);
        // Moves the dragged pick by adjacent swaps, shifting the others; e.g. old 0 to new 2 on
        // [A,B,C] swaps (0,1) then (1,2), giving [B,C,A]. number is swapped the same way.
        binding.choiceDragGridView.setOnChangeListener((oldPosition, newPosition) -> {
            OptionalStockIndex item = dataSourceListChoice.get(oldPosition);
            if (oldPosition < newPosition) {
                for (int i = oldPosition; i < newPosition; i++) {
                    Collections.swap(dataSourceListChoice, i, i + 1);
                    Collections.swap(number, i, i + 1);
                }
            } else if (oldPosition > newPosition) {
                for (int i = oldPosition; i > newPosition; i--) {
                    Collections.swap(dataSourceListChoice, i, i - 1);
                    Collections.swap(number, i, i - 1);
                }
            }
            // Rebuilds the slot-to-row map for slots 0 to 2, so it needs three entries in number.
            for (int i = 0; i < 3; i++) {
                choiceMap.put(i, number.get(i));
            }
            // Passes the updated row list so the full grid keeps those rows from being dragged.
            binding.allDragGridView.setNoDrag(number);
            dataSourceListChoice.set(newPosition, item);
            reSaveData();
            optionalEditStockIndexChoiceAdapter.notifyDataSetChanged();
        });
    }

    private void showViewAll() {
        optionalEditStockIndexAllAdapter = new OptionalEditStockIndexAllAdapter(getActivity(), dataSourceListAll);

        binding.allDragGridView.setAdapter(optionalEditStockIndexAllAdapter);
        binding.allDragGridView.setNoDrag(number);
        // Screen size is read once here and used for every later drop test.
        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        screenWidht = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // 拖到屏幕上方六分之一处时，按横向三等分替换对应的已选指数
        binding.allDragGridView.setOnChangeListener((oldPosition, newPosition, oldX, oldY) -> {
            // Example: with a height of 1920 a drop counts only when 0 < oldY < 320; a Y of zero
            // never counts.
            if (oldY < screenHeight / 6 && oldY != 0) {
                // With a width of 1080 each third is 360 px wide: oldX 360 or less picks slot 0,
                // up to 720 slot 1, and above that slot 2.
                if ((screenWidht / 3) >= oldX) {
                    changeDatas(0, oldPosition);
                } else if ((screenWidht / 3) < oldX && oldX <= (screenWidht / 3 * 2)) {
                    changeDatas(1, oldPosition);
                } else {
                    changeDatas(2, oldPosition);
                }
                binding.allDragGridView.setNoDrag(number);
                reSaveData();
                optionalEditStockIndexChoiceAdapter.notifyDataSetChanged();
                optionalEditStockIndexAllAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Overwrites the slot's entry in place, so it keeps its orderId. The slot must already have a
     * choiceMap entry. That entry is read before the last line overwrites it, so the old index is the
     * one unmarked.
     */
    private void changeDatas(int newPosition, int oldPosition) {
        // Only name and code are copied from the dragged row; the pick object and its other fields
        // stay.
        dataSourceListChoice.get(newPosition).setStockName((String) dataSourceListAll.get(oldPosition).get("item_text"));
        dataSourceListChoice.get(newPosition).setStockCode((String) dataSourceListAll.get(oldPosition).get("item_code"));
        // Re-applies the cached quotes so the new code shows numbers at once if the last reply
        // held it, else it keeps the previous pick's values.
        setStockIndexData();
        dataSourceListAll.get(choiceMap.get(newPosition)).remove("item_choice");
        dataSourceListAll.get(choiceMap.get(newPosition)).put("item_choice", "0");
        dataSourceListAll.get(oldPosition).remove("item_choice");
        dataSourceListAll.get(oldPosition).put("item_choice", "1");
        // newPosition is an int, so this removes by index; the insert then puts the new row at the
        // same slot.
        number.remove(newPosition);
        number.add(newPosition, oldPosition);
        choiceMap.put(newPosition, oldPosition);
    }
}
