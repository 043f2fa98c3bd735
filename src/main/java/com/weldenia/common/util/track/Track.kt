/*
 * Builds analytics tracking records and device/user report records, keeps them in lists stored
 * through HawkSpUtitls, and uploads them in batches. Callers must run init first, which sets the
 * application, the key lookup table and the batch size. addDepth keeps the pageTracks navigation
 * stack, whose keys become the visit path. Every trackPageShow and addTrackInfo variant ends in
 * the synchronized private addTrackInfo, which builds a TrackInfo, drops duplicates compared
 * against lastCacheTrackInfo, appends it to the stored list, and flushes through resetEp and
 * upTrackInfo. addReportInfo builds and sends a ReportInfo on a new thread in the same way.
 */
package com.weldenia.common.util.track

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.JsonObject
import com.igexin.sdk.PushManager
import com.weldenia.common.HawkSpUtitls
import com.weldenia.common.bean.NewLoginResponseBean
import com.weldenia.common.bean.QiNiuTokenResp
import com.weldenia.common.net.BaseRespData
import com.weldenia.common.net.EmptyData
import com.weldenia.common.net.api.NewService
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy
import com.weldenia.common.net.observer.BaseObserver
import com.weldenia.common.util.LogCheckLookUtil
import com.weldenia.common.util.TextUtils
import com.weldenia.common.util.UserLogin
import com.weldenia.common.util.track.bean.Add
import com.mimelin.qkz.mylibrary.BaseConst
import com.mimelin.qkz.mylibrary.base.ITrackerBase
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.concurrent.thread

/**
 * @desc 埋点 Track
 **/
object Track {

    /**
     * Read by addTrackInfo, which filters its module_list, event_list and page_list to turn keys
     * into display names. Using it before init or setConfigMap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var configMap: TrackBehaviorMap
    /**
     * init overwrites this field, so a map set here before init is replaced by the parsed
     * TrackConfig.configMapStr.
     */
    fun setConfigMap(map: TrackBehaviorMap) { configMap = map }

    /**
     * Must be set by init before getChannelName or the push client id lookup runs, or the lateinit
     * access throws.
     */
    lateinit var mApplication: Application
    /**
     * Flush threshold: addTrackInfo uploads once the stored list holds upCount + 1 records. With
     * upCount 10, the 11th record sends the first 10 and keeps the last.
     */
    var upCount: Int = 0
    /**
     * Navigation stack, oldest first; addTrackInfo joins each entry's curPageKey with commas into
     * keyRoad. checkClearAllDepth may swap in a new list instance, so an outside reference to this
     * list can go stale.
     */
    var pageTracks: ArrayList<ITrackerBase> = arrayListOf()
    /**
     * The last record addTrackInfo accepted. It starts as an empty TrackInfo and drives duplicate
     * suppression and the evt_12 then evt_3 rule.
     */
    private var lastCacheTrackInfo = TrackInfo()
    /**
     * Set by every trackPageShow overload; the public addTrackInfo does nothing while it is empty.
     */
    var curPageKey: String = ""
    /**
     * Key of the last page given to addDepth, so that repeated calls for the same page are
     * ignored.
     */
    var lastPageKey: String = ""


    /**
     * Returns Track for chaining. A non-empty key equal to the previous call's key returns before
     * any pruning. Example: stack [A, B] and lastPageKey B, then addDepth(B) leaves the stack
     * unchanged.
     */
    fun addDepth(page: ITrackerBase): Track {
        if (TextUtils.isNotEmpty(page.curPageKey) && (page.curPageKey == lastPageKey)) {
            return this
        }
        // Pruning runs before the push so that a main page or a revisited class cuts history
        // first, and the new page then goes on the trimmed stack.
        checkClearAllDepth(page)
        // Even when lastPageKey differs, for example when the key is empty, the top entry is
        // compared so the same key is never stacked twice in a row.
        if (pageTracks.size > 0) {
            val lastPage = pageTracks.get(pageTracks.size - 1)
            if (lastPage.curPageKey != page.curPageKey) {
                pageTracks.add(page)
            }
        } else {
            pageTracks.add(page)
        }
        // Recorded even when the page was not pushed, so the next identical call takes the early
        // return.
        lastPageKey = page.curPageKey.toString()
        return this
    }

