// Stand-in for SpaceNavigationView (com.irfaan008.irbottomnavigation), which no registry serves:
// a bottom bar of item buttons (icon over name) with a centre button in the middle. A tap on an
// item selects it and calls onItemClick, or onItemReselected when it was already selected; a tap
// on the centre button calls onCentreButtonClick.
package com.irfaan008.irbottomnavigation;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SpaceNavigationView extends LinearLayout {
    private final List<SpaceItem> items = new ArrayList<>();
    private final List<TextView> itemViews = new ArrayList<>();
    private SpaceOnClickListener listener;
    private int currentItem;

    public SpaceNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Starts the bar afresh with the first item selected; this stand-in keeps no saved state. */
    public void initWithSaveInstanceState(Bundle savedInstanceState) {
        items.clear();
        currentItem = 0;
        build();
    }

    public void addSpaceItem(SpaceItem item) {
        items.add(item);
        build();
    }

    public void setSpaceOnClickListener(SpaceOnClickListener listener) {
        this.listener = listener;
    }

    /** Selects the item at index (-1 selects none) without calling the listener. */
    public void changeCurrentItem(int index) {
        currentItem = index;
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).setSelected(i == index);
            itemViews.get(i).setAlpha(i == index ? 1f : 0.5f);
        }
    }

    private void build() {
        removeAllViews();
        itemViews.clear();
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView view = new TextView(getContext());
            view.setText(items.get(i).getItemName());
            view.setGravity(Gravity.CENTER);
            view.setCompoundDrawablesWithIntrinsicBounds(0, items.get(i).getItemIcon(), 0, 0);
            view.setOnClickListener(v -> onItemTapped(index));
            itemViews.add(view);
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        Button centre = new Button(getContext());
        centre.setText("Menu");
        centre.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCentreButtonClick();
            }
        });
        addView(centre, items.size() / 2, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        changeCurrentItem(currentItem);
    }

    private void onItemTapped(int index) {
        boolean reselected = index == currentItem;
        changeCurrentItem(index);
        if (listener == null) {
            return;
        }
        if (reselected) {
            listener.onItemReselected(index, items.get(index).getItemName());
        } else {
            listener.onItemClick(index, items.get(index).getItemName());
        }
    }
}
