/*
 * Shows four tabs of financial summary data for one stock, each tab backed by a
 * FinanceContentFragment held in a field and reused for the life of this fragment. onCreateView
 * registers with EventBus, gives each content fragment its row titles and units, issues four
 * requests keyed by the stock code, and hands the tab list to FragmentTabAdapter. Each of the four
 * sticky main-thread subscribers turns up to five list entries into one headline value per row
 * plus one chart series per row, pushes them into its content fragment and calls notifyDataChange.
 * Registration lasts until onDestroy, so events keep reaching the content fragments while the view
 * is torn down and rebuilt.
 */
package com.mimelin.qkz.optional.activity.detail;

import LIGHTINGF10.F10Data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.weldenia.common.ui.adapter.FragmentTabAdapter;
import com.mimelin.qkz.mylibrary.common.f10event.LRFPBZYChangeEvent;
import com.mimelin.qkz.mylibrary.common.f10event.XJLLBZYChangeEvent;
import com.mimelin.qkz.mylibrary.common.f10event.ZCFZBZYChangeEvent;
import com.mimelin.qkz.mylibrary.common.f10event.ZYCWZBChangeEvent;
import com.mimelin.qkz.optional.common.interfaces.F10Interface;
import com.mimelin.qkz.optional.databinding.FragmentMarketOneDetailFinanceBinding;
import com.mimelin.qkz.optional.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FinanceFragment extends Fragment {

    /**
     * Replaced on every onCreateView, so it always refers to the most recently inflated view.
     */
    private FragmentMarketOneDetailFinanceBinding binding;

    /**
     * Cleared and refilled on each onCreateView, so a recreated view does not get the four pages
     * appended a second time.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Created once with this fragment and reused across view recreations; the event handlers write
     * into these same instances whether they run before or after the tabs are built.
     */
    private FinanceContentFragment bdFnanceContentFragment = new FinanceContentFragment();
    private FinanceContentFragment zcfzFnanceContentFragment = new FinanceContentFragment();
    private FinanceContentFragment lrFnanceContentFragment = new FinanceContentFragment();
    private FinanceContentFragment xjlFnanceContentFragment = new FinanceContentFragment();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMarketOneDetailFinanceBinding.inflate(inflater);
        // onCreateView can run again on an instance that is still registered, because
        // unregistering happens only in onDestroy, and EventBus throws when a registered
        // subscriber registers again. Registering also delivers the latest sticky event of each
        // subscribed type right away, so a handler can run here, before the init calls below have
        // set titles and units; since those calls target the same field instances, the values
        // already filled are kept.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Bundle bundle = getArguments();
        // Arguments must be set, or this line throws; a missing key gives null, which is then
        // passed to all four requests.
        String stockCode = bundle.getString("stockCode");

        fragments.clear();
        fragments.add(initBdFinanceContentFragment());
        fragments.add(initZcfzFinanceContentFragment());
        fragments.add(initLrFinanceContentFragment());
        fragments.add(initXjlFinanceContentFragment());

        // One request per tab, all for the same stock code, issued only after registration.
        F10Interface.getCwtsZycwzb(stockCode);
        F10Interface.getCwtsZcfzbzy(stockCode);
        F10Interface.getCwtsLrfpbzy(stockCode);
        F10Interface.getCwtsXjllbzy(stockCode);

        // The adapter is not stored; it gets this fragment, the four pages in list order, the view
        // pager's id and the radio group.
        new FragmentTabAdapter(this, fragments, binding.marketOneDetailFinanceViewpager.getId(), binding.financeRadioGroup);
        return binding.getRoot();
    }

    /**
     * Titles and units are parallel lists matched by index: rows 0 to 4 use 元 and rows 5 and 6 use
     * %, the same split as the value formats in onCwtsZycwzbCallback. Each call builds fresh lists
     * and sets them again on the same instance.
     */
    private FinanceContentFragment initBdFinanceContentFragment() {
        List<String> titles = new ArrayList<>();
        titles.add("每股收益");
        titles.add("每股净资产");
        titles.add("每股公积金");
        titles.add("未分配利润");
        titles.add("每股现金流");
        titles.add("净资产收益率");
        titles.add("总资产报酬率");
        bdFnanceContentFragment.setTitles(titles);

        List<String> units = new ArrayList<>();
        units.add("元");
        units.add("元");
        units.add("元");
        units.add("元");
        units.add("元");
        units.add("%");
        units.add("%");
        bdFnanceContentFragment.setUnits(units);

        return bdFnanceContentFragment;
    }

    /**
     * Three rows, all in 亿元; onCwtsZcfzbzyCallback divides the source values by 10000 before
     * showing them under this unit.
     */
    private FinanceContentFragment initZcfzFinanceContentFragment() {
        List<String> titles = new ArrayList<>();
        titles.add("资产合计");
        titles.add("负债合计");
        titles.add("所有者权益合计");
        zcfzFnanceContentFragment.setTitles(titles);

        List<String> units = new ArrayList<>();
        units.add("亿元");
        units.add("亿元");
        units.add("亿元");
        zcfzFnanceContentFragment.setUnits(units);
        return zcfzFnanceContentFragment;
    }

    /**
     * Six rows in 万元, in the same order as the six series built in onCwtsLrfpbzyCallback.
     */
    private FinanceContentFragment initLrFinanceContentFragment() {
        List<String> titles = new ArrayList<>();
        titles.add("营业收入");
        titles.add("营业成本");
        titles.add("投资收益");
        titles.add("营业利润");
        titles.add("利润总额");
        titles.add("净利润");
        lrFnanceContentFragment.setTitles(titles);

        List<String> units = new ArrayList<>();
        units.add("万元");
        units.add("万元");
        units.add("万元");
        units.add("万元");
        units.add("万元");
        units.add("万元");
        lrFnanceContentFragment.setUnits(units);

        return lrFnanceContentFragment;
    }

    /**
     * Four rows in 万元, in the same order as the four series built in onCwtsXjllbzyCallback, which
     * divides its chart values by 10000.
     */
    private FinanceContentFragment initXjlFinanceContentFragment() {
        List<String> titles = new ArrayList<>();
        titles.add("经营现金流");
        titles.add("投资现金流");
        titles.add("筹资现金流");
        titles.add("现金及等价物净增加额");
        xjlFnanceContentFragment.setTitles(titles);

        List<String> units = new ArrayList<>();
        units.add("万元");
        units.add("万元");
        units.add("万元");
        units.add("万元");
        xjlFnanceContentFragment.setUnits(units);
        return xjlFnanceContentFragment;
    }


    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreateView; because it runs only when the fragment
        // itself is destroyed, events still fill the content fragments while no view exists.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sticky with priority 1 and delivered on the main thread, so the last posted event is
     * replayed on registration and UI work happens on the main thread. Entry 0 of the list
     * supplies the headline text, and up to five entries feed the charts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    public void onCwtsZycwzbCallback(ZYCWZBChangeEvent zycwzbEvent) {
        // The only handler that reapplies its own titles and units, so the first page has them
        // even when this runs inside the register call, before onCreateView reaches its init
        // calls.
        initBdFinanceContentFragment();
        List<String> dates = new ArrayList<>();

        List<Double> values0 = new ArrayList<>();
        List<Double> values1 = new ArrayList<>();
        List<Double> values2 = new ArrayList<>();
        List<Double> values3 = new ArrayList<>();
        List<Double> values4 = new ArrayList<>();
        List<Double> values5 = new ArrayList<>();
        List<Double> values6 = new ArrayList<>();

        // Reads at most five entries; a shorter list is read in full.
        for (int i = 0; i < Math.min(5, zycwzbEvent.getDataList().size()); i++) {
            F10Data.F10CwtsZycwzb data = zycwzbEvent.getDataList().get(i).getData();
            // Only the first entry becomes headline text: four decimals plus 元 for the first five
            // rows, e.g. 0.5 becomes 0.5000元, and two decimals plus a percent sign for the last
            // two, e.g. 12.3 becomes 12.30%. With an empty list this never runs and setValues is
            // not called.
            if (i == 0) {
                List<String> currentValues = new ArrayList<>();
                currentValues.add(String.format("%.04f元", data.getJbmgsy()));
                currentValues.add(String.format("%.04f元", data.getMgjzc()));
                currentValues.add(String.format("%.04f元", data.getMggjj()));
                currentValues.add(String.format("%.04f元", data.getMgwfplr()));
                currentValues.add(String.format("%.04f元", data.getMgjyxjll()));
                currentValues.add(String.format("%.02f%%", data.getJqjzcsyl()));
                currentValues.add(String.format("%.02f%%", data.getZzcbcl()));

                bdFnanceContentFragment.setValues(currentValues);
            }

            // Inserting at index 0 reverses the order: entries e0 to e4 give dates [e4, e3, e2,
            // e1, e0], so entry 0 comes last. Every value list is built the same way, which keeps
            // it aligned with dates.
            dates.add(0, zycwzbEvent.getDataList().get(i).getDate());

            values0.add(0, data.getJbmgsy());
            values1.add(0, data.getMgjzc());
            values2.add(0, data.getMggjj());
            values3.add(0, data.getMgwfplr());
            values4.add(0, data.getMgjyxjll());
            values5.add(0, data.getJqjzcsyl());
            values6.add(0, data.getZzcbcl());
        }

        // The same dates list object is added seven times, once per row, so all seven charts share
        // one x axis.
        List<List<String>> xValuesWrapper = new ArrayList<>();
        xValuesWrapper.add(dates);
        xValuesWrapper.add(dates);
        xValuesWrapper.add(dates);
        xValuesWrapper.add(dates);
        xValuesWrapper.add(dates);
        xValuesWrapper.add(dates);
        xValuesWrapper.add(dates);
        bdFnanceContentFragment.setxValues(xValuesWrapper);

        // Series k belongs to title k as set in initBdFinanceContentFragment; the order must stay
        // in step with that method.
        List<List<Double>> yValuesWrapper = new ArrayList<>();
        yValuesWrapper.add(values0);
        yValuesWrapper.add(values1);
        yValuesWrapper.add(values2);
        yValuesWrapper.add(values3);
        yValuesWrapper.add(values4);
        yValuesWrapper.add(values5);
        yValuesWrapper.add(values6);
        bdFnanceContentFragment.setyValues(yValuesWrapper);

        // Called only after all three setters, so the page redraws from one consistent set of
        // values.
        bdFnanceContentFragment.notifyDataChange();
    }

    /**
     * Unlike the per-share handler, this one does not reapply titles or units; it depends on
     * initZcfzFinanceContentFragment having run on the same instance, before or after this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    public void onCwtsZcfzbzyCallback(ZCFZBZYChangeEvent zcfzbzyEvent) {
        List<String> dates = new ArrayList<>();
        List<Double> values0 = new ArrayList<>();
        List<Double> values1 = new ArrayList<>();
        List<Double> values2 = new ArrayList<>();

        for (int i = 0; i < Math.min(5, zcfzbzyEvent.getDataList().size()); i++) {
            F10Data.F10CwtsZcfzbzy data = zcfzbzyEvent.getDataList().get(i).getData();
            if (i == 0) {
                List<String> currentValues = new ArrayList<>();
                // Dividing by 10000 matches the 亿元 label, e.g. 250000 gives 25.00亿元; the chart
                // series below use the same divided values, so headline and chart agree.
                currentValues.add(String.format("%.02f亿元", data.getZzc() / 10000));
                currentValues.add(String.format("%.02f亿元", data.getZfz() / 10000));
                currentValues.add(String.format("%.02f亿元", data.getGdqy() / 10000));
                zcfzFnanceContentFragment.setValues(currentValues);
            }

            dates.add(0, zcfzbzyEvent.getDataList().get(i).getDate());
            values0.add(0, data.getZzc() / 10000);
            values1.add(0, data.getZfz() / 10000);
            values2.add(0, data.getGdqy() / 10000);
        }

        // Three references to the one dates list, one per row.
        List<List<String>> xValuesWrapper = new ArrayList<>();
        xValuesWrapper.add(dates);
        xValuesWrapper.add(dates);
        xValuesWrapper.add(dates);
        zcfzFnanceContentFragment.setxValues(xValuesWrapper);

        List<List<Double>> yValuesWrapper = new ArrayList<>();
        yValuesWrapper.add(values0);
        yValuesWrapper.add(values1);
        yValuesWrapper.add(values2);
        zcfzFnanceContentFragment.setyValues(yValuesWrapper);

        zcfzFnanceContentFragment.notifyDataChange();

    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    public void onCwtsLrfpbzyCallback(LRFPBZYChangeEvent lrfpbzyEvent) {
        List<String> dates = new ArrayList<>();
        List<Double> values0 = new ArrayList<>();
        List<Double> values1 = new ArrayList<>();
        List<Double> values2 = new ArrayList<>();
        List<Double> values3 = new ArrayList<>();
        List<Double> values4 = new ArrayList<>();
        List<Double> values5 = new ArrayList<>();

        for (int i = 0; i < Math.min(5, lrfpbzyEvent.getDataList().size()); i++) {
            F10Data.F10CwtsLrfpbzy data = lrfpbzyEvent.getDataList().get(i).getData();
            if (i == 0) {
                List<String> currentValues = new ArrayList<>();
                // Headline values are multiplied by 10000 and passed through
                // StringUtil.getAdjustNumber before 元 is appended, while the chart series below
                // keep the unscaled values, which sit under this page's 万元 unit.
                currentValues.add(String.format("%s元", StringUtil.getAdjustNumber(data.getYysr() * 10000)));
                currentValues.add(String.format("%s元", StringUtil.getAdjustNumber(data.getYycb() * 10000)));
                currentValues.add(String.format("%s元", StringUtil.getAdjustNumber(data.getTzsy() * 10000)));
                currentValues.add(String.format("%s元", StringUtil.getAdjustNumber(data.getYylr() * 10000)));
                currentValues.add(String.format("%s元", StringUtil.getAdjustNumber(data.getLrze() * 10000)));
                currentValues.add(String.format("%s元", StringUtil.getAdjustNumber(data.getJlr() * 10000)));
                lrFnanceContentFragment.setValues(currentValues);
            }

            // Reversed insertion as in the other handlers, so the first entry ends last in every
            // list.
            dates.add(0, lrfpbzyEvent.getDataList().get(i).getDate());
            values0.add(0, data.getYysr());
            values1.add(0, data.getYycb());
            values2.add(0, data.getTzsy());
            values3.add(0, data.getYylr());
            values4.add(0, data.getLrze());
            values5.add(0, data.getJlr());
        }

        // Six references to the one dates list, one per row.
        List<List<String>> xValuesWrapper = new ArrayList<>();
        xValuesWrapper.add(dates);
        xValuesWrapper.add(dates);
        xValuesWrapper.add(dates);
        xValuesWrapper.add(dates);
        xValuesWrapper.add(dates);
        xValuesWrapper.add(dates);
        lrFnanceContentFragment.setxValues(xValuesWrapper);

        List<List<Double>> yValuesWrapper = new ArrayList<>();
        yValuesWrapper.add(values0);
        yValuesWrapper.add(values1);
        yValuesWrapper.add(values2);
        yValuesWrapper.add(values3);
        yValuesWrapper.add(values4);
        yValuesWrapper.add(values5);
        lrFnanceContentFragment.setyValues(yValuesWrapper);

        lrFnanceContentFragment.notifyDataChange();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    public void onCwtsXjllbzyCallback(XJLLBZYChangeEvent xjllbzyEvent) {
        List<String> dates = new ArrayList<>();
        List<Double> values0 = new ArrayList<>();
        List<Double> values1 = new ArrayList<>();
        List<Double> values2 = new ArrayList<>();
        List<Double> values3 = new ArrayList<>();

        for (int i = 0; i < Math.min(5, xjllbzyEvent.getDataList().size()); i++) {
            F10Data.F10CwtsXjllbzy data = xjllbzyEvent.getDataList().get(i).getData();
            if (i == 0) {
                List<String> currentValues = new ArrayList<>();
                // Headline text passes the unscaled values to StringUtil.getAdjustNumber, while
                // the chart series below are divided by 10000.
                currentValues.add(String.format("%s元", StringUtil.getAdjustNumber(data.getJyxjje())));
                currentValues.add(String.format("%s元", StringUtil.getAdjustNumber(data.getTzxjje())));
                currentValues.add(String.format("%s元", StringUtil.getAdjustNumber(data.getCzxjje())));
                currentValues.add(String.format("%s元", StringUtil.getAdjustNumber(data.getXjjzje())));
                xjlFnanceContentFragment.setValues(currentValues);
            }

            dates.add(0, xjllbzyEvent.getDataList().get(i).getDate());
            // Divided by 10000 for the chart, e.g. 35000 becomes 3.5, under this page's 万元 unit.
            values0.add(0, data.getJyxjje() / 10000);
            values1.add(0, data.getTzxjje() / 10000);
            values2.add(0, data.getCzxjje() / 10000);
            values3.add(0, data.getXjjzje() / 10000);
        }

        List<List<String>> xValuesWrapper = new ArrayList<>();
        xValuesWrapper.add(dates);
        xValuesWrapper.add(dates);
        xValuesWrapper.add(dates);
        xValuesWrapper.add(dates);
        xjlFnanceContentFragment.setxValues(xValuesWrapper);

        List<List<Double>> yValuesWrapper = new ArrayList<>();
        yValuesWrapper.add(values0);
        yValuesWrapper.add(values1);
        yValuesWrapper.add(values2);
        yValuesWrapper.add(values3);
        xjlFnanceContentFragment.setyValues(yValuesWrapper);

        // Redraws from the four series and, when the list was non-empty, the new headline values.
        xjlFnanceContentFragment.notifyDataChange();
    }

}