    /**
     * A main page clears the whole stack. With two or more entries, the first entry of the same
     * class at an index above 0 marks a cut: only entries before it are kept, and the cut entry
     * and everything after it are dropped. Example: [Main, A, B, C] with native page B gives
     * position 2 and tempList [Main, A]. addDepth then appends B, giving [Main, A, B].
     */
    private fun checkClearAllDepth(page: ITrackerBase) {
        // An empty stack has nothing to prune.
        if (pageTracks.size < 1) {
            return
        }
        if (page.curIsMain) {//新的主页面，移除之前所有历史
            pageTracks.clear()
            return
        }
        // A one-entry stack is only ever cleared by a main page, never trimmed here.
        if (pageTracks.size > 1) {
            val tempList = arrayListOf<ITrackerBase>()
            var position = 0
            pageTracks.forEachIndexed { index, page0 ->
                if (page0.curClassName.equals(page.curClassName)) {//相同界面//判断原生相同界面：类的名称也相等？
                    // Two WebView pages of the same class count as different pages when their keys
                    // differ. They are kept while no cut has been found yet, and only an identical
                    // key marks the cut.
                    if (page0.curIsWebView && page.curIsWebView) {//h5界面处理：相同类，内容有不同url
                        if (!page0.curPageKey.equals(page.curPageKey)) {//h5两个网址不同，插入H5之前的页面
                            if (position == 0) {
                                tempList.add(page0)
                            }
                        } else {//h5两个网址相同，pc记录
                            position = index
                        }
                    } else {//本地相同界面处理：相同类，之后界面全部替换掉
                        // A match at index 0 sets position to 0, so it neither trims nor stops
                        // collection. A later match then keeps entries from index 1 up to that
                        // match.
                        position = index
                    }
                } else {
                    if (position == 0) {//在界面处理前添加旧记录
                        tempList.add(page0)
                    }
                }
            }
            // position stays 0 when no match is found past index 0, and the stack is left as it
            // was.
            if (position > 0) {
                pageTracks.clear()
                // The field now points to a new list instance rather than the old one refilled.
                pageTracks = tempList
            }
        }
    }

    /**
     * Call once at startup before any tracking call. It parses the configuration JSON with Gson
     * into configMap.
     */
    @JvmStatic
    fun init(application: Application, upCount: Int) {
        this.mApplication = application
        this.configMap = GsonUtils.fromJson(TrackConfig.configMapStr, TrackBehaviorMap::class.java)
        this.upCount = upCount
    }

    /**
     * 默认埋点，首页进入 对应PagerKey 及事件
     * @param curPageKey String 页面标识
     * @param eventKey String 事件标识
     * @param anyId String
     */
    fun trackPageShow(
        curPageKey: String,
        eventKey: String, anyId: String = ""
    ) {
        // Any non-empty eventKey is recorded as evt_8 whatever its text, and an empty one as
        // evt_3. curPageKey is set first so that later addTrackInfo calls attach to this page.
        this.curPageKey = curPageKey
        this.addTrackPageInfo(
            curPageKey,
            null,
            if (eventKey.isNotEmpty()) {
                "evt_8"
            } else {
                "evt_3"
            }, anyId = anyId
        )
    }

