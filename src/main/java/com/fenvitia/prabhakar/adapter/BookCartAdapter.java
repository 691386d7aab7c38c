/*
 * Shows cart entries with a cover, name, unit price in rupees and quantity, plus a delete icon on
 * each row. It extends the untyped RecyclerView.Adapter with one view type, VIEW_TYPE_ITEM, so
 * onCreateViewHolder checks the type before inflating and onBindViewHolder checks it before
 * casting to ViewHolder. Row taps go to CustomRelativeListener3 and delete-icon taps go to
 * CustomRelativeListener4, each with the position and book id and only when that listener is set.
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
import com.fenvitia.prabhakar.model.CartData;
import com.bumptech.glide.Glide;

import java.util.List;

public class BookCartAdapter extends RecyclerView.Adapter {

    CustomRelativeListener3 customRelativeListner3;
    CustomRelativeListener4 customRelativeListner4;

    public void setCustomRelativeListner3(CustomRelativeListener3 customRelativeListner3) {
        this.customRelativeListner3 = customRelativeListner3;
    }

    public void setCustomRelativeListner4(CustomRelativeListener4 customRelativeListner4) {
        this.customRelativeListner4 = customRelativeListner4;
    }

    private Context context;
    private List<CartData> portraitLists;
    private String type;
    /**
     * getItemViewType returns this value for every position, so the inflate branch of
     * onCreateViewHolder is the one taken for each row.
     */
    private final int VIEW_TYPE_ITEM = 1;

    public BookCartAdapter(Context context, List<CartData> portraitLists, String type) {
        this.context = context;
        this.portraitLists = portraitLists;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Since every row reports VIEW_TYPE_ITEM, rows from this adapter never reach the null
        // return below.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_book_cart_adapter, parent, false);
            return new ViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        // The type check guards the cast, because the untyped base class hands over a plain
        // RecyclerView.ViewHolder.
        if (holder1.getItemViewType() == VIEW_TYPE_ITEM) {
            ViewHolder holder = (ViewHolder) holder1;

            portraitLists.get(position).getBookId();
            String book_name = portraitLists.get(position).getItemName();
            int price = portraitLists.get(position).getItemPrice();
            int quantity = portraitLists.get(position).getItemQuantity();

            holder.txt_book_name.setText(book_name);

            String imageUrl = Constant.PRODUCT_IMAGE_URL + portraitLists.get(position).getItemImage();
            String s_image = imageUrl.replaceAll("(\\r|\\n|\\t)", "");

            if (!TextUtils.isEmpty(s_image)) {
                Glide.with(context)
                        .load(s_image)
                        .error(R.drawable.no_book)
                        .into(holder.imageView);
            }

            // Both ints are shown as text, e.g. price 120 becomes "Price: Rs.120/-" and quantity 2
            // becomes "Quantity: 2".
            holder.txt_price.setText("Price: Rs." + String.valueOf(price) + "/-");

            holder.txt_quantity.setText("Quantity: " + String.valueOf(quantity));

            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The book id is looked up at tap time using the bound position, so the list
                    // must still hold that index.
                    if (customRelativeListner3 != null) {
                        customRelativeListner3.onRelativeClickListner3(position, portraitLists.get(position).getBookId());
                    }
                }
            });

            // The adapter removes nothing itself; the listener must change the list and notify the
            // adapter for the row to disappear.
            holder.img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (customRelativeListner4 != null) {
                        customRelativeListner4.onRelativeClickListner4(position, portraitLists.get(position).getBookId());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return portraitLists.size();
    }

    /**
     * Ids are positions, so they shift when a cart entry is removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM ;
    }


    /**
     * Caches the cover, delete icon, three text views and clickable container of one cart row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView, img_delete;
        private TextView txt_book_name;
        private TextView txt_price;
        private TextView txt_quantity;
        private RelativeLayout relativeLayout;

        public ViewHolder(final View itemView) {
            super(itemView);

            img_delete = (ImageView) itemView.findViewById(R.id.row_book_cart_img_delete);
            imageView = (ImageView) itemView.findViewById(R.id.row_book_cart_img_book_image);
            txt_book_name = (TextView) itemView.findViewById(R.id.row_book_cart_txt_book_name);
            txt_price = (TextView) itemView.findViewById(R.id.row_book_cart_txt_book_price);
            txt_quantity = (TextView) itemView.findViewById(R.id.row_book_cart_txt_book_quantity);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.row_book_cart_relative);


        }
    }

    public interface CustomRelativeListener3 {
        void onRelativeClickListner3(int pos, String id);
    }

    /**
     * Receives the position and book id of the row whose delete icon was tapped.
     */
    public interface CustomRelativeListener4 {
        void onRelativeClickListner4(int pos, String id);
    }
}
