// AndroidPicker replacement: a working replacement written for this project; two or three linked columns fed by a DataProvider.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class LinkagePicker<Fst, Snd, Trd> extends BasePicker {
    private final DataProvider provider;
    private int firstIndex, secondIndex;
    private ListView firstColumn, secondColumn, thirdColumn;
    private List<String> firstValues;
    private OnStringPickListener listener;

    public LinkagePicker(Activity activity, DataProvider provider) {
        super(activity);
        this.provider = provider;
    }

    /** The first column lists firstList, the second lists secondList whatever the first shows. */
    public LinkagePicker(Activity activity, final List<Fst> firstList, final List<Snd> secondList) {
        this(activity, new DataProvider() {
            @Override
            public List<String> provideFirstData() {
                return texts(firstList);
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                return texts(secondList);
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                return null;
            }

            @Override
            public boolean isOnlyTwo() {
                return true;
            }
        });
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    public void setOnStringPickListener(OnStringPickListener listener) {
        this.listener = listener;
    }

    public void setOnPickListener(OnStringPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void addColumns(LinearLayout row) {
        firstValues = provider.provideFirstData();
        firstColumn = addColumn(row, firstValues, firstIndex);
        secondColumn = addColumn(row, null, 0);
        if (!provider.isOnlyTwo()) {
            thirdColumn = addColumn(row, null, 0);
        }
        firstColumn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showSecond(0);
            }
        });
        secondColumn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showThird();
            }
        });
        showSecond(secondIndex);
    }

    private void showSecond(int selected) {
        boolean empty = firstValues == null || firstValues.isEmpty();
        setValues(secondColumn, empty ? null : provider.provideSecondData(firstColumn.getCheckedItemPosition()), selected);
        showThird();
    }

    private void showThird() {
        if (thirdColumn != null) {
            boolean empty = firstValues == null || firstValues.isEmpty();
            setValues(thirdColumn, empty ? null : provider.provideThirdData(firstColumn.getCheckedItemPosition(), secondColumn.getCheckedItemPosition()), 0);
        }
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onPicked(valueOf(firstColumn), valueOf(secondColumn), thirdColumn == null ? "" : valueOf(thirdColumn));
        }
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(String.valueOf(item));
        }
        return texts;
    }

    public interface DataProvider {
        List<String> provideFirstData();

        List<String> provideSecondData(int firstIndex);

        List<String> provideThirdData(int firstIndex, int secondIndex);

        boolean isOnlyTwo();
    }

    public interface OnStringPickListener {
        void onPicked(String first, String second, String third);
    }
}
