// AndroidPicker replacement: a working replacement written for this project; one column of options reported as index and text.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

public class OptionPicker extends BasePicker {
    private final List<String> items;
    private int selectedIndex;
    private ListView column;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] items) {
        this(activity, Arrays.asList(items));
    }

    public OptionPicker(Activity activity, List<String> items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    // Styling only, like the other look setters.
    public void setTextPadding(int padding) {
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void addColumns(LinearLayout row) {
        column = addColumn(row, items, selectedIndex);
    }

    @Override
    protected void onSubmit() {
        int index = column.getCheckedItemPosition();
        if (listener != null && index >= 0) {
            listener.onOptionPicked(index, items.get(index));
        }
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
