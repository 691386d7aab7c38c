/*
 * Lists the items of one order, each with its image, name, price and quantity. A tap on a row is
 * reported to a listener with the position and the item id. It extends the raw
 * RecyclerView.Adapter type with a single view type. Creation and binding therefore check that
 * type before building or casting to the inner ViewHolder.
 */
package com.fenvitia.prabhakar.adapter;

import com.fenvitia.prabhakar.Constant;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.model.OrderItemData;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyOrderItemAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<OrderItemData> portraitLists;

    CustomRelativeListener3 customRelativeListner3;

    public void setCustomRelativeListner3(CustomRelativeListener3 customRelativeListner3) {
        this.customRelativeListner3 = customRelativeListner3;
    }

    /**
     * The only view type. getItemViewType returns it for every position, so onCreateViewHolder
     * inflates row_order_item_adapter each time.
     */
    private final int VIEW_TYPE_ITEM = 1;

    public MyOrderItemAdapter(Context context, List<OrderItemData> modelCategoryLists) {
        this.context = context;
        this.portraitLists = modelCategoryLists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View contactView = LayoutInflater.from(context).inflate(R.layout.row_order_item_adapter, parent, false);
            return new ViewHolder(contactView);
        }
        // Reached only for a view type other than VIEW_TYPE_ITEM, which getItemViewType does not
        // return.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, final int position) {
        // Guards the cast below, since only holders of type VIEW_TYPE_ITEM are created as this
        // class's ViewHolder.
        if (holder2.getItemViewType() == VIEW_TYPE_ITEM) {
            final ViewHolder holder = (ViewHolder) holder2;

            final OrderItemData order = portraitLists.get(position);

            String symbol = context.getString(R.string.rupee_symbol);

            String quantity = String.valueOf(order.getItemQuantity());
            // For a price of 120 this reads "Book Price: ", then the rupee_symbol string, then
            // 120. A quantity of 3 reads "Quantity: 3".
            String price = "Book Price: " + symbol + String.valueOf(order.getItemPrice());

            holder.lbl_item_name.setText(order.getItemName());
            holder.lbl_item_price.setText(price);
            holder.lbl_item_quantity.setText("Quantity: " + quantity);

            String imgPath = Constant.PRODUCT_IMAGE_URL + portraitLists.get(position).getItemImage();
            // Strips carriage returns, line feeds and tabs from the image path before Glide loads
            // it; no_book is shown if the load fails.
            String url2 = imgPath.replaceAll("(\\r|\\n|\\t)", "");
            if (!TextUtils.isEmpty(url2)) {
                Glide.with(context).load(url2).error(R.drawable.no_book).into(holder.img_item_image);
            }

            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (customRelativeListner3 != null) {
                        // Looks the item up in the list again at click time rather than using the
                        // order captured above.
                        customRelativeListner3.onRelativeClickListner3(position, portraitLists.get(position).getItemId());
                    }
                }
            });
        }
    }

    public int getItemCount() {
        return portraitLists.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and shift if items are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView lbl_item_name, lbl_item_quantity, lbl_item_price;
        ImageView img_item_image;
        RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            img_item_image = (ImageView)itemView.findViewById(R.id.row_order_item_img_book_image);
            lbl_item_name = (TextView) itemView.findViewById(R.id.row_order_item_txt_book_name);
            lbl_item_quantity = (TextView) itemView.findViewById(R.id.row_order_item_txt_book_quantity);
            lbl_item_price = (TextView) itemView.findViewById(R.id.row_order_item_txt_book_price);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.row_order_item_relative);

        }
    }

    public interface CustomRelativeListener3 {
        void onRelativeClickListner3(int position, int itemId);
    }
}
