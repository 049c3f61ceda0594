// Replacement, for this app, of the pickerview library's OptionsPickerView: a one-level list of choices
// in an AlertDialog under its title; a choice calls onOptionsSelect(index, 0, 0, the list view).
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {
    private final Builder builder;
    private List<String> items = new ArrayList<>();

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<String> items) {
        this.items = items;
    }

    public void show() {
        final Builder b = builder;
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(b.context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(b.textColorCenter);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.contentTextSize);
                return view;
            }
        };
        // Unlike the pickerview library, whose wheel picker takes the choice only when its confirm
        // button is pressed, a tap on a row here selects it at once and the list dialog closes.
        AlertDialog dialog = new AlertDialog.Builder(b.context)
                .setTitle(b.titleText)
                .setAdapter(adapter, (d, which) ->
                        b.listener.onOptionsSelect(which, 0, 0, ((AlertDialog) d).getListView()))
                .create();
        dialog.getListView().setDivider(new ColorDrawable(b.dividerColor));
        dialog.getListView().setDividerHeight(1);
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
        dialog.show();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText;
        private int dividerColor = 0xFFD5D5D5;
        private int textColorCenter = 0xFF2A2A2A;
        private int contentTextSize = 18;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setDividerColor(int color) {
            dividerColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        /** sp. */
        public Builder setContentTextSize(int size) {
            contentTextSize = size;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
