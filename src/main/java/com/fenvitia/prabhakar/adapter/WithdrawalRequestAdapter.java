/*
 * Binds withdrawal requests to rows that show the date, the message, the requested amount and a
 * status badge. The status picks the badge's outline colour: orange for Pending, green for
 * Approved and red for every other value. Tapping a row passes its position and the withdraw id,
 * as a String, to the listener set through setCustomRelativeListner3; with no listener set, the
 * tap does nothing. The login state is read from Session once, when the adapter is built.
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
import com.fenvitia.prabhakar.model.WithdrawalRequestData;
import com.fenvitia.prabhakar.util.Session;

import java.util.List;

public class WithdrawalRequestAdapter extends RecyclerView.Adapter<WithdrawalRequestAdapter.ViewHolder> {

    private List<WithdrawalRequestData> portraitLists;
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

    public WithdrawalRequestAdapter(Context context, List<WithdrawalRequestData> portraitLists) {
        this.context = context;
        this.portraitLists = portraitLists;

        // The read uses the application context, and the value is fixed for the adapter's
        // lifetime.
        isLogin = Session.isLogin(context.getApplicationContext());
    }

    @Override
    public WithdrawalRequestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_withdrawal_request_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The id is final so that the click listener can capture it; it is the withdraw id at bind
        // time.
        final int s_id = portraitLists.get(position).getWithdraw_id();
        String date = portraitLists.get(position).getDate();
        String message = portraitLists.get(position).getMessage();
        String status = portraitLists.get(position).getStatus();
        int amount = portraitLists.get(position).getAmount();

        holder.txt_date.setText(date);
        holder.txt_message.setText(message);
        // An amount of 500 shows as "Request: Rs.500/-".
        holder.txt_amount.setText("Request: Rs."+ String.valueOf(amount) + "/-");
        holder.txt_status.setText(status);

        // The matches are exact and case-sensitive: "pending" or "APPROVED" fall to the last
        // branch and get a red outline. A null status throws a NullPointerException here, after
        // the text fields are set.
        if(status.equals("Pending")){

            holder.txt_status.setBackgroundResource(R.drawable.button_orange_outline);

        }else if(status.equals("Approved")){

            holder.txt_status.setBackgroundResource(R.drawable.button_green_outline);

        }else if(status.equals("Cancelled")){

            holder.txt_status.setBackgroundResource(R.drawable.button_red_outline);

        }else{

            // An unknown status gets the same red outline as Cancelled.
            holder.txt_status.setBackgroundResource(R.drawable.button_red_outline);
        }

        holder.lyt_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the row is bound, and the id is sent as its
                // decimal String, so 42 becomes "42".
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
        // The row index serves as the id, so ids track positions rather than withdraw ids.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txt_date, txt_message, txt_status, txt_amount;
        private LinearLayout lyt_main;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_date = (TextView) itemView.findViewById(R.id.row_withdrawal_request_txt_date);
            txt_message = (TextView) itemView.findViewById(R.id.row_withdrawal_request_txt_message);
            txt_amount = (TextView) itemView.findViewById(R.id.row_withdrawal_request_txt_amount);
            txt_status = (TextView) itemView.findViewById(R.id.row_withdrawal_request_txt_status);

            lyt_main = (LinearLayout) itemView.findViewById(R.id.row_withdrawal_request_lyt);
        }
    }

    public interface CustomRelativeListener3 {

        void onRelativeClickListner3(int position, String s_id);

    }

    public interface CustomRelativeListener4 {

        void onRelativeClickListner4(int position, String s_id);
    }
}
