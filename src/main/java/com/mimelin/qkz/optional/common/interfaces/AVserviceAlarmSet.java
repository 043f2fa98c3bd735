/*
 * Looks up stored LeanCloud objects that match a stock code, a cid and the signed-in user's object
 * id, newest update first, running the query synchronously and turning any failure into an empty
 * list.
 */
package com.mimelin.qkz.optional.common.interfaces;

import android.util.Log;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;

import java.util.Collections;
import java.util.List;

public class AVserviceAlarmSet {

	public static List<AVObject> findFocus(String stockCode,String cid) {
		Log.e("TAG","str1="+stockCode);
		Log.e("TAG","str2="+cid);
		AVQuery<AVObject> query = AVQuery.getQuery(AVObject.class);
		query.whereEqualTo("stockCode", stockCode);
		query.whereEqualTo("cid", cid);
		// A current user must be signed in, since its object id is read directly.
		query.whereEqualTo("userObjectId", AVUser.getCurrentUser().getObjectId());
		query.orderByDescending("updatedAt");
		query.limit(1000);
		List<AVObject> avObjects = null;
		try {
			avObjects = query.find();
		} catch (Exception e) {
			avObjects = Collections.emptyList();
			Log.e("tag", "findBroadcastContent todos failed.", e);
		}
		return avObjects;
	
	}


}
