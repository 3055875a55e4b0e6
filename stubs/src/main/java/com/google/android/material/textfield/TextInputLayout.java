// Stand-in for Material TextInputLayout: a vertical LinearLayout around its text field with a line below it showing the error, or else the helper text.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private CharSequence error;
    private CharSequence helperText;
    private TextView messageView;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setError(CharSequence error) {
        this.error = error;
        showMessage();
    }

    public void setHelperText(CharSequence helperText) {
        this.helperText = helperText;
        showMessage();
    }

    private void showMessage() {
        if (messageView == null) {
            // Added on first use, so it comes after the children inflated from the layout.
            messageView = new TextView(getContext());
            addView(messageView);
        }
        boolean isError = !TextUtils.isEmpty(error);
        CharSequence text = isError ? error : helperText;
        messageView.setText(text);
        messageView.setTextColor(isError ? Color.RED : Color.GRAY);
        messageView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
