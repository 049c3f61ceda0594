/*
 * Dialog with a builder that inflates a layout and applies a theme, cancel flags and a size given
 * as fractions of the screen. build creates the dialog from the settings held so far. show builds
 * on first use, shows the dialog, and then sizes its window from MyApplication's screen width and
 * height. The builder keeps its dialog, so later show and dismiss calls act on the same instance.
 */
package com.example.qicheng.yidian.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.qicheng.yidian.common.MyApplication;

/**
 * 自定义布局的对话框, 宽高按屏幕的比例
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private View contentView;
        /**
         * Theme resource id passed to the dialog. If it is left at 0, the platform's default
         * dialog theme applies.
         */
        private int style;
        private float width;
        private float height;
        private boolean flag;
        private boolean cancel;
        private MyDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置dialog布局文件
         */
        public Builder setContentView(int layoutResId) {
            // Inflated without a parent, so layout attributes on the XML root are not applied. The
            // window size set in show governs the size instead.
            contentView = LayoutInflater.from(context).inflate(layoutResId, null);
            return this;
        }

        /**
         * 设置dialog样式
         */
        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        /**
         * 宽度, 屏幕宽度的比例
         */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        /**
         * 高度, 屏幕高度的比例
         */
        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        /**
         * 点击外部是否关闭
         */
        public Builder isFlag(boolean flag) {
            this.flag = flag;
            return this;
        }

        /**
         * 返回键是否关闭
         */
        public Builder isCancel(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder build() {
            // Style, content and cancel flags are read only here, so changing them later needs
            // another build, which makes a new dialog. Width and height are read on each show.
            dialog = new MyDialog(context, style);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancel);
            dialog.setCanceledOnTouchOutside(flag);
            return this;
        }

        public Builder show() {
            if (dialog == null) {
                build();
            }
            // Sizing is applied after show and repeated on every show. The cast truncates, so
            // width 0.85 on a 1080-pixel screen gives 918.
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = (int) (MyApplication.SCREEN_WIDTH * width);
                params.height = (int) (MyApplication.SCREEN_HEIGHT * height);
                window.setAttributes(params);
            }
            return this;
        }

        public View getContentView() {
            return contentView;
        }

        public void dismiss() {
            // Does nothing if no dialog has been built yet.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
