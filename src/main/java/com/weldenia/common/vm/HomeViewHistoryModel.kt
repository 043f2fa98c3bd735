/*
 * Loads one page of history review entries by an asynchronous Retrofit call built with create from
 * NewService, and reports the outcome through a CallbackData.
 */
package com.weldenia.common.vm

import com.weldenia.common.bean.HomeHistoryReviewBean
import com.weldenia.common.net.api.NewService
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy
import com.weldenia.common.net.inf.CallbackData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewHistoryModel {

    companion object {

        fun HistoryReviewList(pageNum:Int,callback: CallbackData<HomeHistoryReviewBean>){

            // Page size is fixed at 10; pageNum goes to the service unchanged.
            RetrofitAdapterHelperEncy.create(NewService::class.java).getHistoryReviewList(pageNum, 10).enqueue(object : Callback<HomeHistoryReviewBean>{
                //请求失败回调
                override fun onFailure(call: Call<HomeHistoryReviewBean>, t: Throwable) {
                    callback.onFailure("${t.message}")
                }
                //请求成功回调
                override fun onResponse(call: Call<HomeHistoryReviewBean>, response: Response<HomeHistoryReviewBean>) {
                    if (response.isSuccessful && response.code()==200){
                        response.body()?.also {
                            // Beyond HTTP 200 and a non-null body, success also needs non-null
                            // data; otherwise only onComplete fires.
                            if (it.data != null) {
                                it.data.result
                                callback.onSuccess(it)
                            }
                        }
                    }
                    // Called after every HTTP response, including those rejected above.
                    callback.onComplete()
                }

            })

        }
    }
}
