/*
 * Shows a list of BookData as rows of cover images in a RecyclerView, loading each cover with
 * Glide from Constant.PRODUCT_IMAGE_URL followed by the book's image name. onCreateViewHolder
 * inflates the row layout, and ViewHolder looks up the row's views once. onBindViewHolder then
 * fills those views for each position. A tap on a row's parent layout goes to the
 * CustomRelativeListener1 set through setCustomRelativeListner1, along with the position and the
 * book id. Until a listener is set, taps do nothing.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.model.BookData;
import com.bumptech.glide.Glide;

import java.util.List;

public class BookPortraitAdapter extends RecyclerView.Adapter<BookPortraitAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter keeps the caller's list by reference. Changes the caller makes to it appear on
     * screen only after the adapter is notified.
     */
    private List<BookData> portraitLists;
    private String type;

    public BookPortraitAdapter(Context context, List<BookData> portraitLists) {
        this.context = context;
        this.portraitLists = portraitLists;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_portriat_book_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        BookData data = portraitLists.get(position);
        String bookId = data.getBookId();
        String name = data.getBookName();
        String image = data.getBookImage();
        String path = Constant.PRODUCT_IMAGE_URL + image;
        // Removes every carriage return, newline and tab anywhere in the URL before Glide requests
        // it, so an image name of "a.jpg\n" loads as "a.jpg".
        String finalPath = path.replaceAll("(\\r|\\n|\\t)", "");
        System.out.println("Image: " + finalPath);
        if (!TextUtils.isEmpty(finalPath)) {
            // no_book is shown while the cover loads, and again if the load fails.
            Glide.with(this.context).load(finalPath)
                    .placeholder(R.drawable.no_book)
                    .error(R.drawable.no_book)
                    .into(holder.imageView);
        }
        // position is the index captured at bind time, while the book id is read from the list at
        // tap time. The list must therefore still hold that index when the row is tapped.
        holder.lyt_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customRelativeListner1 != null) {
                    customRelativeListner1.onRelativeClickListner1(position, portraitLists.get(position).getBookId());
                }
            }
        });
        holder.lyt_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customRelativeListner1 != null) {
                    customRelativeListner1.onRelativeClickListner1(position, portraitLists.get(position).getBookId());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return portraitLists.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they do not identify which book a row holds.
        return position;
    }


    public void setCustomRelativeListner1(CustomRelativeListener1 listner1) {
        this.customRelativeListner1 = listner1;
    }

    /**
     * Stays null until setCustomRelativeListner1 is called. The click handlers check for null, so
     * an unset listener is allowed.
     */
    CustomRelativeListener1 customRelativeListner1;

    public interface CustomRelativeListener1 {
        public void onRelativeClickListner1(int position, String string);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView, img_fav;
        public RelativeLayout lyt_fav, lyt_parent;


        /**
         * Looks up the row's views once, when the holder is created, so binding a recycled row
         * does no view search.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.row_home_book_portrait_imageView);
            img_fav = itemView.findViewById(R.id.row_home_book_portrait_img_fav);
            lyt_fav = itemView.findViewById(R.id.row_home_book_portrait_relative_fav);
            lyt_parent = itemView.findViewById(R.id.row_home_book_portrait_relative);

        }
    }
}
