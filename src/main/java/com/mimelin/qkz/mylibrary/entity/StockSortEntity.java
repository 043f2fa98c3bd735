package com.mimelin.qkz.mylibrary.entity;

//自选股排序
public class StockSortEntity {
}
