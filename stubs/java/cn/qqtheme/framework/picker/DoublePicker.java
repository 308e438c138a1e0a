// AndroidPicker replacement: a working replacement written for this project; two independent columns reported by index.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

public class DoublePicker extends BasePicker {
    private final List<String> firstData;
    private final List<String> secondData;
    private int firstIndex, secondIndex;
    private ListView firstColumn, secondColumn;
    private OnPickListener listener;

    public DoublePicker(Activity activity, List<String> firstData, List<String> secondData) {
        super(activity);
        this.firstData = firstData;
        this.secondData = secondData;
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    public void setOnPickListener(OnPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void addColumns(LinearLayout row) {
        firstColumn = addColumn(row, firstData, firstIndex);
        secondColumn = addColumn(row, secondData, secondIndex);
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onPicked(firstColumn.getCheckedItemPosition(), secondColumn.getCheckedItemPosition());
        }
    }

    public interface OnPickListener {
        void onPicked(int selectedFirstIndex, int selectedSecondIndex);
    }
}