    /**
     * 默认埋点，页面进入带有子模块, 并允许添加自定义分析参数
     * @param curPageKey String 页面标识
     * @param modelKey String  模块标识
     * @param eventKey String 事件标识
     * @param anyId String?
     * @param tagId String?
     */
    fun trackPageShow(
        curPageKey: String,
        modelKey: String,
        eventKey: String, anyId: String = "", tagId: String? = "", anyTitle: String = ""
    ) {
        // Same evt_8/evt_3 choice as the other overloads; this one also passes modelKey, anyTitle
        // and tagId through, and the eventKey text itself is never looked up.
        this.curPageKey = curPageKey
        this.addTrackPageInfo(
            curPageKey, modelKey,
            if (eventKey.isNotEmpty()) {
                "evt_8"
            } else {
                "evt_3"
            }, anyId = anyId, anyTitle = anyTitle, tagId = tagId
        )
    }


    /**
     * 默认埋点，页面进入，可带标题
     * @param curPageKey String 页面标识
     * @param eventKey String 事件标识
     */
    fun trackPageShow(
        curPageKey: String,
        eventKey: String, anyId: String = "", anyTitle: String = ""
    ) {
        // Same as the first overload, plus anyTitle, which becomes trackInfo.title.
        this.curPageKey = curPageKey
        this.addTrackPageInfo(
            curPageKey, null,
            if (eventKey.isNotEmpty()) {
                "evt_8"
            } else {
                "evt_3"
            }, anyId = anyId, anyTitle = anyTitle
        )
    }

    /**
     * 主动调用 埋点
     * @param modelKey String 模块标识
     * @param eventKey String 事件标识
     * @param liftTime Int 停留时间
     * @param anyId String
     * @param tagId String
     */
    @JvmStatic
    fun addTrackInfo(
        modelKey: String? = null,
        eventKey: String? = null,
        liftTime: Int? = 0,
        anyId: String? = "", anyTitle: String? = "", tagId: String? = ""
    ) {
        // Ignored until some trackPageShow has set curPageKey; the page is always the current one,
        // never a caller-chosen page.
        if (this.curPageKey.isNotEmpty()) {
            this.addTrackPageInfo(this.curPageKey, modelKey, eventKey, liftTime, anyId, anyTitle,tagId)
        }
    }

    private fun addTrackPageInfo(
        pageKey: String? = null,
        modelKey: String? = null,
        eventKey: String? = null,
        liftTime: Int? = 0, anyId: String? = "", anyTitle: String? = "", tagId: String? = ""
    ) {
        // Events with a null or empty page key are dropped before any record is built.
        if (pageKey.isNullOrEmpty()) {
            return
        }
        addTrackInfo(pageKey, modelKey, eventKey, liftTime, anyId, anyTitle, tagId = tagId)
    }

    /**
     * 主动调用 埋点
     * @param eventKey String 事件标识
     * @param liftTime Int 停留时间
     * @param anyId String
     * @param tagId String
     */
    fun addTrackInfoNoPageKey(
        eventKey: String? = null,
        liftTime: Int? = 0,
        anyId: String? = "", anyTitle: String? = "", tagId: String? = ""
    ) {
        // Page and module keys are empty, so pn/pc and mn/mc stay at TrackInfo defaults unless the
        // config holds an entry whose behavior_key is empty.
        addTrackPageInfoNoPageKey("", "", eventKey, liftTime, anyId, anyTitle, tagId = tagId)
    }

