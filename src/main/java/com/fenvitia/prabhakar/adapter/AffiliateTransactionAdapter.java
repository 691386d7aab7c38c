/*
 * Lists affiliate transactions, one row each with item name, date, commission percentage and
 * amount. Tapping a row calls CustomRelativeListener3, when one is set, with the position and the
 * affiliate id as a string. The list is kept by reference and its size is the item count. Login
 * state is read from Session at construction.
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
import com.fenvitia.prabhakar.model.AffiliateTransactionData;
import com.fenvitia.prabhakar.util.Session;

import java.util.List;

public class AffiliateTransactionAdapter extends RecyclerView.Adapter<AffiliateTransactionAdapter.ViewHolder> {

    /**
     * Listeners may be null; the click handler checks at tap time.
     */
    CustomRelativeListener3 customRelativeListner3;
    CustomRelativeListener4 customRelativeListner4;

    public void setCustomRelativeListner3(CustomRelativeListener3 customRelativeListner3) {
        this.customRelativeListner3 = customRelativeListner3;
    }

    public void setCustomRelativeListner4(CustomRelativeListener4 customRelativeListner4) {
        this.customRelativeListner4 = customRelativeListner4;
    }

    private Context context;
    private List<AffiliateTransactionData> portraitLists;
    private boolean isLogin;

    public AffiliateTransactionAdapter(Context context, List<AffiliateTransactionData> portraitLists) {
        this.context = context;
        this.portraitLists = portraitLists;
        isLogin = Session.isLogin(context.getApplicationContext());
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_affiliate_transaction_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The affiliate id is an int and becomes a string only when passed to the listener, e.g.
        // 42 becomes "42".
        final int s_id = portraitLists.get(position).getAffiliate_id();
        final String date = portraitLists.get(position).getDate();
        final String item_name = portraitLists.get(position).getItem_name();
        final int commission = portraitLists.get(position).getCommission();
        final String amount = portraitLists.get(position).getAmount();

        holder.txt_item_name.setText(item_name);
        // The date gets an "on: " prefix, the commission a percent sign (10 becomes "10%"), and
        // the amount a "/-" suffix ("250" becomes "250/-").
        holder.txt_date.setText("on: " + date);
        holder.txt_commission.setText(String.valueOf(commission) + "%");
        holder.txt_amount.setText(amount + "/-");

        holder.lyt_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customRelativeListner3 != null) {
                    customRelativeListner3.onRelativeClickListner3(position, String.valueOf(s_id));
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return portraitLists.size();
    }

    /**
     * Ids are positions, so they shift when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the four text views and the clickable container of one transaction row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_item_name;
        private TextView txt_date;
        private TextView txt_amount;
        private TextView txt_commission;

        private LinearLayout lyt_main;

        public ViewHolder(final View itemView) {
            super(itemView);

            txt_item_name = (TextView) itemView.findViewById(R.id.row_affiliate_transaction_txt_item_name);
            txt_date = (TextView) itemView.findViewById(R.id.row_affiliate_transaction_txt_date);
            txt_amount = (TextView) itemView.findViewById(R.id.row_affiliate_transaction_txt_amount);
            txt_commission = (TextView) itemView.findViewById(R.id.row_affiliate_transaction_txt_commission);
            lyt_main = (LinearLayout) itemView.findViewById(R.id.row_affiliate_transaction_lyt);


        }
    }

    /**
     * Receives the tapped row's position and affiliate id.
     */
    public interface CustomRelativeListener3 {
        void onRelativeClickListner3(int pos, String s_id);
    }

    public interface CustomRelativeListener4 {
        void onRelativeClickListner4(int pos, String s_id);
    }
}
