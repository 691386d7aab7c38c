/*
 * Lists a book's chapters, each row showing a serial number, the chapter name and an icon chosen
 * by file type, and for audio chapters the duration. Row taps report the position and chapter id
 * to CustomRelativeListener3. Taps on the more icon hand the position plus that row's icon and
 * description views to CustomRelativeListener4, so the host can act on those views directly.
 * getData and clearData work on the same list the adapter displays.
 */
package com.fenvitia.prabhakar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.model.BookChapterData;

import java.util.List;

public class BookChapterAdapter extends RecyclerView.Adapter<BookChapterAdapter.ViewHolder> {

    CustomRelativeListener3 customRelativeListner3;
    CustomRelativeListener4 customRelativeListner4;

    public void setCustomRelativeListner3(CustomRelativeListener3 customRelativeListner3) {
        this.customRelativeListner3 = customRelativeListner3;
    }

    public void setCustomRelativeListner4(CustomRelativeListener4 customRelativeListner4) {
        this.customRelativeListner4 = customRelativeListner4;
    }

    private Context context;
    private List<BookChapterData> portraitLists;
    private String type;

    public BookChapterAdapter(Context context, List<BookChapterData> portraitLists) {
        this.context = context;
        this.portraitLists = portraitLists;
        this.type = type;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_book_chapter_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The serial number comes from the model as given, not from the row position.
        int sr_no = portraitLists.get(position).getSr_no();
        String chapter_id = String.valueOf(portraitLists.get(position).getId());
        String chapter_name = portraitLists.get(position).getChapterName();
        String file_type = portraitLists.get(position).getFileType();
        String duration = portraitLists.get(position).getDuration();


        holder.txt_chapter_name.setText(chapter_name);
        holder.txt_serial_no.setText(String.valueOf(sr_no));

        // Matching is exact and case-sensitive on "pdf", "epub" and "mp3"; any other value, such
        // as "PDF" or "mp4", gets the no_book image. Every branch sets both the description
        // visibility and the image because holders are recycled: without that, a row reused after
        // an mp3 chapter would keep showing its duration.
        if (file_type.equals("pdf")) {
            holder.txt_description.setVisibility(View.GONE);
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pdf_thumbnail));
        } else if (file_type.equals("epub")) {
            holder.txt_description.setVisibility(View.GONE);
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.epub_thumbnail));
        } else if (file_type.equals("mp3")) {
            System.out.println("s_file_type: " + file_type);
            // Only audio chapters show a description line, formed as "Duration: " plus the model's
            // duration string.
            holder.txt_description.setText("Duration: " + duration);
            holder.txt_description.setVisibility(View.VISIBLE);
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play_circle_outline));
        } else {
            holder.txt_description.setVisibility(View.GONE);
            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.no_book));
        }


        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customRelativeListner3 != null) {
                    // The chapter id is read at tap time using the bound position, so the list
                    // must still hold that index.
                    customRelativeListner3.onRelativeClickListner3(position, portraitLists.get(position).getId());
                }
            }
        });

        holder.img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customRelativeListner4 != null) {
                    // The listener gets this row's live views; whatever it changes on the
                    // description is overwritten when the row is bound again, since binding resets
                    // its text and visibility from the file type.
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
     * Returns the adapter's own list rather than a copy, so changes made through it change what is
     * displayed.
     */
    public List<BookChapterData> getData() {
        return portraitLists;
    }

    // Call this method to clear the data
    public void clearData() {
        // This empties the same list object that was passed to the constructor; the caller must
        // notify the adapter afterwards so the RecyclerView stops binding positions that no longer
        // exist.
        portraitLists.clear();
    }

    /**
     * Ids are positions, so they follow the index rather than the chapter.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the serial number, icon, name, description, more icon and clickable container of one
     * chapter row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_serial_no;
        private ImageView imageView;
        private TextView txt_chapter_name;
        private TextView txt_description;
        private ImageView img_more;
        private LinearLayout linearLayout;

        public ViewHolder(final View itemView) {
            super(itemView);

            txt_serial_no = (TextView) itemView.findViewById(R.id.row_book_chapter_txt_serial_no);
            imageView = (ImageView) itemView.findViewById(R.id.row_book_chapter_image);
            img_more = (ImageView) itemView.findViewById(R.id.row_book_chapter_img_more);
            txt_chapter_name = (TextView) itemView.findViewById(R.id.row_book_chapter_txt_chapter_name);
            txt_description = (TextView) itemView.findViewById(R.id.row_book_chapter_txt_chapter_des);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.row_book_chapter_lyt_parent);


        }
    }

    /**
     * Receives the tapped row's position and the chapter id as an int.
     */
    public interface CustomRelativeListener3 {
        void onRelativeClickListner3(int pos, int chapter_id);
    }

    /**
     * Receives the position plus the row's more icon and description view, so the handler can work
     * on that row's views.
     */
    public interface CustomRelativeListener4 {
        void onRelativeClickListner4(int pos, ImageView img, TextView txt_des);
    }
}