    private fun addTrackPageInfoNoPageKey(
        pageKey: String? = null,
        modelKey: String? = null,
        eventKey: String? = null,
        liftTime: Int? = 0, anyId: String? = "", anyTitle: String? = "", tagId: String? = ""
    ) {
        // Unlike addTrackPageInfo, no empty-key check is done, so the record is always built.
        addTrackInfo(pageKey, modelKey, eventKey, liftTime, anyId, anyTitle, tagId = tagId)
    }
    /**
     * 添加统计埋点信息
     * @param pageKey String? 页面名称
     * @param modelKey String? 模块key
     * @param eventKey String? 事件key
     * @param liftTime Int?停留时间
     * @param anyId String?
     * @param tagId String?
     */
    @JvmStatic
    @Synchronized
    private fun addTrackInfo(
        pageKey: String? = null,
        modelKey: String? = null,
        eventKey: String? = null,
        liftTime: Int? = 0, anyId: String? = "", anyTitle: String? = "", tagId: String? = ""
    ) {
        // Reads the stored list under localMaidian, defaulting to an empty list. @Synchronized on
        // the Track object serializes this read, append, flush and save sequence across callers.
        val cacheTrackInfoList = HawkSpUtitls.get("localMaidian", ArrayList<TrackInfo>())
        if (cacheTrackInfoList != null) {
            val trackInfo = TrackInfo()
            //用户id
            trackInfo.sverId = UserLogin.userInfo?.sverId?.toString() ?: ""
            trackInfo.userId = UserLogin.userInfo?.id?.toString() ?: ""
            // A missing CRM id becomes "0", which resetUserInfo later treats as missing.
            trackInfo.crmUserId = (UserLogin.userInfo?.crm_user_id ?: 0).toString()
            //设备信息
            trackInfo.cl = ScreenUtils.getScreenDensity().toInt()//屏幕密度
            trackInfo.ln = "zh-cn"
            trackInfo.lip = NetworkUtils.getIPAddress(true)
            trackInfo.ip = BaseConst.DEVICE_IP
            // Takes the first config entry whose behavior_key equals modelKey. With no match, mn
            // and mc keep their defaults.
            val module_list = configMap.module_list.filter { it.behavior_key == modelKey }
            if (module_list.isNotEmpty()) {
                trackInfo.mn = module_list[0].behavior_key_chinese
                trackInfo.mc = module_list[0].behavior_key
            }

            trackInfo.userToken =UserLogin.userInfo?.token  ?:""
            val event_list = configMap.event_list.filter { it.behavior_key == eventKey }
            if (event_list.isNotEmpty()) {
                trackInfo.event = event_list[0].behavior_key_chinese
                trackInfo.event_key = event_list[0].behavior_key

            }
            // Strips the NETWORK_ prefix from the enum name, for example NETWORK_WIFI becomes
            // WIFI.
            trackInfo.network = if (NetworkUtils.getNetworkType().name.contains("NETWORK_")) {
                NetworkUtils.getNetworkType().name.replace("NETWORK_", "")
            } else {
                NetworkUtils.getNetworkType().name
            }
            trackInfo.sv = DeviceUtils.getSDKVersionName()
            trackInfo.fl = ""
            val page_list = configMap.page_list.filter { it.behavior_key == pageKey }
            if (page_list.isNotEmpty()) {
                trackInfo.pn = page_list[0].behavior_key_chinese
                trackInfo.pc = page_list[0].behavior_key
            }
            // Builds the visit path from every pageTracks key, for example [home, list, detail]
            // gives "home,list,detail". It is only stored for evt_3, evt_4 and evt_5.
            val kr = StringBuffer()

            pageTracks.forEachIndexed { index, page ->
                if (index == 0) {
                    kr.append(page.curPageKey)
                } else {
                    kr.append(",${page.curPageKey}")
                }
            }
            // A null liftTime keeps the TrackInfo default ep.
            if (liftTime != null) {
                trackInfo.ep = liftTime
            }
            // Whole seconds as a string; resetEp subtracts consecutive values to get stay time.
            trackInfo.timestamp = (System.currentTimeMillis() / 1000).toString() //时间
            if (trackInfo.event_key.equals("evt_3")
                || trackInfo.event_key.equals("evt_4")
                || trackInfo.event_key.equals("evt_5")){
                trackInfo.keyRoad=kr.toString()//页面访问路径
            }


            // Height before width, for example "2340x1080".
            trackInfo.ds = ScreenUtils.getScreenHeight().toString() + "x" + ScreenUtils.getScreenWidth().toString() //分辨率
            trackInfo.cid = PushManager.getInstance().getClientid(mApplication) ?: ""
            trackInfo.os = "android"
            // The stored is_new_appuser value, or "0" when it is absent or empty.
            trackInfo.nu = if (HawkSpUtitls.get("is_new_appuser","").isNullOrEmpty()){
                "0"
            } else{
                HawkSpUtitls.get("is_new_appuser","")
            }

            trackInfo.v = "1.0.0"
            trackInfo.qd = getChannelName()//渠道
            if (anyTitle != null) {
                trackInfo.title = anyTitle //网页的标题
            }

            trackInfo.ck = 0
            trackInfo.sb = 0
            // A null anyId gives an empty content_id.
            trackInfo.content_id = anyId ?: ""
            trackInfo.duname = DeviceUtils.getManufacturer()
            trackInfo.dtype = DeviceUtils.getModel()
            trackInfo.av = "8.1.6"//app版本
            trackInfo.si = AppUtils.getAppPackageName()
            trackInfo.d = tagId ?: ""

            //如果最后一个数据的信息与最新的一样则不添加
            if (ObjectUtils.isNotEmpty(lastCacheTrackInfo) &&
                ((eventKey == "evt_3")
                        || (eventKey == "evt_4")
                        || (eventKey == "evt_5"))
                && trackInfo.pn == lastCacheTrackInfo.pn
                && trackInfo.pc == lastCacheTrackInfo.pc
                && trackInfo.event == lastCacheTrackInfo.event
                && trackInfo.event_key == lastCacheTrackInfo.event_key
                && trackInfo.mc == lastCacheTrackInfo.mc
                && trackInfo.mn == lastCacheTrackInfo.mn
                && trackInfo.title == lastCacheTrackInfo.title
                && trackInfo.content_id == lastCacheTrackInfo.content_id
            ) {
                // Duplicate suppression: for a requested evt_3, evt_4 or evt_5 that matches the
                // last accepted record on page, module, event, title and content id, nothing is
                // added and the stored list is not saved. The test uses the eventKey argument, not
                // the resolved event_key.
                return
            }
            //添加页面进入事件：若满足当前条件则不添加到埋点中---pc(当前页面),event_key(当前行为事件)
            if (lastCacheTrackInfo.event_key == "evt_12"
                && eventKey == "evt_3"
            ) {
                // After an evt_12 record, evt_3 requests are discarded. lastCacheTrackInfo is not
                // updated, so every evt_3 keeps being dropped until some other event is accepted.
                return
            }
            LogCheckLookUtil.d("track_add", GsonUtils.toJson(trackInfo).toString())
            // Only accepted records replace lastCacheTrackInfo, so dropped ones never become the
            // comparison base.
            lastCacheTrackInfo = trackInfo
            cacheTrackInfoList.add(trackInfo)
        }

        // The flush choice reads the newest record's event_key. An evt_9 sends the whole list,
        // with no upCount wait, and empties it.
        if (cacheTrackInfoList[cacheTrackInfoList.lastIndex].event_key == "evt_9") {//直接上报全部数据
            resetEp(cacheTrackInfoList)
            upTrackInfo(cacheTrackInfoList)
            cacheTrackInfoList.clear()
        } else {
            // Example: upCount 5 and six records. resetEp runs, the first five are sent, and the
            // sixth stays so its ep can later be computed from the next record's timestamp.
            if (cacheTrackInfoList.size >= upCount + 1) {
                resetEp(cacheTrackInfoList)
                val subList = subList(cacheTrackInfoList)
                upTrackInfo(subList)
                removeSubList(cacheTrackInfoList)
            }
        }
        // upTrackInfo already saved an empty list, so this save decides the final stored state:
        // empty, the single kept record, or the grown list.
        HawkSpUtitls.save("localMaidian", cacheTrackInfoList)
    }

