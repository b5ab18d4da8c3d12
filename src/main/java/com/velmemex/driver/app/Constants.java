package com.velmemex.driver.app;

import android.os.Environment;

import java.io.File;

public class Constants {

    /**
     * A "driver" folder at the external storage root, ending in a separator so file names can be
     * appended; it is computed when the class loads.
     */
    public static final String PATH_SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "driver" + File.separator;
}
