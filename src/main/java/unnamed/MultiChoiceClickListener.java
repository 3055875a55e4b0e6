/*
 * On each tap of a multi-choice dialog row, reads that row's checked state from the ListView,
 * mirrors it into params and passes it, with the dialog and position, to the checkbox listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

// A tap on a multi-choice row: its new checked state is kept in params and reported.
public final class MultiChoiceClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams params;
    public final ListView listView;
    public final DialogController controller;

    public MultiChoiceClickListener(DialogParams params, ListView listView, DialogController controller) {
        this.params = params;
        this.listView = listView;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        boolean checked = listView.isItemChecked(position);
        // With no checked-items array there is nothing to mirror, but the listener is still told.
        if (params.checkedItems != null) {
            params.checkedItems[position] = checked;
        }
        params.onCheckboxClickListener.onClick(controller.dialog, position, checked);
    }
}
