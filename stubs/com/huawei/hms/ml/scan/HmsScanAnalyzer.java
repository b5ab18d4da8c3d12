package com.huawei.hms.ml.scan;

import android.content.Context;
import android.util.SparseArray;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Huawei scan kit's frame analyzer (the kit is not served): decodes the QR codes in
 * the frame's bitmap through ZXing (see ScanUtil).
 */
public class HmsScanAnalyzer {

    private final HmsScanAnalyzerOptions options;

    public HmsScanAnalyzer(HmsScanAnalyzerOptions options) {
        this.options = options;
    }

    /** Every code found, keyed by its index. */
    public SparseArray<HmsScan> analyseFrame(MLFrame frame) {
        SparseArray<HmsScan> result = new SparseArray<>();
        HmsScan[] scans = ScanUtil.decode(frame.getPreviewBitmap(), options != null && options.photoMode);
        for (int i = 0; i < scans.length; i++) result.put(i, scans[i]);
        return result;
    }

    /** The same decoding on a worker thread; the listeners run on the main thread. */
    public Task<List<HmsScan>> analyzInAsyn(MLFrame frame) {
        boolean photoMode = options != null && options.photoMode;
        return Task.call(() -> Arrays.asList(ScanUtil.decode(frame.getPreviewBitmap(), photoMode)));
    }

    /** Nothing is held by the ZXing decoding, so there is nothing to release. */
    public void destroy() { }

    public static class Creator {
        private final HmsScanAnalyzerOptions.Creator options = new HmsScanAnalyzerOptions.Creator();

        public Creator(Context context) { }

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            options.setHmsScanTypes(type, moreTypes);
            return this;
        }

        public HmsScanAnalyzer create() {
            return new HmsScanAnalyzer(options.create());
        }
    }
}
