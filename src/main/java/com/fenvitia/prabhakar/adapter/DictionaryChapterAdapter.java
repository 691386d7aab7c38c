/*
 * Lists DictionaryChapterData as rows showing a serial number, a chapter name and an icon chosen
 * from the chapter type. Each row has two tap targets. A tap on the whole row sends the position
 * and the integer chapter id to the CustomRelativeListener3. A tap on the more button sends the
 * position plus the holder's own more-button and description views to the CustomRelativeListener4.
 * getData and clearData work directly on the list the adapter was built with, so they share it
 * with the caller.
 */
package com.fenvitia.prabhakar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.model.DictionaryChapterData;

import java.util.List;

public class DictionaryChapterAdapter extends RecyclerView.Adapter<DictionaryChapterAdapter.ViewHolder> {
    private Context context;
    private List<DictionaryChapterData> portraitLists;
    private String type;

    public DictionaryChapterAdapter(Context context, List<DictionaryChapterData> portraitLists) {
        this.context = context;
        this.portraitLists = portraitLists;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_dictionary_chapter_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        int sr_no = portraitLists.get(position).getSr_no();
        String id = String.valueOf(portraitLists.get(position).getId());
        String chapter_name = portraitLists.get(position).getChapterName();
        String chapter_type = portraitLists.get(position).getChapter_type();
        holder.txt_chapter_name.setText(chapter_name);
        // String.valueOf is needed here, because setText(int) would treat the number as a string
        // resource id and fail to find it.
        holder.txt_serial_no.setText(String.valueOf(sr_no));
        // Only the exact, case-sensitive value "Paid" selects the reader icon. Any other value,
        // including "paid", selects the library icon, and a null chapter_type throws. Both
        // branches set a drawable, so a recycled row never keeps its old icon.
        if (chapter_type.equals("Paid")) {
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_chrome_reader_mode));
        } else {
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_local_library));
        }

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customRelativeListner3 != null) {
                    customRelativeListner3.onRelativeClickListner3(position, portraitLists.get(position).getId());
                }
            }
        });

        // Hands over the live views of this holder rather than data. Because holders are recycled,
        // those views later belong to whichever row is bound to them. txt_description is not
        // filled in during binding, so it reaches the host empty unless the host fills it.
        holder.img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customRelativeListner4 != null) {
                    customRelativeListner4.onRelativeClickListner4(position, holder.img_more, holder.txt_description);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return portraitLists.size();
    }

    /**
     * Returns the adapter's own list, not a copy. Edits made through it change what is shown once
     * the adapter is notified.
     */
    public List<DictionaryChapterData> getData() {
        return portraitLists;
    }

    /**
     * Empties the shared list in place without notifying the adapter. The caller must notify the
     * RecyclerView, or it may still ask for positions that are gone.
     */
    public void clearData() {
        portraitLists.clear();
    }


    @Override
    public long getItemId(int position) {
        // Row ids are positions, not chapter ids.
        return position;
    }


    public void setCustomRelativeListner3(CustomRelativeListener3 listner3) {
        this.customRelativeListner3 = listner3;
    }

    /**
     * Stays null until setCustomRelativeListner3 is called. Row taps are ignored until then.
     */
    CustomRelativeListener3 customRelativeListner3;

    public interface CustomRelativeListener3 {
        public void onRelativeClickListner3(int position, int id);
    }

    public void setCustomRelativeListner4(CustomRelativeListener4 listner4) {
        this.customRelativeListner4 = listner4;
    }

    /**
     * Stays null until setCustomRelativeListner4 is called. More-button taps are ignored until
     * then.
     */
    CustomRelativeListener4 customRelativeListner4;

    public interface CustomRelativeListener4 {
        public void onRelativeClickListner4(int position, ImageView imageView, TextView textView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_serial_no;
        private LinearLayout linearLayout;
        private TextView txt_chapter_name, txt_description;
        private ImageView img_more, imageView;

        /**
         * Looks up all six row views once per holder, so binding only sets content and listeners.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            txt_serial_no = itemView.findViewById(R.id.row_dictionary_chapter_txt_serial_no);
            linearLayout = itemView.findViewById(R.id.row_dictionary_chapter_lyt_parent);
            imageView = itemView.findViewById(R.id.row_dictionary_chapter_image);
            img_more = itemView.findViewById(R.id.row_dictionary_chapter_img_more);
            txt_chapter_name = itemView.findViewById(R.id.row_dictionary_chapter_txt_chapter_name);
            txt_description = itemView.findViewById(R.id.row_dictionary_chapter_txt_chapter_des);
        }
    }
}
