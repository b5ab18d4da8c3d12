// Stand-in for the lzy ImagePicker library (not served): instead of a picture grid it answers at
// once with the newest pictures (up to the select limit) from the device's Pictures folders, or
// cancels when there is none.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageGridActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<File> pictures = new ArrayList<>();
        for (File dir : new File[]{getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}) {
            File[] files = dir == null ? null : dir.listFiles((d, name) -> name.matches("(?i).+\\.(jpe?g|png|webp)"));
            if (files != null) {
                pictures.addAll(Arrays.asList(files));
            }
        }
        pictures.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ArrayList<ImageItem> items = new ArrayList<>();
        for (File file : pictures) {
            // Only the select limit is read from the picker settings; crop is never applied,
            // whereas the lzy picker opens its crop screen for a single pick when crop is on.
            if (items.size() >= ImagePicker.getInstance().getSelectLimit()) {
                break;
            }
            ImageItem item = new ImageItem();
            item.name = file.getName();
            item.path = file.getAbsolutePath();
            item.size = file.length();
            item.addTime = file.lastModified();
            item.mimeType = file.getName().toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
            items.add(item);
        }
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }
}
