/*
 * Shows a vertical list of book sections where each row has a title, a "see all" link and a nested
 * list of that section's books. onBindViewHolder reads the section's style string to pick the
 * nested layout: a horizontal strip or a two-column grid, each backed by an AdapterStyle with a
 * matching row layout. The "see all" link opens BookActivity with the section's name and id and
 * marks the launch as coming from a section.
 */
package com.fenvitia.prabhakar.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.activity.BookActivity;
import com.fenvitia.prabhakar.model.SectionData;

import java.util.ArrayList;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionHolder>{

    /**
     * The list is read on every bind and count call, so the owner must call a notify method after
     * changing it before the change shows.
     */
    public ArrayList<SectionData> sectionList;
    public Activity activity;
    Context context;

    public SectionAdapter(Context context, Activity activity, ArrayList<SectionData> sections){
        this.context = context;
        this.activity = activity;
        sectionList = sections;
    }

    @Override
    public int getItemCount() {
        return sectionList.size();
    }

    @Override
    public void onBindViewHolder(SectionHolder holder, final int position) {

        final SectionData section = sectionList.get(position);
        holder.tvTitle.setText(section.getName());
        // The match is exact and case-sensitive, so "Style_1" matches neither case. Any other
        // style sets no layout manager or adapter, and a freshly created holder then shows an
        // empty nested list. A null style throws a NullPointerException in the String switch.
        switch (section.getStyle()) {
            case "style_1":
                // A new layout manager and adapter are built on every bind, so a rebound holder
                // gets a fresh nested list for its section's books.
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                AdapterStyle adapterColorful = new AdapterStyle(context, activity, section.getBookList(), R.layout.lyt_style_1);
                holder.recyclerView.setAdapter(adapterColorful);
                break;
            case "style_2":
                holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                AdapterStyle adapterGrid = new AdapterStyle(context, activity, section.getBookList(), R.layout.lyt_style_2);
                holder.recyclerView.setAdapter(adapterGrid);
                break;
        }

        // The listener captures this bind's section object, so a click opens the section that was
        // shown when the row was last bound.
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BookActivity.class);
                intent.putExtra(Constant.FROM, "Section");
                intent.putExtra(Constant.NAME, section.getName());
                intent.putExtra(Constant.ID, section.getId());
                // Both search extras are empty strings, so BookActivity gets a section lookup
                // rather than a search.
                intent.putExtra("search_by", "");
                intent.putExtra("search_book", "");
                activity.startActivity(intent);
            }
        });

    }

    @Override
    public SectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_layout, parent, false);
        SectionHolder rowItem = new SectionHolder(view);
        return rowItem;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type. RecyclerView pools holders by type, so a holder
        // built for one section row is never rebound to a different row.
        return position;
    }

    public class SectionHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        RecyclerView recyclerView;
        RelativeLayout relativeLayout;
        TextView tvMore;

        public SectionHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView)itemView.findViewById(R.id.section_layout_txt_title);
            tvMore = (TextView)itemView.findViewById(R.id.section_layout_b_see_all);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.section_layout_recyclerView);
            relativeLayout = (RelativeLayout)itemView.findViewById(R.id.section_layout_relativeLayout);
        }
    }
}
