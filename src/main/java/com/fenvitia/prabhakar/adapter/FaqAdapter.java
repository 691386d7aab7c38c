/*
 * Shows a list of FAQ entries, each a question with an answer panel, in a RecyclerView. The
 * adapter never opens or closes the panel itself. The arrow button, the hide button and the whole
 * row all report the same click to one listener. Each passes the row position, the entry's id, and
 * the arrow and panel views, so the listener can rotate and show them. Clicks do nothing until
 * setCustomRelativeListner3 has supplied a listener. Each bind starts the row collapsed.
 */
package com.fenvitia.prabhakar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.model.FaqData;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored by reference from the constructor. Changes to the caller's list appear only after the
     * adapter is notified, and each click reads this list again at the bound position.
     */
    private List<FaqData> portraitLists;
    CustomRelativeListener3 customRelativeListner3;
    // to pass listner to this class
    public void setCustomRelativeListner3(CustomRelativeListener3 customRelativeListner3) {
        this.customRelativeListner3 = customRelativeListner3;
    }

    public FaqAdapter(Context context, List<FaqData> modelCategoryLists) {
        this.context = context;
        this.portraitLists = modelCategoryLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contactView = LayoutInflater.from(context).inflate(R.layout.row_faq_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String question = portraitLists.get(position).getQuestion();
        String answer = portraitLists.get(position).getAnswer();
        holder.txt_question.setText(question);
        holder.txt_answer.setText(answer);
        holder.lyt_expand.setVisibility(View.GONE);
        holder.b_toggle.setRotation(0f);
        // Each bind replaces the previous click handlers, so a recycled holder reports the
        // position and id of the item it now shows, not the one it showed before.
        holder.b_toggle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (customRelativeListner3 != null) {
                    customRelativeListner3.onRelativeClickListner3(position, portraitLists.get(position).getId(), holder.b_toggle, holder.lyt_expand);
                }
            }
        });
        holder.b_hide.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (customRelativeListner3 != null) {
                    customRelativeListner3.onRelativeClickListner3(position, portraitLists.get(position).getId(), holder.b_toggle, holder.lyt_expand);
                }
            }
        });
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (customRelativeListner3 != null) {
                    customRelativeListner3.onRelativeClickListner3(position, portraitLists.get(position).getId(), holder.b_toggle, holder.lyt_expand);
                }
            }
        });
    }

    public int getItemCount() {
        return portraitLists.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so ids move when items are inserted or removed.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_question, txt_answer;
        private Button b_hide;
        private ImageButton b_toggle;
        private LinearLayout lyt_expand;
        private RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_question = itemView.findViewById(R.id.row_faq_txt_question);
            b_toggle = itemView.findViewById(R.id.row_faq_b_toggle);
            txt_answer = itemView.findViewById(R.id.row_faq_txt_answer);
            b_hide = itemView.findViewById(R.id.row_faq_b_hide);
            lyt_expand = itemView.findViewById(R.id.row_faq_lyt_expand);
            // The panel is hidden when the holder is created, and onBindViewHolder hides it and
            // turns the arrow back on each bind, so a recycled holder does not keep the listener's
            // last state.
            lyt_expand.setVisibility(View.GONE);
            relativeLayout = itemView.findViewById(R.id.row_faq_relative);
        }
    }

    public interface CustomRelativeListener3 {
        /**
         * Receives the views rather than a state flag, so the implementer decides what expanding
         * means, for example making lyt_expand visible and rotating b_toggle.
         */
        void onRelativeClickListner3(int position, int faqId, View b_toggle, View lyt_expand);
    }

}
