// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, JitPack only): a row naming its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
