/*
 * These helpers send asynchronous Retrofit requests and report through CallbackData's onSuccess,
 * onFailure and onComplete; the guarantees differ per method. Loading the shares history takes two
 * requests. getSharesHistory builds a comma-joined key list from one page of rows.
 * getSharesHistoryPrice then uses subNumber to write a percentage return into each matching row
 * and delivers that same bean. getTeamMutualList also has side effects: when the list length
 * differs from the count stored in Hawk under "refreshUserInfoCache", it writes each user to the
 * local DAO and to Rong IM's user cache.
 */
package com.weldenia.common.vm;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.weldenia.common.BaseApplication;
import com.weldenia.common.HawkSpUtitls;
import com.weldenia.common.bean.MutualListBean;
import com.weldenia.common.bean.ShortDetailResponse;
import com.weldenia.common.bean.WonderFulBean;
import com.weldenia.common.bean.req.HistorySharesBean;
import com.weldenia.common.bean.req.HistorySharesBeanPrice;
import com.weldenia.common.bean.req.HistorySharesResultBean;
import com.weldenia.common.bean.req.RoutineListBean;
import com.weldenia.common.bean.req.RoutinePageBean;
import com.weldenia.common.net.BaseNoumalResponse;
import com.weldenia.common.net.BaseRespData;
import com.weldenia.common.net.api.NewService;
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy;
import com.weldenia.common.net.core.RetrofitAdapterHelperRCAPI;
import com.weldenia.common.net.inf.CallbackData;
import com.weldenia.common.ui.rongyun.dao.LancheStartUserInfor;
import com.weldenia.common.ui.rongyun.dao.ManagerUserInfor;
import com.weldenia.common.ui.rongyun.dao.RongUserInforBean;
import com.weldenia.common.util.LogCheckLookUtil;
import com.weldenia.common.util.UserLogin;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RongHistorySharesViewModel {
    /**
     * Two-step load: the history page first, then its prices, before callBack gets any data. The
     * first argument is fixed at 10 and pageNum goes second.
     */
    public static void getSharesHistory(int pageNum, final CallbackData<HistorySharesBean> callBack) {
        RetrofitAdapterHelperEncy.create(NewService.class).getRongHistorySharesList(10, pageNum).enqueue(new Callback<HistorySharesBean>() {
            @Override
            public void onResponse(Call<HistorySharesBean> call, Response<HistorySharesBean> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    HistorySharesBean data = response.body();
                    if (data != null && data.getCode() == 0) {
                        // An empty result list still goes on to the price request, with an empty
                        // key string.
                        List<HistorySharesResultBean> results = data.getData().result;
                        StringBuffer stringBuffer = new StringBuffer();
                        for (HistorySharesResultBean bean : results) {
                            // Each key is MarketCode then StockCode plus a comma, e.g. "A" and
                            // "123" give "A123,", so the list ends with a comma.
                            // getSharesHistoryPrice matches prices against this same
                            // concatenation.
                            stringBuffer.append(bean.MarketCode + bean.StockCode + ",");
                        }
                        // On this path onSuccess, onFailure and onComplete come from the price
                        // request.
                        getSharesHistoryPrice(stringBuffer.toString(), data, callBack);
                        // Returning here skips the onComplete below, so it is not fired before the
                        // price request finishes or fired twice.
                        return;
                    } else {
                        callBack.onFailure(data != null ? data.getMsg() : "");
                    }
                }
                // Runs for every other HTTP response, including non-2xx ones, where neither onSuccess
                // nor onFailure is called.
                callBack.onComplete();
            }

            @Override
            public void onFailure(Call<HistorySharesBean> call, Throwable t) {
                // A transport failure is logged and reported to callBack, followed by onComplete.
                LogCheckLookUtil.d("---", "-----------历史记录-----onFailure-----" + t.getMessage());
                callBack.onFailure("" + t.getMessage());
                callBack.onComplete();
            }
        });
    }

    /**
     * Any non-null body counts as success; its code field is not checked, unlike the other list
     * loaders.
     */
    public static void getStockSchoolListData(String groupBmId, final CallbackData<BaseRespData<ShortDetailResponse>> callBack) {
        RetrofitAdapterHelperEncy.create(NewService.class).getShortDetaildata(groupBmId).enqueue(new Callback<BaseRespData<ShortDetailResponse>>() {
            @Override
            public void onResponse(Call<BaseRespData<ShortDetailResponse>> call, Response<BaseRespData<ShortDetailResponse>> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    BaseRespData data = response.body();
                    if (data != null) {
                        callBack.onSuccess(data);
                    } else {
                        callBack.onFailure("");
                    }
                }
                callBack.onComplete();
            }

            @Override
            public void onFailure(Call<BaseRespData<ShortDetailResponse>> call, Throwable t) {
                LogCheckLookUtil.d("---", "-----------历史记录-----onFailure-----" + t.getMessage());
                callBack.onFailure("" + t.getMessage());
                callBack.onComplete();
            }
        });
    }

    /**
     * stockKeys carries the comma-joined key list from getSharesHistory. The rows of histbean get
     * RateReturn and cashPrice filled in place, and the same object goes to onSuccess.
     */
    public static void getSharesHistoryPrice(String stockKeys, HistorySharesBean histbean, final CallbackData<HistorySharesBean> callBack) {
        RetrofitAdapterHelperEncy.create(NewService.class).getRongHistorySharesPriceList(stockKeys).enqueue(new Callback<HistorySharesBeanPrice>() {
            @Override
            public void onResponse(Call<HistorySharesBeanPrice> call, Response<HistorySharesBeanPrice> response) {
                // isSuccessful accepts any 2xx, but only 200 goes on; another 2xx such as 204 ends
                // in onFailure with an empty message.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        HistorySharesBeanPrice data = response.body();
                        if (data != null && data.getCode() == 0) {
                            // Every price entry is compared with every row, so the work is prices
                            // times rows; a row matched by several entries keeps the values of the
                            // last one.
                            for (HistorySharesBeanPrice.DataDTO bean : data.getData()) {
                                String stocke = bean.getStockCode();
                                for (HistorySharesResultBean resulbean : histbean.getData().result) {
                                    if (stocke.equals(resulbean.MarketCode + resulbean.StockCode)) {
                                        // Only rsStatus 10 and 20 are priced; rows with any other
                                        // status keep their old RateReturn and cashPrice.
                                        if (resulbean.rsStatus == 10) {
                                            // Return is (latest price − CQPrice) / CQPrice;
                                            // subNumber does the subtraction in BigDecimal but the
                                            // division is plain double. Example: getZxj 11.5 and
                                            // CQPrice 10 give 1.5 / 10 = 0.15.
                                            Double a = subNumber(bean.getZxj(), resulbean.CQPrice) / resulbean.CQPrice;
                                            BigDecimal b1 = new BigDecimal(String.valueOf(a));
                                            BigDecimal b2 = new BigDecimal(String.valueOf(100));
                                            // Scaling by 100 turns 0.15 into 15.0; the float is
                                            // then printed with Float.toString, giving "15.0".
                                            float r = b1.multiply(b2).floatValue();
                                            String a2 = Float.toString(r);
                                            //收益率，保留2位小数点
                                            String bb = String.valueOf(new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(a2)));
                                            // DecimalFormat uses "." as the decimal separator
                                            // whatever the default locale is.
                                            if (bb.contains(".")) {
                                                // The pattern always prints two decimals, e.g.
                                                // "15.0" becomes "15.00" and a drop from 10 to 9
                                                // becomes "-10.00", so this cut normally keeps the
                                                // whole string.
                                                resulbean.RateReturn = bb.substring(0, bb.lastIndexOf(".") + 3);
                                            }
                                            // cashPrice is set to the latest price for both
                                            // statuses, even when the return is based on OutPrice.
                                            resulbean.cashPrice = bean.getZxj();
                                        } else if (resulbean.rsStatus == 20) {
                                            // Status 20 measures OutPrice against CQPrice instead
                                            // of the latest price; OutPrice 12 and CQPrice 10 give
                                            // "20.00".
                                            Double a = subNumber(resulbean.OutPrice, resulbean.CQPrice) / resulbean.CQPrice;
                                            BigDecimal b1 = new BigDecimal(String.valueOf(a));
                                            BigDecimal b2 = new BigDecimal(String.valueOf(100));
                                            float r = b1.multiply(b2).floatValue();
                                            String a2 = Float.toString(r);
                                            String bb = String.valueOf(new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(a2)));//收益率
                                            if (bb.contains(".")) {
                                                resulbean.RateReturn = bb.substring(0, bb.lastIndexOf(".") + 3);
                                            }
                                            resulbean.cashPrice = bean.getZxj();
                                        }
                                    }
                                }
                            }
                            // Success is reported even if no row matched; unmatched rows keep
                            // whatever values they already had.
                            callBack.onSuccess(histbean);
                        } else {
                            callBack.onFailure(data != null ? data.getMsg() : "");
                        }
                    } else {
                        callBack.onFailure("");
                    }
                } else {
                    callBack.onFailure("");
                }
                // onComplete follows every HTTP outcome here, and onFailure below also ends with
                // it, so this method always finishes with onComplete.
                callBack.onComplete();
            }

            @Override
            public void onFailure(Call<HistorySharesBeanPrice> call, Throwable t) {
                callBack.onFailure("" + t.getMessage());
                callBack.onComplete();
            }
        });
    }

    /**
     * Both arguments must be non-null, because toString is called on them. Going through the
     * decimal text avoids binary noise in the difference: 0.3 − 0.1 as doubles is
     * 0.19999999999999998, but as BigDecimal it is 0.2.
     */
    public static Double subNumber(Double firstValue, Double secondValue) {
        BigDecimal a1 = new BigDecimal(firstValue.toString());
        BigDecimal a2 = new BigDecimal(secondValue.toString());
        return a1.subtract(a2).doubleValue();
    }

    /**
     * 精彩回顾
     *
     * @param pageNo
     * @param userid
     * @param callBack
     */
    public static void getWonderfulList(int pageNo, String userid, final CallbackData<RoutineListBean<RoutinePageBean<WonderFulBean>>> callBack) {
        // Here pageNo goes first and the page size 10 second, the reverse of the history list
        // call.
        RetrofitAdapterHelperEncy.create(NewService.class).getWonderfulList(pageNo, 10, userid).enqueue(new Callback<RoutineListBean<RoutinePageBean<WonderFulBean>>>() {
            @Override
            public void onResponse(Call<RoutineListBean<RoutinePageBean<WonderFulBean>>> call, Response<RoutineListBean<RoutinePageBean<WonderFulBean>>> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    RoutineListBean<RoutinePageBean<WonderFulBean>> data = response.body();
                    if (data != null && data.getCode() == 0) {
                        callBack.onSuccess(data);
                        LogCheckLookUtil.d("--------------精彩回顾---onResponse----" + data.toString());
                    } else {
                        callBack.onFailure(data != null ? data.getMsg() : "");
                    }
                }
                // Reached for every HTTP response, including non-2xx ones, where only onComplete
                // fires.
                callBack.onComplete();

            }

            @Override
            public void onFailure(Call<RoutineListBean<RoutinePageBean<WonderFulBean>>> call, Throwable t) {
                // A transport failure reports onFailure only; onComplete is not called on this
                // path.
                callBack.onFailure("" + t.getMessage());
            }
        });
    }
    public static void getTeamMutualList(String crmUserId, final CallbackData<RoutineListBean<List<MutualListBean>>> callBack) {
        // This request goes through RetrofitAdapterHelperRCAPI rather than the helper the other
        // methods use.
        NewService api = RetrofitAdapterHelperRCAPI.create(NewService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            // Appending to "" turns a null crmUserId into the text "null". sverId is sent only
            // when a logged-in user's info is present.
            jsonObject.put("crmUserId", "" + crmUserId);
            if (UserLogin.INSTANCE.getUserInfo() != null) {
                jsonObject.put("sverId", UserLogin.INSTANCE.getUserInfo().getSverId() + "");
            }
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with whatever fields
            // were already put.
            e.printStackTrace();
        }
        api.getTeamMutualList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())).enqueue(new Callback<RoutineListBean<List<MutualListBean>>>() {
            @Override
            public void onResponse(Call<RoutineListBean<List<MutualListBean>>> call, Response<RoutineListBean<List<MutualListBean>>> response) {
                if (response.isSuccessful() && response.code() == 200) {

                    RoutineListBean<List<MutualListBean>> data = response.body();
                    // A null body, null list or empty list skips the cache update and goes to the
                    // else branch, which reloads user info instead.
                    if (data != null && !(data.getData() == null) && data.getData().size() > 0) {
                        int size = data.getData().size();
                        // The stored count acts as a change check with default 0. With 5 saved and
                        // 6 received, all 6 users are rewritten and 6 is stored. If the members
                        // change but the count does not, nothing is rewritten.
                        int savedSize = HawkSpUtitls.INSTANCE.get("refreshUserInfoCache", 0);
                        if (data != null && data.getData() != null && savedSize != size) {
                            HawkSpUtitls.INSTANCE.save("refreshUserInfoCache", size);
                            //--------更新条数时，获取用户信息并刷新------------获取用户列表
                            for (int i = 0; i < size; i++) {
                                MutualListBean users = data.getData().get(i);
                                // Entries without rcUserId are skipped. A null rcUserPic leaves the
                                // portrait unset.
                                if (users.rcUserId != null) {
                                    UserInfo myinfor = new UserInfo(users.rcUserId, users.rcTeacherName, users.rcUserPic != null ? Uri.parse(users.rcUserPic) : null);
                                    RongUserInforBean rongUserBean = new RongUserInforBean(users.rcUserId, users.rcTeacherName, users.rcUserPic);
                                    // A new ManagerUserInfor is created for each entry.
                                    ManagerUserInfor userDaoInfors = new ManagerUserInfor(BaseApplication.getContext());
                                    userDaoInfors.insert(rongUserBean);
                                    // The same id, name and portrait are written to the local
                                    // store and pushed into Rong IM's in-memory cache.
                                    RongIM.getInstance().refreshUserInfoCache(myinfor);
                                }
                            }
                        }
                    } else {
                        new LancheStartUserInfor().statUserinfor(BaseApplication.getContext());
                        LogCheckLookUtil.d("--------------------互动------------数据库--------获取数据失败-------------");
                    }
                    //-----------------------------------------------------------------------------------------
                    if (data != null && data.getCode() == 0) {
                        LogCheckLookUtil.d("", "---------------onSuccess------互动数据---10---" + data.getCode());
                        callBack.onSuccess(data);
                    } else if (data != null && data.getCode() == -1) {
                        LogCheckLookUtil.d("", "---------------onSuccess------互动数据---11---" + data.getCode());
                        callBack.onSuccess(data);
                    } else {
                        callBack.onFailure(data != null ? data.getMsg() : "");
                        LogCheckLookUtil.d("", "---------------onFailure------互动数据---1---" + (data != null ? data.getMsg() : ""));
                    }
                    //----判断为空,执行数据补刀方法---
                    if (RongUserInfoManager.getInstance().getAllUserInfo() == null) {
                        new LancheStartUserInfor().statUserinfor(BaseApplication.getContext());
                        LogCheckLookUtil.d("--------------------互动------------数据库--------获取数据失败------补一刀---null----");
                    }
                }
                // Only HTTP responses reach onComplete; a transport failure below gives onFailure
                // without it.
                callBack.onComplete();

            }

            @Override
            public void onFailure(Call<RoutineListBean<List<MutualListBean>>> call, Throwable t) {
                callBack.onFailure("" + t.getMessage());
            }
        });
    }


    //发送聊天记录举报
    public void SendReportMsg(String path, String content, String type, String userid, final CallbackData<BaseNoumalResponse<HistorySharesBeanPrice>> calldata) {
        // Unlike the other helpers this is an instance method, so a caller needs an object of this
        // class.
        LogCheckLookUtil.d("------------------举报信息-------1------" + path);
        LogCheckLookUtil.d("------------------举报信息-------2------" + content);
        LogCheckLookUtil.d("------------------举报信息-------3------" + type);
        LogCheckLookUtil.d("------------------举报信息-------4------" + userid);
        JsonObject reportParams = new JsonObject();
        // Each value is appended to "", so a null argument is sent as the text "null".
        reportParams.addProperty("path", path + "");
        reportParams.addProperty("content", content + "");
        reportParams.addProperty("type", type + "");
        reportParams.addProperty("userid", userid + "");
        LogCheckLookUtil.d("------------------举报信息-------5------" + reportParams.toString());

        RetrofitAdapterHelperEncy.create(NewService.class).PostMsgReport(reportParams).enqueue(new Callback<BaseNoumalResponse<HistorySharesBeanPrice>>() {
            @Override
            public void onResponse(Call<BaseNoumalResponse<HistorySharesBeanPrice>> call, Response<BaseNoumalResponse<HistorySharesBeanPrice>> response) {
                // A 2xx response with a null body falls to the else branch and is reported as a
                // failure.
                if (response.isSuccessful() && response.body() != null) {
                    LogCheckLookUtil.d("--------------举报--------onResponse--------" + response.body().msg);
                    // A successful HTTP response counts as success and passes null; the body's
                    // content is not checked.
                    calldata.onSuccess(null);
                } else {
                    // The failure text is the HTTP status message. No path in this method calls
                    // onComplete.
                    calldata.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseNoumalResponse<HistorySharesBeanPrice>> call, Throwable t) {
                LogCheckLookUtil.d("--------------举报--------onFailure--------" + t.getMessage());
                // t.getMessage() is passed as it is and may be null, whereas the other methods
                // prefix "" and would pass "null".
                calldata.onFailure(t.getMessage());
            }
        });
    }


}
