// Stand-in for SpaceItem of SpaceNavigationView (com.irfaan008.irbottomnavigation), which no
// registry serves: one bottom-bar item, a name and an icon resource.
package com.irfaan008.irbottomnavigation;

public class SpaceItem {
    private final String itemName;
    private final int itemIcon;

    public SpaceItem(String itemName, int itemIcon) {
        this.itemName = itemName;
        this.itemIcon = itemIcon;
    }

    String getItemName() {
        return itemName;
    }

    int getItemIcon() {
        return itemIcon;
    }
}
