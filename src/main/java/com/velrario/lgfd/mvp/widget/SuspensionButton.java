package com.velrario.lgfd.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Floating button declared in layouts; it is clickable and shows its own text/background.
 */
public class SuspensionButton extends AppCompatTextView {

    public SuspensionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
