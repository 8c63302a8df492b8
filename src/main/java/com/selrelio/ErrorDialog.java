/*
 * Builds a full-screen, non-cancelable dialog that shows an error image over an asset background,
 * with one button at the bottom. create() sets up the window, calls viewLayout() to build the view
 * tree (which also stores positiveButton) and then wires the button to the PositiveListener. The
 * listener must be set before create(); one set afterwards is never attached, and with none set
 * the button does nothing, so the dialog cannot be closed from its own UI.
 */
package com.selrelio;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sg.atmrxgd.R;

import java.io.InputStream;

public class ErrorDialog {

    public interface PositiveListener {
        public void positive();
    }

    /**
     * Read only inside create(), at the moment create() runs.
     */
    private PositiveListener positiveButtonClickListener;

    public PositiveListener getPositiveButtonClickListener() {
        return positiveButtonClickListener;
    }

    public void setPositiveButtonClickListener(PositiveListener positvieButtonClickListener) {
        this.positiveButtonClickListener = positvieButtonClickListener;
    }

    private Context context;
    /**
     * Assigned by viewLayout(); null until create() has run.
     */
    private Button positiveButton;

    public ErrorDialog(Context context) {
        this.context = context;
    }

    public Dialog create() {
        final Dialog dialog = new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key and outside touches do not dismiss it; only the button's listener calls
        // dismiss().
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // Zero decor padding plus MATCH_PARENT width and height let the content fill the whole
        // window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Must come before the listener block below, because viewLayout() is what assigns
        // positiveButton.
        View layout = viewLayout();
        dialog.addContentView(layout,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
        if (positiveButtonClickListener != null) {
            positiveButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Dismiss runs before positive(), so the callback sees the dialog already
                    // closing.
                    dialog.dismiss();
                    positiveButtonClickListener.positive();
                }
            });
        }
        dialog.setContentView(layout);
        return dialog;
    }

    private View viewLayout() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(layoutParams);

        // May be null if the asset cannot be opened or decoded, since fromAssetsBitmap catches the
        // error.
        Bitmap bitmap = fromAssetsBitmap(context, "imageOther/bg.jpg");

        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        frameLayout.setBackgroundDrawable(drawable);
        frameLayout.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);

        // Added in this order so the button is drawn on top of the full-size image.
        frameLayout.addView(bgView());
        positiveButton = buttonView();
        frameLayout.addView(positiveButton);
        return frameLayout;
    }

    private ImageView bgView() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(params);
        imageView.setImageResource(R.drawable.chucuo001);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    private static Bitmap fromAssetsBitmap(Context context, String fileName) {
        // Any exception is printed and null is returned instead of a bitmap.
        Bitmap image = null;
        try {
            AssetManager am = context.getAssets();
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return image;
    }

    private Button buttonView() {
        // The 240 by 100 size is in pixels, not dp, and the gravity pins the button to the bottom
        // centre of the frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(240, 100, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        Button button = new Button(context);
        button.setLayoutParams(params);
        button.setLayoutParams(params);
        button.setBackgroundResource(R.drawable.tongji012);
        return button;
    }
}
