/*
 * Gson type token for parsing a JSON array into List<BullyingScreen>.
 */
package com.mimelin.qkz.activity

import com.google.gson.reflect.TypeToken
import com.weldenia.common.bean.app.BullyingScreen

class MainRActivityBullyingScreenListType : TypeToken<List<BullyingScreen>>() {}
