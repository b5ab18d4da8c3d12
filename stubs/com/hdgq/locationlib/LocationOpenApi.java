package com.hdgq.locationlib;

import android.content.Context;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plain stand-in for the freight-location reporting SDK (not served; the real one reports to a
 * government platform). It records the waybills that are started, sent and stopped, and answers
 * success, so the app's reporting calls run.
 */
public class LocationOpenApi {
    /** Waybills being reported, in start order. */
    public static final List<ShippingNoteInfo> RUNNING = new ArrayList<>();
    /** Every call made, e.g. "start:DCDH001", for whoever wants to see what was reported. */
    public static final List<String> CALLS = new ArrayList<>();
    private static boolean authorised;

    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, OnResultListener listener) {
        authorised = true;
        listener.onSuccess(new ArrayList<>());
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] notes, OnResultListener listener) {
        if (!authorised) {
            listener.onFailure("100001", "未认证");
            return;
        }
        started(notes);
        listener.onSuccess(Arrays.asList(notes));
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] notes, OnSendResultListener listener) {
        for (ShippingNoteInfo note : notes) record("send", note);
        listener.onSuccess(Arrays.asList(notes));
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] notes, OnResultListener listener) {
        stopped(notes);
        listener.onSuccess(Arrays.asList(notes));
    }

    /** The older SDK version (com.velmemex): no authorisation, no vehicle or driver, success without the waybills. */
    public static void start(Context context, ShippingNoteInfo[] notes, OnResultListener listener) {
        started(notes);
        listener.onSuccess();
    }

    public static void stop(Context context, ShippingNoteInfo[] notes, OnResultListener listener) {
        stopped(notes);
        listener.onSuccess();
    }

    private static void started(ShippingNoteInfo[] notes) {
        for (ShippingNoteInfo note : notes) {
            if (note != null && !RUNNING.contains(note)) RUNNING.add(note);
            record("start", note);
        }
    }

    /** A waybill stops by its number, whichever object the caller built for it. */
    private static void stopped(ShippingNoteInfo[] notes) {
        for (ShippingNoteInfo note : notes) {
            RUNNING.removeIf(n -> n == note || n.shippingNoteNumber != null && n.shippingNoteNumber.equals(note.shippingNoteNumber));
            record("stop", note);
        }
    }

    private static void record(String what, ShippingNoteInfo note) {
        CALLS.add(what + ":" + (note == null ? null : note.shippingNoteNumber));
    }
}
