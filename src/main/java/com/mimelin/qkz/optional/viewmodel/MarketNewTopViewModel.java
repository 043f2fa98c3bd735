package com.mimelin.qkz.optional.viewmodel;

/**
 * 行情页顶部三大指数，与自选页顶部相同
 */
public class MarketNewTopViewModel extends OptionalHsNewTopViewModel {
}
