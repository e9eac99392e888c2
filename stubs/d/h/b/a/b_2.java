// Stand-in for an image picker library (not served): picks an image, crops it square, bounds its size and compresses it into the asked folder.
package d.h.b.a;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class b_2 extends Activity {
    public static final int REQUEST_CODE = 2404;
    static final int PICK = 1;
    static final String EXTRA_FILE_PATH = "extra.file_path";

    public static final Companion o = new Companion();

    public static class Companion {
        /** with */
        public Builder e(Fragment fragment) {
            return new Builder(fragment);
        }

        /** getFilePath: the saved image's path from the picker's result. */
        public String c(Intent data) {
            return data == null ? null : data.getStringExtra(EXTRA_FILE_PATH);
        }
    }

    public static class Builder {
        final Fragment fragment;
        final Intent intent;

        Builder(Fragment fragment) {
            this.fragment = fragment;
            intent = new Intent(fragment.requireContext(), b_2.class);
        }

        /** saveDir */
        public Builder t(String dir) {
            intent.putExtra("saveDir", dir);
            return this;
        }

        /** crop */
        public Builder m() {
            intent.putExtra("crop", true);
            return this;
        }

        /** compress, in KB */
        public Builder i(int maxKb) {
            intent.putExtra("maxKb", maxKb);
            return this;
        }

        /** maxResultSize */
        public Builder q(int width, int height) {
            intent.putExtra("maxWidth", width);
            intent.putExtra("maxHeight", height);
            return this;
        }

        /** start */
        public void y() {
            fragment.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Only the platform's content picker for images is offered and no camera, where the
            // library by default lets the user choose between camera and gallery.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap image = BitmapFactory.decodeStream(in);
            File saved = save(process(image));
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_FILE_PATH, saved.getPath()));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    Bitmap process(Bitmap image) {
        Intent in = getIntent();
        if (in.getBooleanExtra("crop", false)) {
            int side = Math.min(image.getWidth(), image.getHeight());
            // The crop happens without any cropping screen: the largest centred square is kept, so
            // a 1200 × 800 image gives an 800 × 800 square taken from x 200, y 0, whereas the
            // library lets the user adjust the crop.
            image = Bitmap.createBitmap(image, (image.getWidth() - side) / 2, (image.getHeight() - side) / 2, side, side);
        }
        int maxW = in.getIntExtra("maxWidth", 0), maxH = in.getIntExtra("maxHeight", 0);
        if (maxW > 0 && maxH > 0 && (image.getWidth() > maxW || image.getHeight() > maxH)) {
            float scale = Math.min((float) maxW / image.getWidth(), (float) maxH / image.getHeight());
            image = Bitmap.createScaledBitmap(image, Math.max(1, Math.round(image.getWidth() * scale)),
                    Math.max(1, Math.round(image.getHeight() * scale)), true);
        }
        return image;
    }

    File save(Bitmap image) throws Exception {
        int maxBytes = getIntent().getIntExtra("maxKb", 0) * 1024;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        String ext = ".png";
        for (int quality = 90; maxBytes > 0 && bytes.size() > maxBytes && quality > 0; quality -= 10) {
            bytes.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            ext = ".jpg";
        }
        String dir = getIntent().getStringExtra("saveDir");
        File folder = dir != null ? new File(dir) : getCacheDir();
        folder.mkdirs();
        File out = new File(folder, "IMG_" + System.currentTimeMillis() + ext);
        try (FileOutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
        }
        return out;
    }
}
