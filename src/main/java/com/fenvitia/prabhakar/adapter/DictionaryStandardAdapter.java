/*
 * Lists DictionaryStandardData as rows, each with the standard's name and an image loaded with
 * Glide from Constant.PRODUCT_IMAGE_URL plus the item's image name. A tap on the whole row sends
 * the position and the integer standard id to the CustomRelativeListener3. A tap on the row's more
 * button sends the position with that holder's more-button view and name view to the
 * CustomRelativeListener4. getData returns the very list passed to the constructor, and clearData
 * empties it, so the caller and the adapter share one list.
 */
package com.fenvitia.prabhakar.adapter;

import com.fenvitia.prabhakar.Constant;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.model.DictionaryStandardData;
import com.bumptech.glide.Glide;

import java.util.List;

public class DictionaryStandardAdapter extends RecyclerView.Adapter<DictionaryStandardAdapter.ViewHolder> {
    private Context context;
    private List<DictionaryStandardData> portraitLists;

    public DictionaryStandardAdapter(Context context, List<DictionaryStandardData> portraitLists) {
        this.context = context;
        this.portraitLists = portraitLists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_dictionary_standard_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String id = String.valueOf(portraitLists.get(position).getStandard_id());
        String title = portraitLists.get(position).getStandard_name();
        holder.txt_name.setText(title);
        String image = portraitLists.get(position).getStandard_image();
        String path = Constant.PRODUCT_IMAGE_URL + image;
        // Removes every CR, LF and tab in the URL, so an image name of "s.png\n" is requested as
        // "s.png".
        String finalPath = path.replaceAll("(\\r|\\n|\\t)", "");
        if (!TextUtils.isEmpty(finalPath)) {
            // The view keeps its current image during the load and shows banner only if the load
            // fails.
            Glide.with(this.context).load(finalPath)
                    .error(R.drawable.banner)
                    .into(holder.imageView);
        }
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customRelativeListner3 != null) {
                    // The position is fixed at bind time, and the id is read from the list at tap
                    // time, so that index must still exist when the row is tapped.
                    customRelativeListner3.onRelativeClickListner3(position, portraitLists.get(position).getStandard_id());
                }
            }
        });
        holder.img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customRelativeListner4 != null) {
                    // Passes the views themselves, not their text. The host gets the name view of
                    // the row this holder is bound to at the time of the tap.
                    customRelativeListner4.onRelativeClickListner4(position, holder.img_more, holder.txt_name);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing.
        return portraitLists.size();
    }

    public List<DictionaryStandardData> getData() {
        // The caller's own list, returned by reference rather than copied.
        return portraitLists;
    }

    public void clearData() {
        // Clears the shared list without telling the RecyclerView. The caller must follow this
        // with a notify call before the next layout.
        portraitLists.clear();
    }


    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so they change whenever rows move.
        return position;
    }


    public void setCustomRelativeListner3(CustomRelativeListener3 listner3) {
        this.customRelativeListner3 = listner3;
    }

    /**
     * Stays null until setCustomRelativeListner3 is called, and each click handler checks for
     * null.
     */
    CustomRelativeListener3 customRelativeListner3;

    public interface CustomRelativeListener3 {
        public void onRelativeClickListner3(int position, int id);
    }

    public void setCustomRelativeListner4(CustomRelativeListener4 listner4) {
        this.customRelativeListner4 = listner4;
    }

    CustomRelativeListener4 customRelativeListner4;

    public interface CustomRelativeListener4 {
        public void onRelativeClickListner4(int position, ImageView imageView, TextView textView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_name;
        private LinearLayout linearLayout;
        private ImageView img_more, imageView;

        /**
         * Resolves the image, parent layout, more button and name once per holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.row_dictionary_standard_image);
            linearLayout = itemView.findViewById(R.id.row_dictionary_standard_lyt_parent);
            img_more = itemView.findViewById(R.id.row_dictionary_standard_img_more);
            txt_name = itemView.findViewById(R.id.row_dictionary_standard_txt_name);
        }
    }
}
