/*
 * Sends share records to a backend through the NewService Retrofit interface and reads them back,
 * reporting each result through a CallbackData. Each method builds a fresh service from
 * RetrofitAdapterHelperEncy and enqueues an asynchronous call. The Retrofit callback then routes
 * results: HTTP success goes to onSuccess with the parsed body, while network errors and
 * non-success status codes go to onFailure. No state is kept between calls.
 */
package com.weldenia.common.vm

import com.google.gson.JsonObject
import com.weldenia.common.bean.CheckShareRecordBean
import com.weldenia.common.bean.ShareRecordBean
import com.weldenia.common.bean.ShareReturnRecordBean
import com.weldenia.common.net.api.NewService
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy
import com.weldenia.common.net.inf.CallbackData
import com.weldenia.common.util.LogCheckLookUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShareRcordViewModel {


    /* 提交分享数据 */
    fun record_share(
        shareRecord: ShareRecordBean,
        jsonshare: JsonObject,
        callback: CallbackData<ShareReturnRecordBean>
    ) {
        val service =
            RetrofitAdapterHelperEncy.create(NewService::class.java)
        // The request body is a flat JSON object; string concatenation turns every value into
        // text, so a null field would be sent as the text null.
        var params =  JsonObject()

        params.addProperty("is_share", "" + shareRecord.is_share)

        params.addProperty("status", "" + shareRecord.status)

        // Concatenating jsonshare puts its serialized JSON text into share_url as a string, not as
        // a nested object.
        params.addProperty("share_url", "" + jsonshare)

        // tag_id is left out entirely when tagId is null or empty, so the server sees no key
        // rather than a blank one.
        if (shareRecord?.tagId != null && shareRecord?.tagId != "") {

            params.addProperty("tag_id", "" + shareRecord.tagId)

        }
        LogCheckLookUtil.d("" + "-------------分享--------------分享记录-------------send-------" + params)

        // If create returns null, no call is made and the callback is never invoked.
        val call = service?.let { it.sharedRecord(params) }


        call?.enqueue(object :
            Callback<ShareReturnRecordBean> {
            override fun onFailure(
                call: Call<ShareReturnRecordBean>,
                t: Throwable
            ) {
                // Transport errors such as timeouts are passed on as the throwable's string form.
                callback.onFailure("" + t)
                LogCheckLookUtil.d("" + "-----------分享----------分享留痕-----1--onFailure----" + t)
            }

            override fun onResponse(
                call: Call<ShareReturnRecordBean>,
                response: Response<ShareReturnRecordBean>
            ) {


                // isSuccessful means a 2xx status; body() can still be null and is handed on
                // unchecked.
                if (response.isSuccessful) {

                    val bean = response.body()

                    LogCheckLookUtil.d("" + "-----------分享----------分享留痕-----1--onSuccess----" + bean)

                    callback.onSuccess(bean)

                } else {

                    callback.onFailure("" + "")

                    LogCheckLookUtil.d("" + "-----------分享----------分享留痕-----2--onFailure----" + "")
                }

            }

        })


    }

    /* 查询分享记录 */
    fun check_record_share(

        id: String,
        callback: CallbackData<CheckShareRecordBean>

    ) {
        val service =
            RetrofitAdapterHelperEncy.create(NewService::class.java)

        // The record id is passed straight to CheckSharedRecord; as above, a null service means
        // the callback never fires.
        val call = service?.let { it.CheckSharedRecord(id) }

        call?.enqueue(object :
            Callback<CheckShareRecordBean> {
            override fun onFailure(
                call: Call<CheckShareRecordBean>,
                t: Throwable
            ) {
                callback.onFailure("" + t)
                LogCheckLookUtil.d("" + "-----------分享----------分享留痕-------onFailure--1--" + t)
            }

            override fun onResponse(
                call: Call<CheckShareRecordBean>,
                response: Response<CheckShareRecordBean>
            ) {


                // Any non-2xx status is reported through onFailure without the error body or
                // status code.
                if (response.isSuccessful) {

                    val bean = response.body()

                    LogCheckLookUtil.d("" + "-----------分享----------分享留痕----4---onSuccess----" + bean)

                    callback.onSuccess(bean)

                } else {

                    callback.onFailure("" + "")

                    LogCheckLookUtil.d("" + "-----------分享----------分享留痕-------onFailure--2--" + "")
                }

            }

        })

    }

}
