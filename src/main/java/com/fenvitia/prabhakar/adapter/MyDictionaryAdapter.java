/*
 * Lists dictionaries with their image, name, prices, discount and duration. For a logged-in user
 * it also shows the buy and expiry dates of dictionaries already bought. Each bind first picks the
 * layout from the dictionary type and duration. The login and expiry block then overrides it: a
 * live purchase hides the price and the action button, and an expired one shows the price again
 * with a "Re-New" button. A row tap goes to one listener and a button tap to another, both with
 * the position and the dictionary id.
 */
package com.fenvitia.prabhakar.adapter;

import com.fenvitia.prabhakar.Constant;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.model.DictionaryData;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Tools;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyDictionaryAdapter extends RecyclerView.Adapter<MyDictionaryAdapter.ViewHolder> {

    private Context context;
    private List<DictionaryData> portraitLists;
    /**
     * Taken from Session once in the constructor and not refreshed, so a later login or logout is
     * seen only by a newly built adapter.
     */
    private boolean isLogin;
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

    public MyDictionaryAdapter(Context context, List<DictionaryData> modelCategoryLists) {
        this.context = context;
        this.portraitLists = modelCategoryLists;
        isLogin = Session.isLogin(context.getApplicationContext());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contactView = LayoutInflater.from(context).inflate(R.layout.row_my_dictionary_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String dictionaryName = portraitLists.get(position).getDictionaryName();
        String dictionary_type = portraitLists.get(position).getDictionary_type();
        // Shown in months; any value above 200 is displayed as Unlimited with the price hidden.
        int duration = portraitLists.get(position).getDuration();

        int price = portraitLists.get(position).getPrice();
        int discount_price = portraitLists.get(position).getDiscount_price();
        String buyDate = portraitLists.get(position).getBuyDate();
        String expiryDate = portraitLists.get(position).getExpiryDate();
        boolean is_expired = portraitLists.get(position).getIs_expired();

        // Integer percentage, truncated. Price 500 with discount_price 400 gives (100 * 100) / 500
        // = 20, and price 300 with 200 gives 33. A price of zero or less skips the division and
        // shows "(0% off)".
        int discount_percent = 0;
        if (price > 0) {
            discount_percent = ((price - discount_price) * 100) / price;
        }

        String imgPath = Constant.PRODUCT_IMAGE_URL + portraitLists.get(position).getDictionaryImage();
        // Removes carriage returns, line feeds and tabs so they do not end up inside the image
        // URL; Glide shows no_book if the load fails.
        String url2 = imgPath.replaceAll("(\\r|\\n|\\t)", "");
        if (!TextUtils.isEmpty(url2)) {
            Glide.with(context).load(url2).error(R.drawable.no_book).into(holder.imageView);
        }
        holder.txt_dictionary_name.setText(dictionaryName);
        holder.txt_discount_price.setText(String.valueOf(discount_price) + "/-");
        // OR-ing the strike-through flag leaves it set no matter how often the holder is rebound,
        // so the list price always appears struck out.
        holder.txt_price.setPaintFlags(holder.txt_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.txt_price.setText(String.valueOf(price) + "/-");
        holder.txt_discount_percent.setText("(" + String.valueOf(discount_percent) + "% off)");

        // The date rows start hidden on each bind, so a recycled holder does not keep dates from a
        // purchased item.
        holder.lyt_buy_date.setVisibility(View.GONE);
        holder.lyt_expiry_date.setVisibility(View.GONE);

        // Free items hide the price and show an Unlimited duration with a blue "Free" button.
        // Every other type shows a red "Buy Now" button, with the price hidden only when the
        // duration is above 200.
        if (dictionary_type.equals("Free")) {
            holder.lyt_price.setVisibility(View.GONE);
            holder.txt_duration.setText("Unlimited");
            holder.b_buy_now.setText("Free");
            holder.b_buy_now.setTextColor(ContextCompat.getColor(context, R.color.light_blue_500));
            holder.b_buy_now.setBackgroundResource(R.drawable.button_blue_outline);
        } else {
            if (duration > 200) {
                holder.lyt_price.setVisibility(View.GONE);
                holder.txt_duration.setText("Unlimited");
            } else {
                holder.lyt_price.setVisibility(View.VISIBLE);
                holder.txt_duration.setText(String.valueOf(duration) + " Month");
            }
            holder.b_buy_now.setText("Buy Now");
            holder.b_buy_now.setTextColor(ContextCompat.getColor(context, R.color.red_500));
            holder.b_buy_now.setBackgroundResource(R.drawable.button_red_outline);
        }

        // Runs after the type block, so it overwrites the price visibility and button text set
        // above; an expired Free dictionary also shows "Re-New". An empty expiryDate, or no login,
        // takes the else branch.
        if (isLogin && expiryDate.length() > 0) {

            holder.txt_buy_date.setText("Buy on: " + Tools.formatDate1(buyDate));
            holder.txt_expiry_date.setText("Expiry to: " + Tools.formatDate1(expiryDate));

            holder.lyt_price.setVisibility(View.GONE);
            holder.lyt_buy_date.setVisibility(View.VISIBLE);
            holder.lyt_expiry_date.setVisibility(View.VISIBLE);

            if (is_expired) {
                holder.lyt_price.setVisibility(View.VISIBLE);
                holder.b_buy_now.setText("Re-New");
                holder.b_buy_now.setVisibility(View.VISIBLE);
            } else {
                // The button is hidden only for a logged-in user whose dictionary has an expiry
                // date and has not expired, so customRelativeListner4 cannot fire for such rows.
                holder.b_buy_now.setVisibility(View.GONE);
            }

        } else {
            holder.lyt_buy_date.setVisibility(View.GONE);
            holder.lyt_expiry_date.setVisibility(View.GONE);

            // Every path sets the button's visibility, which a recycled holder needs after it has
            // shown a live purchase.
            holder.b_buy_now.setVisibility(View.VISIBLE);
        }

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (customRelativeListner3 != null) {
                    customRelativeListner3.onRelativeClickListner3(position, portraitLists.get(position).getDictionaryId());
                }
            }
        });

        holder.b_buy_now.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (customRelativeListner4 != null) {
                    customRelativeListner4.onRelativeClickListner4(position, portraitLists.get(position).getDictionaryId());
                }
            }
        });

    }

    public int getItemCount() {
        return portraitLists.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView txt_dictionary_name, txt_discount_price, txt_price, txt_discount_percent, txt_duration, txt_buy_date, txt_expiry_date;
        private TextView b_buy_now;
        private LinearLayout lyt_price, lyt_buy_date, lyt_expiry_date;
        private RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.row_my_dictionary_img_dictionary_image);
            txt_dictionary_name = itemView.findViewById(R.id.row_my_dictionary_txt_dictionary_name);
            lyt_price = itemView.findViewById(R.id.row_my_dictionary_lyt_price);
            txt_discount_price = itemView.findViewById(R.id.row_my_dictionary_txt_discount_price);
            txt_price = itemView.findViewById(R.id.row_my_dictionary_txt_price);
            txt_discount_percent = itemView.findViewById(R.id.row_my_dictionary_txt_discount_percent);
            b_buy_now = itemView.findViewById(R.id.row_my_dictionary_b_buy_now);
            txt_duration = itemView.findViewById(R.id.row_my_dictionary_txt_duration);
            lyt_buy_date = itemView.findViewById(R.id.row_my_dictionary_lyt_buy_date);
            lyt_expiry_date = itemView.findViewById(R.id.row_my_dictionary_lyt_expiry_date);
            txt_buy_date = itemView.findViewById(R.id.row_my_dictionary_txt_buy_date);
            txt_expiry_date = itemView.findViewById(R.id.row_my_dictionary_txt_expiry_date);
            relativeLayout = itemView.findViewById(R.id.row_my_dictionary_relative);
        }
    }

    public interface CustomRelativeListener3 {
        /**
         * dictionaryId is passed as a String, taken from the DictionaryData at the clicked
         * position.
         */
        void onRelativeClickListner3(int position, String dictionaryId);
    }

    public interface CustomRelativeListener4 {
        void onRelativeClickListner4(int position, String dictionaryId);
    }

}
