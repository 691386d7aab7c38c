/*
 * Binds wallet transaction records to rows that show the date, the message, the opening and
 * closing balances, the amount and a status badge. The status string picks the badge outline, the
 * tint of the back icon and the arrow on the front icon. Tapping a row passes its position and
 * fund id, as a String, to the listener set through setCustomRelativeListner3; with no listener
 * set, the tap does nothing. Two listener setters exist, and binding wires only the third-listener
 * click.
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
import com.fenvitia.prabhakar.model.TransactionHistoryData;
import com.fenvitia.prabhakar.util.Session;

import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder> {

    private List<TransactionHistoryData> portraitLists;
    private Context context;
    private boolean isLogin;
    CustomRelativeListener3 customRelativeListner3;

    public void setCustomRelativeListner3(CustomRelativeListener3 listener) {
        customRelativeListner3 = listener;
    }

    CustomRelativeListener4 customRelativeListner4;

    public void setCustomRelativeListner4(CustomRelativeListener4 listener) {
        customRelativeListner4 = listener;
    }

    public TransactionHistoryAdapter(Context context, List<TransactionHistoryData> portraitLists) {
        this.context = context;
        this.portraitLists = portraitLists;

        // The login state is read once, from the application context, when the adapter is built;
        // later changes to the session do not update this field.
        isLogin = Session.isLogin(context.getApplicationContext());
    }

    @Override
    public TransactionHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_transaction_history_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The id is final so that the click listener below can capture it; it is the fund id as it
        // was at bind time.
        final int s_id = portraitLists.get(position).getFund_id();
        String date = portraitLists.get(position).getDate();
        String message = portraitLists.get(position).getMessage();
        String status = portraitLists.get(position).getStatus();
        int opening_balance = portraitLists.get(position).getOpening_balance();
        int closing_balance = portraitLists.get(position).getClosing_balance();
        String amount = portraitLists.get(position).getAmount();

        holder.txt_date.setText(date);
        holder.txt_message.setText(message);
        // Balances are ints turned into text, while the amount is already a String. For example,
        // opening 1500, closing 1250 and amount "250" show "Opening Balance: 1500/-", "Closing
        // Balance: 1250/-" and "Rs.250/-".
        holder.txt_opening_balance.setText("Opening Balance: "+ String.valueOf(opening_balance) + "/-");
        holder.txt_closing_balance.setText("Closing Balance: "+ String.valueOf(closing_balance) + "/-");
        holder.txt_amount.setText("Rs."+ amount + "/-");
        holder.txt_status.setText(status);

        // The comparison is exact and case-sensitive, so "Debit" or "CREDIT" fall to the last
        // branch. A null status throws a NullPointerException here, after the text fields are
        // already set.
        if(status.equals("debit")){

            // MULTIPLY blends the colour with the image's own pixels, so the shape of the back
            // image keeps a red tint. The upward arrow marks money going out.
            holder.img_status_back.setColorFilter(ContextCompat.getColor(context, R.color.red_500), android.graphics.PorterDuff.Mode.MULTIPLY);
            holder.img_status_front.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_upward));
            holder.txt_status.setBackgroundResource(R.drawable.button_red_outline);

        }else if(status.equals("credit")){

            // Credit uses a green tint and a downward arrow, which sets it apart from the debit
            // style.
            holder.img_status_back.setColorFilter(ContextCompat.getColor(context, R.color.green), android.graphics.PorterDuff.Mode.MULTIPLY);
            holder.img_status_front.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_downward));
            holder.txt_status.setBackgroundResource(R.drawable.button_green_outline);

        }else{

            // Any other status looks the same as a debit, with a red tint, an upward arrow and a
            // red outline.
            holder.img_status_back.setColorFilter(ContextCompat.getColor(context, R.color.red_500), android.graphics.PorterDuff.Mode.MULTIPLY);
            holder.img_status_front.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_upward));
            holder.txt_status.setBackgroundResource(R.drawable.button_red_outline);
        }

        // The row's position is the one captured at this bind. If the list is changed without a
        // rebind, the reported position can differ from the item's current index.
        holder.lyt_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(customRelativeListner3 != null) {
                    customRelativeListner3.onRelativeClickListner3(position, String.valueOf(s_id));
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
        // The row index serves as the item id, so ids follow positions rather than records.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView img_status_back, img_status_front;
        private TextView txt_date, txt_message, txt_status, txt_amount, txt_opening_balance, txt_closing_balance;
        private LinearLayout lyt_main;

        public ViewHolder(View itemView) {
            super(itemView);

            img_status_back = (ImageView) itemView.findViewById(R.id.row_transaction_history_img_status_back);
            img_status_front = (ImageView) itemView.findViewById(R.id.row_transaction_history_img_status_front);

            txt_date = (TextView) itemView.findViewById(R.id.row_transaction_history_txt_date);
            txt_opening_balance = (TextView) itemView.findViewById(R.id.row_transaction_history_txt_opening_balance);
            txt_closing_balance = (TextView) itemView.findViewById(R.id.row_transaction_history_txt_closing_balance);
            txt_message = (TextView) itemView.findViewById(R.id.row_transaction_history_txt_message);
            txt_amount = (TextView) itemView.findViewById(R.id.row_transaction_history_txt_amount);
            txt_status = (TextView) itemView.findViewById(R.id.row_transaction_history_txt_status);

            lyt_main = (LinearLayout) itemView.findViewById(R.id.row_transaction_history_lyt);
        }
    }

    public interface CustomRelativeListener3 {

        void onRelativeClickListner3(int position, String s_id);

    }

    public interface CustomRelativeListener4 {

        void onRelativeClickListner4(int position, String s_id);
    }
}
