// Stand-in for the e-sign SDK (com.esign.esignsdk, an .aar that is not served). The real SDK opens
// the signing page in its own H5 activity; this one hands the page URL that the server returned to
// a web page (ACTION_VIEW). Signing happens on that page, on the server; the callers reload the
// order when they come back, as with the real SDK, which reports nothing to them either.
package com.esign.esignsdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class EsignSdk {

    private static final EsignSdk INSTANCE = new EsignSdk();

    /** The last page opened, for whoever wants to see where the user was sent. */
    public static String lastUrl;

    public static EsignSdk getInstance() {
        return INSTANCE;
    }

    public void startH5Activity(Activity activity, String url) {
        if (url == null || url.isEmpty()) {
            Toast.makeText(activity, "签署地址为空", Toast.LENGTH_SHORT).show();
            return;
        }
        lastUrl = url;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "无法打开签署页面", Toast.LENGTH_SHORT).show();
        }
    }
}
