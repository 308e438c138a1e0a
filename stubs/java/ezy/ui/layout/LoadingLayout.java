// LoadingLayout replacement: a working replacement written for this project; covers its content with a spinner until showContent().
package ezy.ui.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoadingLayout extends FrameLayout {
    private final FrameLayout loadingView;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new FrameLayout(context);
        loadingView.setBackgroundColor(Color.WHITE);
        loadingView.setClickable(true);
        loadingView.addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Hides the spinner for good. The library's LoadingLayout can also show its loading, empty and
     * error views again.
     */
    public void showContent() {
        loadingView.setVisibility(GONE);
    }
}
