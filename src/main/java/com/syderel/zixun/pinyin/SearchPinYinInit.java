/*
 * Turns each name into search entries, one per lowercase, toneless pinyin key, with ü written as
 * v. HanyuPinyinOutput first collects every reading of every character through pinyin4j.
 * PinYinManager.getPinYinKey then turns those readings into keys, and each key is paired with its
 * name. The returned list is the input expected by SearchFilterPinYin. Each call replaces
 * userNameList, so nothing from an earlier call carries over.
 */
package com.syderel.zixun.pinyin;

import android.content.Context;

import com.weldenia.common.bean.SearchUserNameBean;
import com.weldenia.common.util.LogCheckLookUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class SearchPinYinInit {
    private Context context;
    List<SearchUserNameBean> originalList;

    public SearchPinYinInit(Context context, List<SearchUserNameBean> list) {
        this.context = context;
        this.originalList = list;
    }


    private List<SearchUserNameBean> userNameList;

    public List<SearchUserNameBean> HanyuPinyinOutput(Context mContext, List<SearchUserNameBean> nameList) {
        context = mContext;
        // The returned list is this same field object, so a later call starts a new list rather
        // than clearing the one handed out.
        userNameList = new ArrayList<>();
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);//拼音不需要加音调
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);//输出为小写字母拼音
        if (nameList != null && nameList.size() > 0) {
            LogCheckLookUtil.d("----------拼音----------33---------" + nameList.size());
            for (SearchUserNameBean data : nameList) {
                LogCheckLookUtil.d("---------拼音--------data-------------" + data.getName());
                List<String[]> pinYinBeans = new ArrayList<>();
                // Names must be non-empty: with no characters, pinYinBeans stays empty and the
                // get(0) below has nothing to read.
                for (int i = 0; i < data.getName().length(); i++) {
                    char c = data.getName().charAt(i);
                    LogCheckLookUtil.d("----------拼音异常-------pinYinBeansManager-------1-------||" + c);
                    // This empty array is kept if the format combination is rejected. pinyin4j
                    // returns null for a character that is not Chinese, and several strings for a
                    // character with more than one reading.
                    String[] cStrHY = new String[0];
                    try {
                        cStrHY = PinyinHelper.toHanyuPinyinStringArray(c, format);
                    } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                        badHanyuPinyinOutputFormatCombination.printStackTrace();
                    }
                    LogCheckLookUtil.d("-----------拼音异常-----------cStrHY----------------" + cStrHY);
                    pinYinBeans.add(cStrHY);
                }
                List<String> n = new ArrayList<>();
                // Only the first character decides whether the name gets any entries; if it has no
                // reading, the name is skipped entirely.
                if (pinYinBeans.get(0) != null && !pinYinBeans.get(0).equals("null")) {
                    LogCheckLookUtil.d("----------拼音异常-------pinYinBeansManager------2--------"+pinYinBeans.get(0).length);
                    // n starts with the readings of the first character; the remaining characters,
                    // from index 1, are handed to PinYinManager.
                    n.addAll(Arrays.asList(pinYinBeans.get(0)));
                    if (pinYinBeans.size() > 1) {
                        // Entries for this name are added only when the callback runs, once for
                        // each key in the list it receives.
                        PinYinManager.getPinYinKey(n, pinYinBeans, 1, new PinYinManager.PinYinCallBack() {
                            @Override
                            public void callBack(List<String> n) {
                                for (String s : n) {
                                    SearchUserNameBean searchUserNameBean = new SearchUserNameBean();
                                    searchUserNameBean.setPinyin(s);
                                    // Every key carries the full name, which is what
                                    // SearchFilterPinYin deduplicates on after matching.
                                    searchUserNameBean.setName(data.getName());
                                    userNameList.add(searchUserNameBean);
                                    LogCheckLookUtil.d("----------拼音异常-------pinYinBeansManager------5--------"+searchUserNameBean.toString());
                                }
                            }
                        });
                    } else {
                        // A one-character name needs no combining: each reading becomes its own
                        // entry, so a character with two readings gives two entries with the same
                        // name.
                        for (String s : n) {
                            SearchUserNameBean searchUserNameBean = new SearchUserNameBean();
                            searchUserNameBean.setPinyin(s);
                            searchUserNameBean.setName(data.getName());
                            userNameList.add(searchUserNameBean);
                            LogCheckLookUtil.d("----------拼音异常-------pinYinBeansManager------6--------"+searchUserNameBean);
                        }
                    }
                } else {
                    LogCheckLookUtil.d("-----------拼音异常-----------cStrHY---------null-------");
                }
            }
        } else {
            LogCheckLookUtil.d("----------拼音--------null----77-------");
        }
        // userNameList was assigned at the start of this call, so this loop only logs the entries
        // built.
        if (userNameList != null) {
            for (SearchUserNameBean searchUserNameBean : userNameList) {
                LogCheckLookUtil.d("--------拼音异常------------userNameList-------" + searchUserNameBean.toString());
            }
        } else {
            LogCheckLookUtil.d("----------拼音--------null----99-------");
        }
        return userNameList;
    }
}
