package com.weldenia.common.event

//注册成功动图回调
data class RegisterSuccessEvent(var is_new_appuser:String,var is_new_appuser_pay:String)