    @JvmStatic
    @Synchronized
    fun addReportInfo(
        isOpenedPush: String = "",
        isOpenedCamera: String = "",
        anySwitch: String = "",
        scale: String = "",
        success: ((String) -> Unit)? = null,
    ) {
        // The work runs on a new thread, so the caller returns at once. success is called later
        // from the network callback; no observeOn is applied here.
        thread {
            // Reads the stored Report list, defaulting to empty.
            val cacheInfoList = HawkSpUtitls.get("Report", ArrayList<ReportInfo>())
            cacheInfoList?.let {
                val reportInfo = ReportInfo()
                reportInfo.userId = UserLogin.userInfo?.id?.toString() ?: ""
                reportInfo.crmUserId = (UserLogin.userInfo?.crm_user_id ?: 0).toString()
                //设备信息
                reportInfo.cl = ScreenUtils.getScreenDensity().toInt()//屏幕密度
                reportInfo.ln = "zh-cn"
                reportInfo.lip = NetworkUtils.getIPAddress(true)
                reportInfo.ip = BaseConst.DEVICE_IP
                reportInfo.userToken =UserLogin.userInfo?.token  ?:""
                reportInfo.network = if (NetworkUtils.getNetworkType().name.contains("NETWORK_")) {
                    NetworkUtils.getNetworkType().name.replace("NETWORK_", "")
                } else {
                    NetworkUtils.getNetworkType().name
                }
                reportInfo.switcher = anySwitch
                // Prefixed with "Android", for example "Android13".
                reportInfo.system_version = "Android${DeviceUtils.getSDKVersionName()}"
                reportInfo.ds = ScreenUtils.getScreenHeight().toString() + "x" + ScreenUtils.getScreenWidth().toString()
                reportInfo.cid = PushManager.getInstance().getClientid(mApplication) ?: ""
                reportInfo.openPush = isOpenedPush
                reportInfo.noOpenPermission = isOpenedCamera
                reportInfo.online = HawkSpUtitls.get("online", "")
                reportInfo.os = "android"
                reportInfo.nu = if (HawkSpUtitls.get("is_new_appuser","").isNullOrEmpty()){
                    "0"
                } else{
                    HawkSpUtitls.get("is_new_appuser","")
                }
                reportInfo.qd = getChannelName()//渠道
                reportInfo.nickname = UserLogin.userInfo?.username ?: ""
                // Milliseconds here, unlike the seconds used in TrackInfo.timestamp.
                reportInfo.timestamp = System.currentTimeMillis().toString() //时间
                reportInfo.sw = ScreenUtils.getScreenWidth().toString()
                reportInfo.sh = ScreenUtils.getScreenHeight().toString()
                reportInfo.duname = DeviceUtils.getManufacturer()
                reportInfo.dtype = DeviceUtils.getModel()
                reportInfo.av = "8.1.6"//app版本
                reportInfo.scale = scale
                reportInfo.si = AppUtils.getAppPackageName()

                cacheInfoList.add(reportInfo)
            }
            cacheInfoList?.let {
                // The list is always sent and then cleared. success, when given, gets the uuid.
                if (cacheInfoList.size >= 0) {
                    upReportInfo(cacheInfoList, success)
                    cacheInfoList.clear()
                }
            }
            // The list was cleared above, so an empty list is stored; upReportInfo already saved
            // one too.
            HawkSpUtitls.save("Report", cacheInfoList)
        }
    }

