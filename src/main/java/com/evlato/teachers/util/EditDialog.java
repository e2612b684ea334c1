/*
 * A dialog holding one text field. It swaps its decor content for the dialog_edit layout, can
 * prefill the text and limit its length, and on confirm dismisses itself and passes the typed text
 * to the listener.
 */
package com.evlato.teachers.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.evlato.teachers.R;

public class EditDialog extends Dialog {
    private EditText editText;

    private OnConfirmClickListener onConfirmClickListener;
    private Button confirm = null;

    public EditDialog(Context context) {
        super(context);
        // -1 means no length limit.
        init(context, null, -1);
    }

    public EditDialog(Context context, String value) {
        super(context);
        init(context, value, -1);
    }

    public EditDialog(Context context, String value, int maxlength) {
        super(context);
        init(context, value, maxlength);
    }

    void init(Context context, String value, int maxlength) {
        getWindow().setDimAmount(0.5f);
        ViewGroup content = ((ViewGroup) (getWindow().getDecorView()));
        // Clearing the decor view's default children leaves the inflated layout as its only
        // content.
        content.removeAllViews();
        content.addView(LayoutInflater.from(context).inflate(R.layout.dialog_edit, content, false));
        editText = ((EditText) (findViewById(R.id.edit)));
        if (value != null) {
            editText.setText(value);
            // Puts the caret after the prefilled text.
            editText.setSelection(value.length());
        }
        // A limit of 0 blocks all typing, and any negative value adds no filter.
        if (maxlength > -1)
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxlength)});
        confirm = ((Button) (findViewById(R.id.confirm)));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener receives an
                // already-dismissed dialog.
                dismiss();
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirm(EditDialog.this, editText.getText().toString());
                }
            }
        });
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public EditDialog setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
        return this;
    }

    public interface OnConfirmClickListener {
        void onConfirm(DialogInterface dialog, String value);
    }
}
