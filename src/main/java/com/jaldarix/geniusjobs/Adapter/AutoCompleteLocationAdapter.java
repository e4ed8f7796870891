/*
 * Supplies city suggestions for an auto-complete text field. A private copy of the full city list
 * is the source for every query. The filter keeps the cities whose names contain the typed text,
 * ignoring case, and publishResults swaps them into the adapter. getView shows each city name in
 * list_item, and convertResultToString gives the name that fills the field on selection.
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
import com.jaldarix.geniusjobs.model.CityModel;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteLocationAdapter extends ArrayAdapter<CityModel> {

    /**
     * The full city list, separate from the adapter's own list, which each filter pass clears and
     * refills.
     */
    private List<CityModel> mCitylList;

    public AutoCompleteLocationAdapter(@NonNull Context context, ArrayList<CityModel> listCity) {
        super(context, 0, listCity);
        // The copy matters because super keeps listCity itself as its store, and clear() would
        // otherwise drain it.
        mCitylList = new ArrayList<>(listCity);
    }

    @NonNull
    @Override
    public Filter getFilter() {

        return cityFilter;

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {


        // A new row is inflated only when convertView is null; otherwise the recycled row is
        // reused.
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);

        }


        TextView tvItemName = convertView.findViewById(R.id.tvItemName);

        CityModel city = getItem(position);

        if (city != null) {

            tvItemName.setText(city.getCityName());

        }


        return convertView;

    }


    private Filter cityFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();
            List<CityModel> suggestions = new ArrayList<>();

            // No input, or empty input, offers every city.
            if (constraint == null || constraint.length() == 0) {

                suggestions.addAll(mCitylList);

            } else {

                // For example, typing "Pun " gives "pun", which matches "Pune" regardless of case.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (CityModel city : mCitylList) {

                    if (city.getCityName().toLowerCase().contains(filterPattern)) {

                        suggestions.add(city);

                    }

                }

            }

            results.values = suggestions;
            results.count = suggestions.size();
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {


            // Runs on the UI thread with the list built in performFiltering.
            clear();
            addAll((List) results.values);
            notifyDataSetChanged();


        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {

            // The city name, not the object's toString, is what goes into the text field.
            return ((CityModel) resultValue).getCityName();

        }
    };


}