    /**
     * 上传数据到服务器
     * @param upList List<TrackInfo> 上传列表
     */
@SuppressLint("CheckResult")
@JvmStatic
private fun upTrackInfo(upList: List<TrackInfo>) {
    // The callers clear or trim the list they pass right after this call, while the async requests
    // serialize it later, so a separate copy is sent.
    val list = ArrayList<TrackInfo>()
        list.addAll(upList)

    // The stored list is emptied before sending, and nothing here puts records back if a request
    // fails.
    HawkSpUtitls.save("localMaidian", ArrayList<TrackInfo>())//先清空缓存
    // The same batch goes out twice and independently: as an Add body through createMaiDian, and
    // as a JSON string in the "data" property through create.
    val batch = Add(list)
    RetrofitAdapterHelperEncy.createMaiDian(NewService::class.java)
        .postTrackInfo2(batch)
        .subscribeOn(Schedulers.io())
        .subscribe(object : BaseObserver<BaseRespData<String>>() {
            override fun onSuccessHandle(data: BaseRespData<String>) {
                super.onSuccessHandle(data)
                LogCheckLookUtil.d("track_upload", "上传： size: ${upList.size} ${GsonUtils.toJson(list)}")
            }
        })

    RetrofitAdapterHelperEncy.create(NewService::class.java)
        .postTrackInfo1(JsonObject().apply { addProperty("data", GsonUtils.toJson(list).toString()) })
        .subscribeOn(Schedulers.io())
        .subscribe(object : BaseObserver<BaseRespData<EmptyData>>() {
            override fun onSuccessHandle(data: BaseRespData<EmptyData>) {
                super.onSuccessHandle(data)
                LogCheckLookUtil.d("track_upload", "上传： size: ${upList.size} ${GsonUtils.toJson(list)}")
            }
        })

}

