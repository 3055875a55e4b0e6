/*
 * Shows each choice text in android.R.id.text1 of the row layout and, as rows are bound, checks
 * the ListView rows that params mark as checked.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

// Rows of a multi-choice list dialog; a row starts checked when params.checkedItems says so.
public final class MultiChoiceItemsAdapter extends ArrayAdapter<CharSequence> {
    public final DialogParams params;
    public final ListView listView;

    public MultiChoiceItemsAdapter(DialogParams params, Context context, int layout, CharSequence[] items, ListView listView) {
        super(context, layout, android.R.id.text1, items);
        this.params = params;
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        boolean[] checkedItems = params.checkedItems;
        // Only ever checks and never unchecks, so a row that is false in checkedItems keeps the
        // state the ListView already has, and a null array leaves every row as the list holds it.
        if (checkedItems != null && checkedItems[position]) {
            listView.setItemChecked(position, true);
        }
        return row;
    }
}
