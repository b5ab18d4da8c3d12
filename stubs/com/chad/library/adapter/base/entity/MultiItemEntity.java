// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): the item type of multi-type lists.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
