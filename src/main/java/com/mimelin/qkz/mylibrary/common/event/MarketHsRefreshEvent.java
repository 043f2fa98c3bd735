/*
 * Marker type with no fields that carries nothing beyond its class, and it implements
 * Serializable.
 */
package com.mimelin.qkz.mylibrary.common.event;

import java.io.Serializable;

public class MarketHsRefreshEvent implements Serializable {
}
