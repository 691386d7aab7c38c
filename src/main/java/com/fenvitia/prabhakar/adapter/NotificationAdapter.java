/*
 * Shows notifications as rows with a title, a message and a one-letter badge taken from the title.
 * A tap on a row is reported to a listener with the position and the notification id. The
 * constructor also builds a Method helper from the context and stores the screen width it returns.
 */
package com.fenvitia.prabhakar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.model.NotificationListData;
import com.fenvitia.prabhakar.util.Method;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private Context context;
    private Method method;
    private int columnWidth;
    private List<NotificationListData> subCategoryLists;
    private String type;

    CustomRelativeListener3 customRelativeListner3;

    // to pass listner to this class
    public void setCustomRelativeListner3(CustomRelativeListener3 customRelativeListner3) {
        this.customRelativeListner3 = customRelativeListner3;
    }

    public NotificationAdapter(Context context, List<NotificationListData> subCategoryLists) {
        this.context = context;
        this.method = new Method(context);
        // Measured once when the adapter is created, so it is not updated if the screen width
        // changes later.
        this.columnWidth = method.getScreenWidth();
        this.subCategoryLists = subCategoryLists;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contactView = LayoutInflater.from(context).inflate(R.layout.row_notification, parent, false);
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The title is read here and twice more below; the badge step calls length() on it, so
        // binding expects a non-null title.
        final NotificationListData order = subCategoryLists.get(position);

        holder.textView_title.setText(order.getTitle());
        holder.textView_message.setText(order.getMessage());

        // The handler is replaced on each bind and reads the id from the list at click time, so a
        // recycled holder reports its current item.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (customRelativeListner3 != null) {
                    customRelativeListner3.onRelativeClickListner3(position, subCategoryLists.get(position).getId());
                }
            }
        });

        // The badge is the first character of the title, so "Offer" shows "O". An empty title
        // leaves the badge empty.
        if (order.getTitle().length() > 0) {
            holder.textView_Pre.setText(order.getTitle().substring(0, 1));
        } else {
            holder.textView_Pre.setText("");
        }
    }

    public int getItemCount() {
        // The row count follows the list passed to the constructor, which is stored by reference.
        return subCategoryLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout relativeLayout;
        private TextView textView_title, textView_Pre, textView_message;
        public ViewHolder(View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.row_notification_adapter);
            textView_title = itemView.findViewById(R.id.row_notification_tvTitle);
            textView_Pre = itemView.findViewById(R.id.row_notification_tvPre);
            textView_message = itemView.findViewById(R.id.row_notification_tvDes);
        }
    }

    public interface CustomRelativeListener3 {
        /**
         * id is the String id of the NotificationListData at the clicked position.
         */
        void onRelativeClickListner3(int position, String id);
    }
}
