/*
 * Supplies qualification suggestions for an auto-complete field. The constructor copies the
 * incoming list into a private master list. Each query is matched against that master list as a
 * lowercased, trimmed substring, and publishResults replaces the adapter's visible items with the
 * result. getView draws the qualification text into list_item, and convertResultToString decides
 * what a chosen suggestion writes into the field.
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
import com.jaldarix.geniusjobs.model.QualificationModel;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteQualificationAdapter extends ArrayAdapter<QualificationModel> {

    /**
     * The master list; it stays complete while the adapter's visible list shrinks and grows with
     * each query.
     */
    private List<QualificationModel> mQualificationModellList;

    public AutoCompleteQualificationAdapter(@NonNull Context context, ArrayList<QualificationModel> listQualification) {
        super(context, 0, listQualification);
        // ArrayAdapter keeps listQualification as its backing list, and clear() in publishResults
        // would empty the caller's list without this separate copy.
        mQualificationModellList = new ArrayList<>(listQualification);
    }

    @NonNull
    @Override
    public Filter getFilter() {

        // Every query goes through this one filter instance.
        return qualificationFilter;

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {


        // Recycled rows are reused, and list_item is inflated only for a brand-new row.
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);

        }


        TextView tvItemName = convertView.findViewById(R.id.tvItemName);

        QualificationModel qualificationModel = getItem(position);

        // The text is set only when getItem returns an item.
        if (qualificationModel != null) {

            tvItemName.setText(qualificationModel.getQualification());

        }


        return convertView;

    }


    private Filter qualificationFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();
            List<QualificationModel> suggestions = new ArrayList<>();

            // A null or empty constraint returns all qualifications, for example when the field is
            // cleared.
            if (constraint == null || constraint.length() == 0) {

                suggestions.addAll(mQualificationModellList);

            } else {

                // For example, " MBA" becomes "mba", which matches "MBA (Finance)" because both
                // sides are lowercased.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (QualificationModel qualificationModel : mQualificationModellList) {

                    if (qualificationModel.getQualification().toLowerCase().contains(filterPattern)) {

                        suggestions.add(qualificationModel);

                    }

                }

            }

            results.values = suggestions;
            // The count is the number of matches, which is zero when nothing contains the pattern.
            results.count = suggestions.size();
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {


            // Clearing, refilling and notifying in this order makes the dropdown show exactly the
            // latest matches.
            clear();
            addAll((List) results.values);
            notifyDataSetChanged();


        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {

            // The qualification text of the chosen item becomes the field's content.
            return ((QualificationModel) resultValue).getQualification();

        }
    };


}
