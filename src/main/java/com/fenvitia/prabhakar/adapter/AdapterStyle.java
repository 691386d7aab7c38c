/*
 * Binds a list of BookData to rows built from a layout the caller chooses, showing a cover image
 * and title for at most the first four books. Tapping a row opens BookDetailActivity with that
 * book's id, started from the adapter's context, which must therefore be an AppCompatActivity. The
 * list is kept by reference, so a caller that changes it must notify the adapter itself.
 */
package com.fenvitia.prabhakar.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.activity.BookDetailActivity;
import com.fenvitia.prabhakar.model.BookData;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AdapterStyle extends RecyclerView.Adapter<AdapterStyle.VideoHolder> {

    public Activity activity;
    Context context;
    public ArrayList<BookData> productList;
    /**
     * Layout inflated for every row; it must contain the three view ids that VideoHolder looks up.
     */
    public int itemResource;

    public AdapterStyle(Context context, Activity activity, ArrayList<BookData> productList, int itemResource) {
        this.context = context;
        this.activity = activity;
        this.productList = productList;
        this.itemResource = itemResource;
    }

    /**
     * For example, a list of seven books reports 4, so only positions 0 to 3 are ever bound.
     */
    @Override
    public int getItemCount() {
        // Shows at most four books
        if (productList.size() <= 4) {
            return productList.size();
        } else {
            return 4;
        }
    }

    @Override
    public void onBindViewHolder(final VideoHolder holder, int position) {//hold data
        final BookData book = productList.get(position);


        String imageUrl = Constant.PRODUCT_IMAGE_URL + book.getBookImage();
        // Removes carriage returns, newlines and tabs anywhere in the joined URL so stray
        // whitespace in the image name does not break the request; no_book is shown both while
        // loading and if loading fails.
        String s_image = imageUrl.replaceAll("(\\r|\\n|\\t)", "");

        if (!TextUtils.isEmpty(s_image)) {
            Glide.with(context)
                    .load(s_image)
                    .placeholder(R.drawable.no_book)
                    .error(R.drawable.no_book)
                    .into(holder.thumbnail);
        }


        holder.tvTitle.setText(book.getBookName());

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The cast requires the adapter's context to be an AppCompatActivity; any other
                // Context type throws ClassCastException when the row is tapped.
                final AppCompatActivity activity = (AppCompatActivity) context;
                Intent i = new Intent(context.getApplicationContext(), BookDetailActivity.class);
                i.putExtra("book_id", book.getBookId());
                activity.startActivity(i);
            }

        });
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {//load view
        View view = LayoutInflater.from(parent.getContext()).inflate(itemResource, parent, false);
        return new VideoHolder(view);
    }

    /**
     * Ids are just positions, so an id follows the row index rather than the book.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so a holder made for one position
     * is never recycled into another; onCreateViewHolder ignores the type and inflates the same
     * layout each time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Caches the cover, title and clickable container views of one row so binding does not look
     * them up again.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public RelativeLayout relativeLayout;
        public TextView tvTitle;

        public VideoHolder(final View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.row_section_style_imageView);
            tvTitle = (TextView) itemView.findViewById(R.id.row_section_style_book_name);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.row_section_style_relative);
        }
    }
}
