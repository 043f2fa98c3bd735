/*
 * ViewModel that carries only one MutableLiveData of HistorySharesBean, created empty, for views
 * to observe and other code to set.
 */
package com.weldenia.common.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.weldenia.common.bean.req.HistorySharesBean
import com.weldenia.common.net.viewmodel.BaseViewModel

class HistorySharesViewModel(application: Application) :BaseViewModel(application){
    val getHistorySharesLiveData: MutableLiveData<HistorySharesBean> = MutableLiveData()
}