    @SuppressLint("CheckResult")
    @JvmStatic
    private fun upReportInfo(
        upList: ArrayList<ReportInfo>, success: ((String) -> Unit)? = null
    ) {
        // Logs the list, empties the stored Report list, then posts the list as a JSON string.
        // success receives data.data.uuid only through onSuccessHandle.
        Log.e("Track_upReportInfo--->", upList.toString())
        HawkSpUtitls.save("Report", ArrayList<ReportInfo>())//先清空缓存
        RetrofitAdapterHelperEncy.create(NewService::class.java)
            .postUuJsonInfo(JsonObject().apply {
                addProperty("data", GsonUtils.toJson(upList).toString())
            })
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseRespData<QiNiuTokenResp>>() {
                override fun onSuccessHandle(data: BaseRespData<QiNiuTokenResp>) {
                    super.onSuccessHandle(data)
                    success?.invoke(data.data.uuid)
                }
            })

    }

    /**
     * Keeps records whose pc is shorter than 13 characters and whose keyRoad does not contain
     * ",164". Example: pc "home" with keyRoad "home,list" is kept.
     */
    private fun checkIsCanUpload(list: ArrayList<TrackInfo>): ArrayList<TrackInfo> {
        val resultList = ArrayList<TrackInfo>()

        list.forEach { trackInfo ->
            if (trackInfo.pc.length < 13 && !trackInfo.keyRoad.contains(",164")){
                resultList.add(trackInfo)
            }
        }

        return resultList
    }

    private fun checkRepeatData(list: ArrayList<TrackInfo>): ArrayList<TrackInfo> {
        // Lists of fewer than two records are returned as the same instance, not a copy.
        if (list.size < 2) {
            return list
        }
        val resultList = ArrayList<TrackInfo>()
        // The first record is always kept. Each later evt_3, evt_4 or evt_5 record is checked
        // field by field and is only skipped when every listed condition holds.
        list.forEachIndexed { index, trackInfo ->
            if (index > 0) {
                val topTrackInfo = list[index - 1]
                if ((trackInfo.event_key.equals("evt_3")
                            || trackInfo.event_key.equals("evt_4")
                            || trackInfo.event_key.equals("evt_5"))
                    && (topTrackInfo.pc == trackInfo.pc)
                    && (topTrackInfo.pn == trackInfo.pn)
                    && (topTrackInfo.event == trackInfo.event)
                    && (topTrackInfo.event_key == trackInfo.event_key)
                    && (topTrackInfo.mc == trackInfo.mc)
                    && (topTrackInfo.mn == trackInfo.mn)
                    && (topTrackInfo.title == lastCacheTrackInfo.title)
                    && (topTrackInfo.content_id == lastCacheTrackInfo.content_id)
                ) {
                    /*重复数据，不添加到数据集合中*/
                    LogCheckLookUtil.d("track_add", "相同的数据：${topTrackInfo.pc}")
                } else {
                    resultList.add(trackInfo)
                }
            } else {
                resultList.add(trackInfo)
            }
        }
        return resultList
    }

    /**
     * 截取二次上传数据（除去最后一条数据是因为要重置停留时间）
     * @param list ArrayList<TrackInfo> 截取列表
     */
    private fun subList(list: ArrayList<TrackInfo>): ArrayList<TrackInfo> {
        // Copies all but the last record. addTrackInfo only calls this with at least upCount + 1
        // records, so there is always one to remove.
        val upList = ArrayList<TrackInfo>()
        upList.addAll(list)
        upList.removeAt(list.size - 1)
        return upList
    }

    /**
     * 只保留最后一条数据（用于重置停留时间）
     * @param list ArrayList<TrackInfo> 截取列表
     */
    private fun removeSubList(list: ArrayList<TrackInfo>) {
        // Works in place on the caller's list, which is then saved holding just the newest record;
        // last() throws on an empty list.
        val trackInfo = list.last()
        list.clear()
        list.add(trackInfo)
    }

    /**
     * 重新设置page的停留时间
     * @param upList List<TrackInfo> 截取列表
     */
    private fun resetEp(upList: List<TrackInfo>) {
        // With fewer than two records nothing changes, including the user-info refill.
        if (upList.size < 2) {
            return
        }
        val userInfo = UserLogin.userInfo
        // For evt_3, evt_4 and evt_5, ep becomes the next record's timestamp minus this one's.
        // Example: 100 then 130 gives 30, and the same second gives 0, raised to 1. The last
        // record and all other events keep their ep.
        upList.forEachIndexed { index, trackInfo ->
            if (trackInfo.event_key.equals("evt_3")
                || trackInfo.event_key.equals("evt_4")
                || trackInfo.event_key.equals("evt_5")){
                if (index < upList.size - 1) {
                    if (upList[index + 1].timestamp.isNotEmpty() && trackInfo.timestamp.isNotEmpty()) {
                        trackInfo.ep = (upList[index + 1].timestamp.toLong() - trackInfo.timestamp.toLong()).toInt()
                        if (trackInfo.ep < 1) {
                            trackInfo.ep = 1
                        }
                    }
                }
            }
            // userInfo is read once before the loop; when it is null, no blank ids are filled.
            if (userInfo != null) {
                resetUserInfo(userInfo, trackInfo)
            }
        }
    }

    /**
     * 重新获取用户id信息
     * @param userInfo NewLoginResponseBean? 用户信息实体
     * @param trackInfo TrackInfo 上传内容
     */
    private fun resetUserInfo(userInfo: NewLoginResponseBean?, trackInfo: TrackInfo) {
        // Only blank fields are filled, so records keep the ids captured when they were built. The
        // token is read again from UserLogin.userInfo, not from the parameter.
        if (TextUtils.isEmpty(trackInfo.sverId)) {
            trackInfo.sverId = userInfo?.sverId?.toString() ?: ""
        }
        if (TextUtils.isEmpty(trackInfo.userId)) {
            trackInfo.userId = userInfo?.id?.toString() ?: ""
        }
        if (TextUtils.isEmpty(trackInfo.crmUserId) || trackInfo.crmUserId == "0") {//为空或者默认0则保存成最新
            trackInfo.crmUserId = (userInfo?.crm_user_id ?: 0).toString()
        }
        if (TextUtils.isEmpty(trackInfo.userToken)){
            trackInfo.userToken =  UserLogin.userInfo?.token  ?:""
        }
    }

    /**
     * 获取渠道号
     */
    private fun getChannelName(): String {
        // Reads UMENG_CHANNEL from the manifest meta-data and returns "" when it is missing. Only
        // NameNotFoundException is caught, so an unset mApplication still throws.
        var channel = ""
        try {
            mApplication.let {
                val pm = it.packageManager
                if (pm != null) {
                    val pi = pm.getApplicationInfo(it.packageName, PackageManager.GET_META_DATA)
                    pi?.let {
                        val metaData = pi.metaData
                        val umeng_channel = metaData?.getString("UMENG_CHANNEL")
                        channel = umeng_channel ?: ""
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return channel
    }
}
