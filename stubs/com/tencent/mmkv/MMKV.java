package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

/**
 * Stand-in for MMKV: the served library keeps its data through a native libmmkv.so that exists only
 * for Android ABIs, so it can't run on the JVM. This one keeps the same key-value store in
 * SharedPreferences (file "mmkv"), Parcelables as their parcel bytes.
 */
public class MMKV {
    private static SharedPreferences prefs;
    private static MMKV instance;

    public static String initialize(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
        instance = new MMKV();
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (instance == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return instance;
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        String bytes = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
        parcel.recycle();
        return prefs.edit().putString(key, bytes).commit();
    }

    public String decodeString(String key) {
        return prefs.getString(key, null);
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String bytes = prefs.getString(key, null);
        if (bytes == null) return null;
        byte[] data = Base64.decode(bytes, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(data, 0, data.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) tClass.getField("CREATOR").get(null);
            return tClass.cast(creator.createFromParcel(parcel));
        } catch (ReflectiveOperationException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }
}
