// Stand-in for SpaceOnClickListener of SpaceNavigationView (com.irfaan008.irbottomnavigation),
// which no registry serves: the callbacks of the bottom bar.
package com.irfaan008.irbottomnavigation;

public interface SpaceOnClickListener {
    void onCentreButtonClick();

    void onItemClick(int itemIndex, String itemName);

    void onItemReselected(int itemIndex, String itemName);
}
