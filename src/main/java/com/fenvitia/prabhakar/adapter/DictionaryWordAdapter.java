/*
 * Lists DictionaryWordData as rows showing the word and a one-letter badge taken from the word's
 * first character. A tap on the row sends the position and the integer word id to the
 * CustomRelativeListener3. A tap on the more button sends the position with that holder's
 * more-button and word-name views to the CustomRelativeListener4. getData and clearData work
 * directly on the list passed to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.model.DictionaryWordData;

import java.util.List;

public class DictionaryWordAdapter extends RecyclerView.Adapter<DictionaryWordAdapter.ViewHolder> {
    private Context context;
    private List<DictionaryWordData> portraitLists;
    private String type;

    public DictionaryWordAdapter(Context context, List<DictionaryWordData> portraitLists) {
        this.context = context;
        this.portraitLists = portraitLists;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_dictionary_word_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String word_name = portraitLists.get(position).getWord_name();
        holder.txt_word_name.setText(word_name);
        // Guards substring, which would throw on an empty word. A null word throws here at
        // length(). For "apple", txt_pre shows "a". For an empty word, txt_pre is not set and
        // keeps whatever text the recycled row last had.
        if (word_name.length() > 0) {
            holder.txt_pre.setText(word_name.substring(0, 1));
        }
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customRelativeListner3 != null) {
                    // Reports the bind-time position, with the word id read from the list at tap
                    // time.
                    customRelativeListner3.onRelativeClickListner3(position, portraitLists.get(position).getWord_id());
                }
            }
        });

        holder.img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customRelativeListner4 != null) {
                    // Hands over this holder's own more button and word view, not copies of their
                    // contents.
                    customRelativeListner4.onRelativeClickListner4(position, holder.img_more, holder.txt_word_name);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so zero items gives an empty list view.
        return portraitLists.size();
    }

    public List<DictionaryWordData> getData() {
        // Returns the same list instance the adapter renders from.
        return portraitLists;
    }

    public void clearData() {
        // Empties that list in place without any notify call. The caller must notify, or the
        // RecyclerView may ask for positions that no longer exist.
        portraitLists.clear();
    }


    @Override
    public long getItemId(int position) {
        // The id is the row index, not the word id.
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
        private LinearLayout linearLayout;
        private ImageView img_more;
        private TextView txt_word_name, txt_pre;

        /**
         * Finds the badge, row layout, more button and word text once per holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            txt_pre = itemView.findViewById(R.id.row_dictionary_word_txt_pre);
            linearLayout = itemView.findViewById(R.id.row_dictionary_word_lyt_parent);
            img_more = itemView.findViewById(R.id.row_dictionary_word_img_more);
            txt_word_name = itemView.findViewById(R.id.row_dictionary_word_txt_word_name);
        }
    }
}
