// XPopup replacement: a working replacement written for this project; a popup laid over the activity's content.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private final int contentGravity;
    private boolean hasShadowBg = true;
    private boolean dismissOnTouchOutside = true;
    private boolean created;
    private Activity activity;

    protected BasePopupView(Context context, int contentGravity) {
        super(context);
        this.contentGravity = contentGravity;
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public void setPopupOptions(boolean hasShadowBg, boolean dismissOnTouchOutside) {
        this.hasShadowBg = hasShadowBg;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    /**
     * Shows and removes the popup at once, with none of the show or dismiss animations that XPopup
     * runs. The back key does not dismiss it here, though XPopup dismisses on back press by
     * default.
     */
    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        boolean first = !created;
        if (first) {
            created = true;
            activity = findActivity(getContext());
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            if (contentGravity == Gravity.FILL) {
                params.width = LayoutParams.MATCH_PARENT;
                params.height = LayoutParams.MATCH_PARENT;
            }
            params.gravity = contentGravity;
            // A tap inside the content must not reach the shadow behind it.
            content.setClickable(true);
            addView(content, params);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dismissOnTouchOutside) {
                        dismiss();
                    }
                }
            });
            watchActivity();
        }
        setBackgroundColor(hasShadowBg ? 0x80000000 : 0x00000000);
        setElevation(1000f);
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (first) {
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (!isShow()) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    public boolean isShow() {
        return getParent() != null;
    }

    private void watchActivity() {
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    onDestroy();
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
