package com.mimelin.qkz.mylibrary.entity;

//诊股热门股票
public class HotStockEntity {
}
