package com.evlato.teachers.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.system.AppContext;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

/**
 * Project-wide helpers: form checks, price text, dialogs, image loading, QR codes and files.
 */
public class ProbjectUtil {

    /**
     * The site root that HomeFragment puts before image paths (see imageSource).
     */
    public static final String IMAGE_HOST = "http://www.teachers.example/";

    private static final int QR_SIZE = 400;

    public enum AppType {
        CUSTOMER, SELLER
    }

    /**
     * This build is the customer app.
     */
    public static AppType getAppType() {
        return AppType.CUSTOMER;
    }

    /**
     * True when a view's trimmed text is empty; the message at the index of the first empty view
     * is toasted.
     */
    public static boolean isEmpty(String[] messages, TextView... views) {
        for (int i = 0; i < views.length; i++) {
            if (views[i].getText().toString().trim().length() == 0) {
                if (messages != null && i < messages.length) {
                    toast(views[i].getContext(), messages[i]);
                }
                return true;
            }
        }
        return false;
    }

    public static boolean isEmpty(String message, TextView... views) {
        for (TextView view : views) {
            if (view.getText().toString().trim().length() == 0) {
                toast(view.getContext(), message);
                return true;
            }
        }
        return false;
    }

    private static void toast(Context context, String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True when the password is invalid: valid is 6 to 12 letters and digits with at least one of
     * each.
     */
    public static boolean passwordInvalid(TextView view) {
        String password = view.getText().toString();
        return !password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,12}$");
    }

    /**
     * Strips one pair of surrounding double quotes.
     */
    public static String unquote(String text) {
        if (text != null && text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
            return text.substring(1, text.length() - 1);
        }
        return text;
    }

    /**
     * Fen to yuan text: 12345 gives "123.45".
     */
    public static String getFPrice(int fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }

    public static String getDoublePrice(double price) {
        return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * An empty dialog without a title, placed at gravity; the caller sets its content.
     */
    public static Dialog getDialog(Context context, int gravity) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            // Installing the decor resets a floating window to WRAP_CONTENT, so it is installed
            // before the layout is set: the caller's setContentView then keeps the width. A bottom
            // dialog spans the screen, any other takes 4/5 of its width.
            window.getDecorView();
            window.setGravity(gravity);
            window.setLayout(gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT
                    : context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * The site roots that the app's code puts before image paths (IMAGE_HOST, and the one of
     * SchoolDetailActivity). Their images, like every other server path, load from the REST server
     * (BaseModel.API_HOST_PRE), which serves uploaded files on their path. Other absolute URLs
     * stay as they are, and an existing absolute local path loads as a file.
     */
    private static final String[] SITE_ROOTS = {IMAGE_HOST, "http://www.server.example/"};

    private static Object imageSource(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        for (String root : SITE_ROOTS) {
            if (url.startsWith(root)) {
                url = url.substring(root.length());
            }
        }
        if (url.contains("://")) {
            return url;
        }
        if (url.startsWith("/") && new File(url).exists()) {
            return new File(url);
        }
        return BaseModel.API_HOST_PRE + "/" + (url.startsWith("/") ? url.substring(1) : url);
    }

    private static Context glideContext(ImageView view) {
        return view.getContext().getApplicationContext();
    }

    public static void loadHeadImage(ImageView view, String url) {
        ColorDrawable placeholder = new ColorDrawable(Color.LTGRAY);
        Glide.with(glideContext(view)).load(imageSource(url))
                .placeholder(placeholder).error(placeholder).dontAnimate().into(view);
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(glideContext(view)).load(imageSource(url)).into(view);
    }

    public static void loadImage(ImageView view, int resId) {
        Glide.clear(view);
        view.setImageResource(resId);
    }

    /**
     * Shows the image at the view's width (the screen width when unset), the height following the
     * image's aspect ratio.
     */
    public static void loadImagex(final ImageView view, String url) {
        Glide.with(glideContext(view)).load(imageSource(url)).asBitmap().into(new BitmapImageViewTarget(view) {
            @Override
            protected void setResource(Bitmap resource) {
                if (resource != null && resource.getWidth() > 0) {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    int width = params != null && params.width > 0 ? params.width
                            : view.getResources().getDisplayMetrics().widthPixels;
                    if (params != null) {
                        params.width = width;
                        params.height = (int) ((long) width * resource.getHeight() / resource.getWidth());
                        view.setLayoutParams(params);
                    }
                    view.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                super.setResource(resource);
            }
        });
    }

    /**
     * A black-on-white QR code of the text, or null when it cannot be encoded.
     */
    public static Bitmap EncodeQR(String text) {
        if (text == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void Call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A new file in the app's (external, else internal) cache directory for a camera shot.
     */
    public static File getCameraTempFile() {
        Context context = AppContext.getInstance();
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        return new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * The asset's text (UTF-8), or "" when it cannot be read.
     */
    public static String getFile(Context context, String name) {
        try {
            InputStream in = context.getAssets().open(name);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return "";
        }
    }
}
