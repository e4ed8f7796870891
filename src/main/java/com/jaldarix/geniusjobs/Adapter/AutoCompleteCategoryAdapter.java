/*
 * Supplies industry suggestions for an auto-complete text field. The constructor keeps a private
 * copy of the full list. The filter matches the typed text against that copy as a case-insensitive
 * substring, and publishResults replaces the adapter's visible items with the matches. getView
 * draws each visible industry's name into list_item, and convertResultToString sets the text put
 * into the field when a suggestion is picked.
 */
package com.jaldarix.geniusjobs.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldarix.geniusjobs.R;
import com.jaldarix.geniusjobs.model.IndustryModel;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteCategoryAdapter extends ArrayAdapter<IndustryModel> {

    /**
     * The full, unfiltered list, so a wider query can bring back items an earlier pass removed.
     */
    private List<IndustryModel> mIndustryList;

    public AutoCompleteCategoryAdapter(@NonNull Context context, ArrayList<IndustryModel> listIndustry) {
        super(context, 0, listIndustry);
        // ArrayAdapter uses the passed list as its own store, so clear() in publishResults would
        // empty the caller's list as well; this copy keeps every industry available.
        mIndustryList = new ArrayList<>(listIndustry);
    }

    @NonNull
    @Override
    public Filter getFilter() {

        // The same Filter instance is returned each time, so every query runs through
        // industryFilter.
        return industryFilter;

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {


        // A view is inflated only when there is no recycled view to reuse.
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);

        }


        TextView tvItemName = convertView.findViewById(R.id.tvItemName);

        IndustryModel industry = getItem(position);

        if (industry != null) {

            tvItemName.setText(industry.getIndustryName());

        }


        return convertView;

    }


    private Filter industryFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();
            List<IndustryModel> suggestions = new ArrayList<>();

            // Null or empty input offers every industry.
            if (constraint == null || constraint.length() == 0) {

                suggestions.addAll(mIndustryList);

            } else {

                // The query is lowercased and trimmed, so "  Bank " becomes "bank" and matches
                // "Investment Banking"; the industry names are lowercased but not trimmed.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (IndustryModel industry : mIndustryList) {

                    if (industry.getIndustryName().toLowerCase().contains(filterPattern)) {

                        suggestions.add(industry);

                    }

                }

            }

            results.values = suggestions;
            results.count = suggestions.size();
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {


            // The visible items are replaced with the new matches.
            clear();
            addAll((List) results.values);
            notifyDataSetChanged();


        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {

            // A picked suggestion puts its industry name into the text field.
            return ((IndustryModel) resultValue).getIndustryName();

        }
    };


}
