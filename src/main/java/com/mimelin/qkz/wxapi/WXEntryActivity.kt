package com.mimelin.qkz.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

// Receives WeChat SDK callbacks and hands them to the Umeng share component.
class WXEntryActivity : WXCallbackActivity() {

}
