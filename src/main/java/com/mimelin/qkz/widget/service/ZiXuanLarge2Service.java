/*
 * Android calls onGetViewFactory when a widget's collection view binds to this service. Each call
 * builds a new factory from the application context and the binding intent.
 */
package com.mimelin.qkz.widget.service;

import android.content.Intent;
import android.widget.RemoteViewsService;

import com.mimelin.qkz.widget.factoty.ZiXuanLarge2RemoteViewsFactory;

/**
 * Supplies the rows of the widget's list from ZiXuanLarge2RemoteViewsFactory.
 */
public class ZiXuanLarge2Service extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new ZiXuanLarge2RemoteViewsFactory(getApplicationContext(), intent);
    }
}
