/*
 * Lists a user's orders with date, order id, amount, and a status whose text colour depends on its
 * value. Each row has two buttons that report to separate listeners, both with the row position
 * and the order id. The invoice button goes to customRelativeListner3 and the order-books button
 * to customRelativeListner4. Neither button does anything until its setter has been called.
 */
package com.fenvitia.prabhakar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.model.MyOrderData;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {

    private Context context;
    private List<MyOrderData> portraitLists;
    CustomRelativeListener3 customRelativeListner3;
    CustomRelativeListener4 customRelativeListner4;
    // to pass listner to this class
    public void setCustomRelativeListner3(CustomRelativeListener3 customRelativeListner3) {
        this.customRelativeListner3 = customRelativeListner3;
    }
    // to pass listner to this class
    public void setCustomRelativeListner4(CustomRelativeListener4 customRelativeListner4) {
        this.customRelativeListner4 = customRelativeListner4;
    }

    public MyOrderAdapter(Context context, List<MyOrderData> modelCategoryLists) {
        this.context = context;
        this.portraitLists = modelCategoryLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contactView = LayoutInflater.from(context).inflate(R.layout.row_my_order_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final MyOrderData order = portraitLists.get(position);

        // Read from the rupee_symbol string resource on each bind. An order payment of 250 shows
        // as that symbol followed by "250/-".
        String symbol = context.getString(R.string.rupee_symbol);

        String time = order.getOrderDate();
        String status = order.getStatus();

        // For order id 42 the label reads "Order Id: 42".
        String txt_order_id_value = "Order Id: " + String.valueOf(order.getOrderId());
        String txt_order_payment_value = symbol + String.valueOf(order.getOrderPayment()) + "/-";

        holder.lbl_order_date.setText(time);
        holder.lbl_order_id.setText(txt_order_id_value);
        holder.lbl_order_payment.setText(txt_order_payment_value);

        // The colour below matches the status text exactly, case included. "Received", "Process",
        // "Delivered" and "Cancelled" each get their own colour, and any other value, such as
        // "Pending" or "received", takes the default colour.
        holder.lbl_status.setText(status);

        // set text color
        switch (status) {
            case "Received":
                holder.lbl_status.setTextColor(Color.parseColor("#4FB2F1"));
                break;
            case "Process":
                holder.lbl_status.setTextColor(Color.parseColor("#3cd968"));
                break;
            case "Delivered":
                holder.lbl_status.setTextColor(Color.parseColor("#039BE5"));
                break;
            case "Cancelled":
                holder.lbl_status.setTextColor(Color.parseColor("#C62828"));
                break;
            default:
                holder.lbl_status.setTextColor(Color.parseColor("#EA4235"));
                break;
        }
        // Handlers are replaced on each bind and read the order again from the list when tapped,
        // so the id is whatever is stored at that position at click time.
        holder.b_invoice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (customRelativeListner3 != null) {
                    customRelativeListner3.onRelativeClickListner3(position, portraitLists.get(position).getOrderId());
                }
            }
        });
        holder.b_order_books.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (customRelativeListner4 != null) {
                    customRelativeListner4.onRelativeClickListner4(position, portraitLists.get(position).getOrderId());
                }
            }
        });
    }

    public int getItemCount() {
        return portraitLists.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when orders are added or removed.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView lbl_order_id, lbl_order_date,lbl_status, lbl_order_payment;
        private TextView b_invoice, b_order_books;
        /**
         * Cast to LinearLayout in the constructor, so the view with this id in the row layout must
         * be a LinearLayout, or the cast throws.
         */
        private LinearLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            lbl_order_id = (TextView) itemView.findViewById(R.id.row_my_order_txt_order_id);
            lbl_order_date = (TextView) itemView.findViewById(R.id.row_my_order_lbl_order_date);
            lbl_status = (TextView) itemView.findViewById(R.id.row_my_order_lbl_status);
            lbl_order_payment = (TextView) itemView.findViewById(R.id.row_my_order_lbl_order_payment);
            b_invoice = (TextView) itemView.findViewById(R.id.row_my_order_b_invoice);
            b_order_books = (TextView) itemView.findViewById(R.id.row_my_order_b_order_books);
            relativeLayout = (LinearLayout) itemView.findViewById(R.id.row_my_order_relative);

        }
    }

    public interface CustomRelativeListener3 {
        /**
         * orderId is the int from MyOrderData, not the "Order Id:" label text.
         */
        void onRelativeClickListner3(int position, int orderId);
    }

    public interface CustomRelativeListener4 {
        void onRelativeClickListner4(int position, int orderId);
    }
}
