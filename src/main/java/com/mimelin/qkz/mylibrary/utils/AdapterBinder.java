package com.mimelin.qkz.mylibrary.utils;

/**
 * 处理BindingRecyclerViewAdapter绑定
 *
 * @param <T> 列表中所包含对象类型
 */
public interface AdapterBinder<T> {
    /**
     * 视图绑定
     *
     * @param itemType
     * @return BR.type
     */
    int bindingVariable(T entity, int itemType);

    /**
     * 布局文件
     */
    int resId(int itemType);

    /**
     * 加载不同布局时必须实现，根据列表索引position返回当前position对应的viewType
     *
     * @param position item在列表中的索引
     * @return 布局类型
     */
    int itemViewType(int position);
}
