package com.mimelin.qkz.optional.common.interfaces;

import android.util.Log;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;

import java.util.Collections;
import java.util.List;

public class AVserviceAlarmSet {

	/**
	 * Blocking query for the current user's rows that match both arguments, newest update first,
	 * capped at 1000 rows.
	 */
	public static List<AVObject> findFocus(String str1,String str2) {
		Log.e("TAG","str1="+str1);
		Log.e("TAG","str2="+str2);
		AVQuery<AVObject> query = AVQuery.getQuery(AVObject.class);
		query.whereEqualTo("stockCode", str1);
		query.whereEqualTo("cid", str2);
		query.whereEqualTo("userObjectId", AVUser.getCurrentUser().getObjectId());
		query.orderByDescending("updatedAt");
		query.limit(1000);
		List<AVObject> avObjects = null;
		try {
			avObjects = query.find();
		} catch (Exception e) {
			// A failed query yields an empty list rather than null.
			avObjects = Collections.emptyList();
			Log.e("tag", "findBroadcastContent todos failed.", e);
		}
		return avObjects;
	
	}


}
