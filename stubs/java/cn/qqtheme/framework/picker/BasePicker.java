// AndroidPicker replacement: a working replacement written for this project; a bottom dialog of single-choice list columns with Cancel and OK.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePicker {
    protected final Activity activity;
    private String titleText = "";
    private int titleTextSize = 15;
    private int titleTextColor = Color.BLACK;
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.BLACK;
    private int cancelTextSize = 15;
    private int submitTextSize = 15;
    private int topBackgroundColor = Color.WHITE;
    private int contentPaddingX;
    private int contentPaddingY;
    private Dialog dialog;

    protected BasePicker(Activity activity) {
        this.activity = activity;
    }

    /** Adds this picker's columns to the row. */
    protected abstract void addColumns(LinearLayout row);

    /** Reports the current column values to the listener. */
    protected abstract void onSubmit();

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setCancelTextSize(int cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
    }

    public void setSubmitTextSize(int submitTextSize) {
        this.submitTextSize = submitTextSize;
    }

    public void setTopBackgroundColor(int topBackgroundColor) {
        this.topBackgroundColor = topBackgroundColor;
    }

    public void setContentPadding(int x, int y) {
        this.contentPaddingX = x;
        this.contentPaddingY = y;
    }

    // The list columns keep the platform's look: these styling options are accepted and not applied.
    public void setCycleDisable(boolean cycleDisable) {
    }

    public void setTopLineVisible(boolean visible) {
    }

    public void setDividerColor(int color) {
    }

    public void setTextColor(int color) {
    }

    public void setTextColor(int focusColor, int normalColor) {
    }

    public void setTextSize(int size) {
    }

    public void setUseWeight(boolean useWeight) {
    }

    public void setLineSpaceMultiplier(float multiplier) {
    }

    /**
     * Shows tappable ListView columns in a bottom Dialog, whereas AndroidPicker's pickers show
     * scrolling wheel views; here a selection changes only when a row is tapped.
     */
    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout top = new LinearLayout(activity);
        top.setBackgroundColor(topBackgroundColor);
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = label("取消", cancelTextSize, cancelTextColor);
        TextView title = label(titleText, titleTextSize, titleTextColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = label("确定", submitTextSize, submitTextColor);
        top.addView(cancel);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(submit);
        root.addView(top);
        LinearLayout row = new LinearLayout(activity);
        row.setPadding(dp(contentPaddingX), dp(contentPaddingY), dp(contentPaddingX), dp(contentPaddingY));
        addColumns(row);
        root.addView(row);

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSubmit();
            }
        });
        dialog.show();
    }

    /** Adds a column listing values, with the entry at selected (clamped) checked. */
    protected ListView addColumn(LinearLayout row, List<String> values, int selected) {
        ListView column = new ListView(activity);
        column.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        setValues(column, values, selected);
        row.addView(column, new LinearLayout.LayoutParams(0, dp(220), 1));
        return column;
    }

    /** Replaces the column's values and checks the entry at selected (clamped). */
    protected void setValues(ListView column, List<String> values, int selected) {
        List<String> shown = values == null ? new ArrayList<String>() : new ArrayList<>(values);
        column.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, shown));
        if (!shown.isEmpty()) {
            int index = Math.max(0, Math.min(selected, shown.size() - 1));
            column.setItemChecked(index, true);
            column.setSelection(index);
        }
    }

    /** The text of the column's checked entry, "" when the column is empty. */
    protected static String valueOf(ListView column) {
        int index = column.getCheckedItemPosition();
        return index < 0 ? "" : (String) column.getItemAtPosition(index);
    }

    private TextView label(String text, int sizeSp, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        view.setPadding(dp(15), dp(12), dp(15), dp(12));
        return view;
    }

    private int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }
}
