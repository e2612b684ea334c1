/*
 * Builder collects title, message, style, confirm click and actions, and create assembles the view
 * tree in code: a title when non-empty, a message view kept on the dialog so setMessage can change
 * it later, then either buttons or one data-bound row per action. Every button and row goes
 * through dismissThen, so the dialog closes before any listener runs.
 */
package com.evlato.teachers.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.databinding.ItemDialogBaseBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * LIST: an optional title and message over one row per action; tapping a row dismisses and runs
 * its action. Without actions it is a plain notice closed by "确定". ALERT: the message over "取消"
 * and "确定"; "确定" dismisses and runs the confirm click.
 */
public class ListDialog extends Dialog {

    /**
     * LIST is the Builder's default.
     */
    public enum DialogStyle {
        ALERT, LIST
    }

    public static class ListDialogAction {
        final String text;
        /**
         * May be null; the row then only dismisses.
         */
        final View.OnClickListener onClickListener;

        public ListDialogAction(String text, View.OnClickListener onClickListener) {
            this.text = text;
            this.onClickListener = onClickListener;
        }
    }

    /**
     * Set only in Builder.create, and the private constructor makes the Builder the only way to
     * get a dialog, so setMessage always finds it set.
     */
    private TextView messageView;

    private ListDialog(Context context) {
        super(context);
        // FEATURE_NO_TITLE has to be requested before content is set, which create does later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
        // Null or empty hides the view, so no blank gap is left under the title.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private DialogStyle style = DialogStyle.LIST;
        private View.OnClickListener confirmClick;
        /**
         * Actions keep their insertion order, which becomes their row order; ALERT ignores them.
         */
        private final List<ListDialogAction> actions = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setDialog(DialogStyle style) {
            this.style = style;
            return this;
        }

        /**
         * Used only by the ALERT style.
         */
        public Builder setConfirmClick(View.OnClickListener confirmClick) {
            this.confirmClick = confirmClick;
            return this;
        }

        public Builder addAction(ListDialogAction action) {
            actions.add(action);
            return this;
        }

        /**
         * Each call makes a new dialog from the Builder's current fields, so one Builder can
         * create several.
         */
        public ListDialog create() {
            final ListDialog dialog = new ListDialog(context);
            int pad = dp(16);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad / 2);
            // Keeps the content at least 280dp wide however short the text.
            root.setMinimumWidth(dp(280));

            if (!TextUtils.isEmpty(title)) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setPadding(0, 0, 0, pad / 2);
                root.addView(titleView);
            }
            dialog.messageView = new TextView(context);
            dialog.messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            dialog.messageView.setPadding(0, 0, 0, pad / 2);
            root.addView(dialog.messageView);
            // Runs after messageView exists; calling setMessage earlier would hit a null view.
            dialog.setMessage(message);

            if (style == DialogStyle.ALERT) {
                LinearLayout buttons = new LinearLayout(context);
                buttons.setOrientation(LinearLayout.HORIZONTAL);
                buttons.setGravity(Gravity.END);
                // 取消 gets no listener, so it only dismisses.
                buttons.addView(button(dialog, "取消", null));
                buttons.addView(button(dialog, "确定", confirmClick));
                root.addView(buttons);
            } else if (actions.isEmpty()) {
                LinearLayout buttons = new LinearLayout(context);
                buttons.setGravity(Gravity.END);
                buttons.addView(button(dialog, "确定", null));
                root.addView(buttons);
            } else {
                for (ListDialogAction action : actions) {
                    // attachToParent true adds each row straight to root, in action order.
                    ItemDialogBaseBinding row = ItemDialogBaseBinding.inflate(LayoutInflater.from(context), root, true);
                    row.setInfo(action.text);
                    row.executePendingBindings();
                    row.getRoot().setOnClickListener(dismissThen(dialog, action.onClickListener));
                }
            }
            dialog.setContentView(root);
            return dialog;
        }

        private Button button(ListDialog dialog, String text, View.OnClickListener then) {
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(dismissThen(dialog, then));
            return button;
        }

        /**
         * Dismiss comes first, then the listener gets the tapped view; a null listener just closes
         * the dialog.
         */
        private View.OnClickListener dismissThen(final ListDialog dialog, final View.OnClickListener then) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (then != null) {
                        then.onClick(v);
                    }
                }
            };
        }

        private int dp(int value) {
            // Same rounding as TabHost.dp: 16 at density 3.0 gives 48.5, truncated to 48.
            return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
