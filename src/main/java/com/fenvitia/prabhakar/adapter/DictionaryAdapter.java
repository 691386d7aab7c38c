/*
 * Shows DictionaryData items in a RecyclerView, each row with the dictionary's name and an image
 * loaded with Glide from Constant.PRODUCT_IMAGE_URL plus the item's image name. onCreateViewHolder
 * inflates the row, and onBindViewHolder reads the item at the given position to fill the text and
 * the image. A tap on the row's RelativeLayout passes the position and the dictionary id to the
 * CustomRelativeListener3 registered through setCustomRelativeListner3. If no listener is
 * registered, taps do nothing.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.model.DictionaryData;
import com.bumptech.glide.Glide;

import java.util.List;

public class DictionaryAdapter extends RecyclerView.Adapter<DictionaryAdapter.ViewHolder> {
    private Context context;
    private List<DictionaryData> portraitLists;
    private String type;

    public DictionaryAdapter(Context context, List<DictionaryData> portraitLists, String type) {
        this.context = context;
        this.portraitLists = portraitLists;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_dictionary_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each field is fetched from the list by position, and the list is kept by reference from
        // the constructor.
        String dictionary_name = portraitLists.get(position).getDictionaryName();
        holder.txt_dictionary_name.setText(dictionary_name);
        String image = portraitLists.get(position).getDictionaryImage();
        String path = Constant.PRODUCT_IMAGE_URL + image;
        // Removes CR, LF and tab characters anywhere in the URL, so an image name of "d.jpg\r\n"
        // loads as "d.jpg".
        String finalPath = path.replaceAll("(\\r|\\n|\\t)", "");
        if (!TextUtils.isEmpty(finalPath)) {
            // With no placeholder, the view keeps its current image while loading. It shows
            // no_book only if the load fails.
            Glide.with(this.context).load(finalPath)
                    .error(R.drawable.no_book)
                    .into(holder.imageView);
        }
        // Uses the bind-time position to look up the id when tapped, so the list must not have
        // shrunk below that index in the meantime.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customRelativeListner3 != null) {
                    customRelativeListner3.onRelativeClickListner3(position, portraitLists.get(position).getDictionaryId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero items gives zero rows.
        return portraitLists.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the position itself as the id.
        return position;
    }


    public void setCustomRelativeListner3(CustomRelativeListener3 listner3) {
        this.customRelativeListner3 = listner3;
    }

    /**
     * Stays null until set, and the click handler checks for null before calling it.
     */
    CustomRelativeListener3 customRelativeListner3;

    public interface CustomRelativeListener3 {
        public void onRelativeClickListner3(int position, String id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView txt_dictionary_name;
        private RelativeLayout relativeLayout;

        /**
         * Finds the image, name and row layout once per holder.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.row_dictionary_img_dictionary_image);
            txt_dictionary_name = itemView.findViewById(R.id.row_dictionary_txt_dictionary_name);
            relativeLayout = itemView.findViewById(R.id.row_dictionary_relative);
        }
    }
}
