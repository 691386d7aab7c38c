/*
 * Binds BookData items to rows showing a cover image and the book name, and reports a row tap
 * through the optional CustomRelativeListener3 with the position and book id. Cover URLs are
 * Constant.PRODUCT_IMAGE_URL joined with the book's image name, cleaned of control whitespace, and
 * loaded with Glide, which shows no_book if loading fails. The list is kept by reference and its
 * size is the item count.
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
import com.fenvitia.prabhakar.model.BookData;
import com.bumptech.glide.Glide;

import java.util.List;

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.ViewHolder> {

    CustomRelativeListener3 customRelativeListner3;

    public void setCustomRelativeListner3(CustomRelativeListener3 customRelativeListner3) {
        this.customRelativeListner3 = customRelativeListner3;
    }

    private Context context;
    private List<BookData> portraitLists;
    private String type;

    public BookAdapter(Context context, List<BookData> portraitLists, String type) {
        this.context = context;
        this.portraitLists = portraitLists;
        this.type = type;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_book_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        portraitLists.get(position).getBookId();
        String book_name = portraitLists.get(position).getBookName();
        portraitLists.get(position).getDuration();
        portraitLists.get(position).getKindle_price();
        portraitLists.get(position).getPrint_price();
        portraitLists.get(position).getCourse_year();
        portraitLists.get(position).getSemester();
        portraitLists.get(position).getCollage_school();
        portraitLists.get(position).getTotal_Rate();
        portraitLists.get(position).getRate_Avg();

        holder.txt_book_name.setText(book_name);

        // The URL is the constant prefix plus the image name; carriage returns, newlines and tabs
        // are then removed from anywhere in the string before loading.
        String imageUrl = Constant.PRODUCT_IMAGE_URL + portraitLists.get(position).getBookImage();
        String s_image = imageUrl.replaceAll("(\\r|\\n|\\t)", "");

        if (!TextUtils.isEmpty(s_image)) {
            Glide.with(context)
                    .load(s_image)
                    .error(R.drawable.no_book)
                    .into(holder.imageView);
        }

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customRelativeListner3 != null) {
                    // The id is read at tap time using the position captured at bind time, so the
                    // list must still hold that index when the row is tapped.
                    customRelativeListner3.onRelativeClickListner3(position, portraitLists.get(position).getBookId());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return portraitLists.size();
    }

    /**
     * Ids are positions, so they follow the index rather than the book.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the cover, name and clickable container views of one book row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView txt_book_name;
        private RelativeLayout relativeLayout;

        public ViewHolder(final View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.row_book_img_book_image);
            txt_book_name = (TextView) itemView.findViewById(R.id.row_book_txt_book_name);

            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.row_book_relative);


        }
    }

    /**
     * Receives the tapped row's position and the book id as a string.
     */
    public interface CustomRelativeListener3 {
        void onRelativeClickListner3(int pos, String id);
    }
}
