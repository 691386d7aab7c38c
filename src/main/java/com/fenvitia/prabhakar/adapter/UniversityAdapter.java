/*
 * Lists schools or colleges by name, one row each, from CourseData records. Tapping a row reports
 * the row's position and that record's id to the listener set through setCustomRelativeListner2;
 * with no listener set, the tap does nothing. The type string given to the constructor is stored
 * with the adapter.
 */
package com.fenvitia.prabhakar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.model.CourseData;

import java.util.List;

public class UniversityAdapter extends RecyclerView.Adapter<UniversityAdapter.ViewHolder> {

    private List<CourseData> portraitLists;
    private Context context;
    private String type;

    CustomRelativeListener2 customRelativeListner2;
    public void setCustomRelativeListner2(CustomRelativeListener2 listener) {
        customRelativeListner2 = listener;
    }

   public UniversityAdapter(Context context, List<CourseData> portraitLists, String type) {
        this.context = context;
        this.portraitLists = portraitLists;
        this.type = type;
    }

    @Override
    public UniversityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_university_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        String schoolCollage = portraitLists.get(position).getSchoolCollage();

        // Only the name is bound; the row's image view is looked up in the holder but left as the
        // layout defines it.
        holder.txt_title.setText(schoolCollage);

        holder.lyt_parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The id is read from the list at click time through the bind-time position, so if
                // the list has changed since binding, the id comes from whatever record now sits
                // at that index.
                if(customRelativeListner2 != null) {
                    customRelativeListner2.onRelativeClickListner2(position, portraitLists.get(position).getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return portraitLists.size();
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the id, so ids follow positions and not CourseData records.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView txt_title;

        public RelativeLayout lyt_parent;
        public ViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.row_university_imageView);
            txt_title = (TextView) itemView.findViewById(R.id.row_university_txt_name);

            lyt_parent = (RelativeLayout) itemView.findViewById(R.id.row_university_relativeLayout);
        }
    }

    public interface CustomRelativeListener2 {
        void onRelativeClickListner2(int position, String id);
    }
}
