/*
 * Fetches the user text list by an asynchronous Retrofit call built with createBaseUrl from
 * NewService, and reports the outcome through a caller-supplied CallbackData.
 */
package com.weldenia.common.vm

import com.weldenia.common.HomeMyServiceResBean
import com.weldenia.common.net.api.NewService
import com.weldenia.common.net.core.RetrofitAdapterHelperEncy
import com.weldenia.common.net.inf.CallbackData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeMyServiceViewModel {

    companion object {

        fun getUserTextList(callback: CallbackData<HomeMyServiceResBean>){

            RetrofitAdapterHelperEncy.createBaseUrl(NewService::class.java).getUserTextList().enqueue(object : Callback<HomeMyServiceResBean>{
                //请求失败回调
                override fun onFailure(call: Call<HomeMyServiceResBean>, t: Throwable) {
                    callback.onFailure("${t.message}")
                }
                //请求成功回调
                override fun onResponse(call: Call<HomeMyServiceResBean>, response: Response<HomeMyServiceResBean>) {
                    // Only an HTTP 200 response with a non-null body reaches onSuccess; other
                    // statuses or an empty body skip it.
                    if (response.isSuccessful && response.code()==200){
                        response.body()?.also {
                            callback.onSuccess(it)
                        }
                    }
                    // Runs after every HTTP response, whether or not onSuccess was called.
                    callback.onComplete()
                }

            })

        }
    }

}
