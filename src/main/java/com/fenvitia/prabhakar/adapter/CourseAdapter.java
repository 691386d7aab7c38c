/*
 * Shows CourseData items in a RecyclerView, each row with a text title and, in some cases, an
 * image loaded with Glide. The type string passed to the constructor decides what each row shows.
 * With "University", a row shows the school or college name and no image is loaded. With any other
 * value, a row shows the course name and loads its image from Constant.PRODUCT_IMAGE_URL. A row
 * tap goes to the CustomRelativeListener3 set by setCustomRelativeListner3, with the position and
 * the course id.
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
import com.fenvitia.prabhakar.model.CourseData;
import com.bumptech.glide.Glide;

import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {
    private Context context;
    private List<CourseData> portraitLists;
    /**
     * Must not be null, because onBindViewHolder calls type.equals and a null type throws on the
     * first bind.
     */
    private String type;

    public CourseAdapter(Context context, List<CourseData> portraitLists, String type) {
        this.context = context;
        this.portraitLists = portraitLists;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_course_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        CourseData data = portraitLists.get(position);
        String courseName = data.getCourseName();
        String schoolName = data.getSchoolCollage();
        // This is an exact, case-sensitive match, so "university" takes the else branch. Because
        // type is fixed for the adapter, every row takes the same branch. In University mode
        // imageView is never loaded here.
        if (type.equals("University")) {
            holder.txt_title.setText(schoolName);
        } else {
            holder.txt_title.setText(courseName);
            String image = data.getCourseImage();
            String path = Constant.PRODUCT_IMAGE_URL + image;
            // Removes every CR, LF and tab from the URL, so an image name of "c.png\t" becomes
            // "c.png".
            String finalPath = path.replaceAll("(\\r|\\n|\\t)", "");
            if (!TextUtils.isEmpty(finalPath)) {
                // Only an error drawable is given, so the view shows whatever it already holds
                // until the load finishes. If the load fails, it shows banner.
                Glide.with(this.context).load(finalPath)
                        .error(R.drawable.banner)
                        .into(holder.imageView);
            }
        }
        holder.lyt_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customRelativeListner3 != null) {
                    // The position is the one captured when the row was bound. The id is read from
                    // the list when the row is tapped.
                    customRelativeListner3.onRelativeClickListner3(position, portraitLists.get(position).getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return portraitLists.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, not course identity.
        return position;
    }


    public void setCustomRelativeListner3(CustomRelativeListener3 listner3) {
        this.customRelativeListner3 = listner3;
    }

    /**
     * Stays null until setCustomRelativeListner3 is called. Taps are ignored while it is null.
     */
    CustomRelativeListener3 customRelativeListner3;

    public interface CustomRelativeListener3 {
        public void onRelativeClickListner3(int position, String id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView txt_title;
        public RelativeLayout lyt_parent;

        /**
         * Resolves the title, image and parent layout once per holder, so recycling reuses them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.row_course_imageView);
            txt_title = itemView.findViewById(R.id.row_course_txt_name);
            lyt_parent = itemView.findViewById(R.id.row_course_relativeLayout);
        }
    }
}
