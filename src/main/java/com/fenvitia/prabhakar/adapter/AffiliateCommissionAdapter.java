/*
 * Shows affiliate commission entries, one row each with item name, commission percentage and
 * price, and forwards taps to two optional callbacks set by the host. A tap on the row goes to
 * CustomRelativeListener3 and a tap on the share-link text goes to CustomRelativeListener4, both
 * with the position and item id. When no listener is set, the tap does nothing. The constructor
 * reads the login state from Session once.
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
import com.fenvitia.prabhakar.model.AffiliateCommissionData;
import com.fenvitia.prabhakar.util.Session;

import java.util.List;

public class AffiliateCommissionAdapter extends RecyclerView.Adapter<AffiliateCommissionAdapter.ViewHolder> {

    /**
     * Either listener may be null; each click handler checks at tap time, so a listener set after
     * the rows are bound is still used.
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
    private List<AffiliateCommissionData> portraitLists;
    private boolean isLogin;

    public AffiliateCommissionAdapter(Context context, List<AffiliateCommissionData> portraitLists) {
        this.context = context;
        this.portraitLists = portraitLists;
        // Read once at construction, so later login changes are not reflected in this field.
        isLogin = Session.isLogin(context.getApplicationContext());
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.row_affiliate_commission_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The id and position are captured when the row is bound, so the click handlers report the
        // entry as it was shown.
        final String item_id = portraitLists.get(position).getItem_id();
        final String item_name = portraitLists.get(position).getItem_name();
        final int commission = portraitLists.get(position).getCommission();
        final String price = portraitLists.get(position).getPrice();

        holder.txt_item_name.setText(item_name);
        // The commission int gets a percent sign, e.g. 15 becomes "Commission: 15%"; the price
        // string is shown unchanged.
        holder.txt_commission.setText("Commission: " + String.valueOf(commission) + "%");
        holder.txt_price.setText(price);

        holder.lyt_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customRelativeListner3 != null) {
                    customRelativeListner3.onRelativeClickListner3(position, item_id);
                }
            }
        });

        holder.txt_share_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customRelativeListner4 != null) {
                    // String.valueOf on a String picks the Object overload, so a null item id
                    // arrives as the text "null" rather than as null.
                    customRelativeListner4.onRelativeClickListner4(position, String.valueOf(item_id));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return portraitLists.size();
    }

    /**
     * Ids are positions, so they change if entries are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_item_name;
        private TextView txt_price;
        private TextView txt_commission;
        private TextView txt_share_link;
        private LinearLayout lyt_main;

        public ViewHolder(final View itemView) {
            super(itemView);

            txt_item_name = (TextView) itemView.findViewById(R.id.row_affiliate_commission_txt_item_name);
            txt_price = (TextView) itemView.findViewById(R.id.row_affiliate_commission_txt_price);
            txt_commission = (TextView) itemView.findViewById(R.id.row_affiliate_commission_txt_commission);
            txt_share_link = (TextView) itemView.findViewById(R.id.row_affiliate_commission_txt_share_link);
            lyt_main = (LinearLayout) itemView.findViewById(R.id.row_affiliate_commission_lyt);


        }
    }

    /**
     * Called for a tap anywhere on the row with the adapter position and item id.
     */
    public interface CustomRelativeListener3 {
        void onRelativeClickListner3(int pos, String s_id);
    }

    /**
     * Called for a tap on the share-link text with the same arguments as the row callback.
     */
    public interface CustomRelativeListener4 {
        void onRelativeClickListner4(int pos, String s_id);
    }
}
