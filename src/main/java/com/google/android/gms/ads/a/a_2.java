/*
 * Collects static helpers for several jobs: a tagged-field Parcel format with writers and matching
 * readers, advertising-id and ad-request plumbing, logging gated under the "Ads" tag, Paint text
 * sizing, comma-joined string builders, and lookup tables linking pet codes, indexes and Monster
 * classes. Writers and readers share one layout. Each field starts with an int holding the field
 * id in its low 16 bits and the byte size in its high 16 bits; when the high bits are all set, the
 * size follows in the next int. An object is opened by b(Parcel) with id 20293 and closed by
 * s(Parcel, start), and a(Parcel) reads that header back. The pet and random helpers share no
 * state, and each random helper creates its own Random.
 */
package com.google.android.gms.ads.a;

import lib.shared.base.errors.ParcelParseException;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebSettings;

import com.google.a.c;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.common.d;
import com.google.android.gms.common.e;
import com.google.android.gms.common.f;
import com.google.android.gms.common.h;
import com.google.android.gms.crypto.aJ;
import com.google.android.gms.crypto.aw;
import com.google.android.gms.crypto.bE;
import com.google.android.gms.crypto.bH;
import com.google.android.gms.crypto.bM;
import com.google.android.gms.crypto.bX;
import com.google.android.gms.crypto.bi;
import com.google.android.gms.crypto.bj;
import com.google.android.gms.crypto.bk;
import com.google.android.gms.crypto.bl;
import com.google.android.gms.crypto.bn;
import com.google.android.gms.crypto.eB;
import com.google.android.gms.crypto.eC;
import com.google.android.gms.crypto.l;
import com.google.android.gms.crypto.o;
import com.misatix.dragons.Monster1_54;
import com.misatix.dragons.Monster1_64;
import com.misatix.dragons.Monster2_1;
import com.misatix.dragons.Monster2_21;
import com.misatix.dragons.Monster2_32;
import com.misatix.dragons.Monster2_43;
import com.misatix.dragons.Monster2_53;
import com.misatix.dragons.Monster2_63;
import com.misatix.dragons.Monster4_43;
import com.misatix.dragons.Monster4_53;
import com.misatix.dragons.Monster5_1;
import com.misatix.dragons.Monster5_21;
import com.misatix.dragons.Monster5_32;
import com.misatix.dragons.Monster5_43;
import com.misatix.dragons.Monster5_53;
import com.misatix.dragons.Monster3_1;
import com.misatix.dragons.Monster3_21;
import com.misatix.dragons.Monster3_32;
import com.misatix.dragons.Monster3_43;
import com.misatix.dragons.Monster3_53;
import com.misatix.dragons.Monster3_63;
import com.misatix.dragons.Monster4_1;
import com.misatix.dragons.Monster4_21;
import com.misatix.dragons.Monster4_32;
import com.misatix.dragons.Monster5_63;
import com.misatix.dragons.Monster6_1;
import com.misatix.dragons.Monster6_21;
import com.misatix.dragons.Monster6_32;
import com.misatix.dragons.Monster6_53;
import com.misatix.dragons.Monster6_63;
import com.misatix.dragons.Monster1_1;
import com.misatix.dragons.Monster1_33;
import com.misatix.dragons.Monster1_44;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from the constructors, every member is static, and a(l) is the one shown place that builds
 * an instance.
 */
public class a_2 implements lib.shared.base.api.AdRequestInfo {
    private a_2() {
    }

    /**
     * Returns the position just past the object rather than its size. The header's low 16 bits
     * must be 20293, and the size comes from a(Parcel, int). For example, 0xffff4f45 read at
     * position 0, followed by 40, gives a start of 8 and an end of 48. An end that wraps below the
     * start through int overflow, or that passes dataSize, is rejected.
     */
    public static int a(Parcel parcel) {
        int readInt = parcel.readInt();
        int size = a(parcel, readInt);
        int dataPosition = parcel.dataPosition();
        // 20293 marks the header of a serialized object
        if ((0xffff & readInt) != 20293) {
            throw new ParcelParseException("Expected object header. Got 0x" + Integer.toHexString(readInt), parcel);
        }
        int i = dataPosition + size;
        if (i < dataPosition || i > parcel.dataSize()) {
            throw new ParcelParseException("Size read is invalid start=" + dataPosition + " end=" + i, parcel);
        }
        return i;
    }

    // The size sits in the upper 16 bits of the header, unless they are all set; then the next int holds it.
    public static int a(Parcel parcel, int i) {
        // For example, 0x00080005 gives size 8 from the high half, while 0xffff0005 makes the size
        // the next int, which moves the read position by another 4 bytes.
        return (i & -65536) != -65536 ? (i >> 16) & 0xffff : parcel.readInt();
    }

    /**
     * A size of 0 is how writers mark a null field, so the creator is never called for it. After
     * the creator runs, the position is forced to start plus size, which skips any bytes the
     * creator left unread.
     */
    public static Parcelable a(Parcel parcel, int i, Parcelable.Creator creator) {
        Parcelable parcelable = null;
        int objectSize = a(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (objectSize != 0) {
            parcelable = (Parcelable) creator.createFromParcel(parcel);
            parcel.setDataPosition(objectSize + dataPosition);
        }
        return parcelable;
    }

    public static c a(o source) {
        // The result is the first of these six constants whose a() equals source.g and whose b()
        // equals source.d. Only when none match is a new c built from c_2.a with source.g,
        // source.d and source.c.
        c[] sizes = new c[]{c.a, c.b, c.c, c.d, c.e, c.f};
        for (int i = 0; i < sizes.length; i++) {
            if (sizes[i].a() == source.g && sizes[i].b() == source.d) {
                return sizes[i];
            }
        }
        return new c(c_2.a(source.g, source.d, source.c));
    }

    /**
     * Grows or shrinks the size step by step until the measured text fits the box while using at
     * least 70% of the width or of the height. getTextBounds measures from the text origin, so
     * bounds.right and bounds.bottom are compared directly with the box. With a box of 100 by 50
     * and size 20 measuring right 60 and bottom 20, both values are under 70 and 35, so the size
     * rises to max(21, 22) = 22.
     */
    public static int fitTextSize(int originTextSize, String str, int desiredWidth, int desiredHeight) {
        int sugSize = originTextSize;
        Paint p = new Paint();
        while (true) {
            Log.d("CaclTextSize", "suggestSize = " + sugSize);
            p.setTextSize((float) sugSize);

            Rect bounds = new Rect();
            p.getTextBounds(str, 0, str.length(), bounds);
            if (bounds.right < desiredWidth && bounds.bottom < desiredHeight) {
                if (bounds.right < ((double) desiredWidth) - (((double) desiredWidth) * 0.3d) && bounds.bottom < ((double) desiredHeight) - (((double) desiredHeight) * 0.3d)) {
                    // Growth is at least one point, so small sizes, where ×1.1 truncates back to
                    // the same int, still move.
                    sugSize = Math.max(sugSize + 1, (int) (((double) sugSize) * 1.1d));
                } else {
                    return sugSize;
                }
            } else {
                // Size 1 is the floor. It is returned even when the text still overflows, which
                // stops the shrink loop from reaching 0 or negative sizes.
                if (sugSize <= 1) {
                    return sugSize;
                }
                // Shrinks by at least one point. For example, 20 becomes min(19, 18) = 18.
                sugSize = Math.min(sugSize - 1, (int) (((double) sugSize) * 0.9d));
            }
        }
    }

    /**
     * Raises the paint's own size by whole points until the measured width, left plus width,
     * reaches desiredWidth. It returns the size truncated to int, and the paint keeps the grown
     * size.
     */
    private static int growToWidth(Paint p, String str, int desiredWidth) {
        Rect bounds;
        int width;
        do {
            bounds = new Rect();
            p.getTextBounds(str, 0, str.length(), bounds);
            width = bounds.left + bounds.width();
            if (width < desiredWidth) {
                p.setTextSize(p.getTextSize() + 1.0f);
                Log.d("get text size2", "width = " + desiredWidth + ", determine width = " + width);
            } else {
                Log.d("get text size2 result", "width = " + desiredWidth + ", determine width = " + width);
                return (int) p.getTextSize();
            }
        } while (width < desiredWidth);
        return (int) p.getTextSize();
    }

    /**
     * The mirror of growToWidth. It lowers the paint's size one point at a time until the width is
     * no more than desiredWidth, then returns the truncated size.
     */
    private static int shrinkToWidth(Paint p, String str, int desiredWidth) {
        Rect bounds;
        int width;
        do {
            bounds = new Rect();
            p.getTextBounds(str, 0, str.length(), bounds);
            width = bounds.left + bounds.width();
            if (width > desiredWidth) {
                p.setTextSize(p.getTextSize() - 1.0f);
                Log.d("get text size2", "width = " + desiredWidth + ", determine width = " + width);
            } else {
                Log.d("get text size2 result", "width = " + desiredWidth + ", determine width = " + width);
                return (int) p.getTextSize();
            }
        } while (width > desiredWidth);
        return (int) p.getTextSize();
    }

    /**
     * info.e is mapped 1 to MALE, 2 to FEMALE and any other value to UNKNOWN. A non-null info.f is
     * copied into a new HashSet, and info.c is used as milliseconds for the Date.
     */
    public static a_2 a(l info) {
        HashSet hashSet = info.f != null ? new HashSet(info.f) : null;
        return new a_2(new Date(info.c), info.e == 1 ? com.google.a.b.MALE : info.e == 2 ? com.google.a.b.FEMALE : com.google.a.b.UNKNOWN, hashSet, info.g, info.l);
    }

    public a_2(Date date, com.google.a.b gender, Set set, boolean flag, Location location) {
    }

    /**
     * Blocks while binding and querying a service, so calls from the main looper are refused up
     * front. The binding from b(Context) is passed straight to a(Context, h), which always unbinds
     * it.
     */
    public static b a(Context context) throws d, e, IOException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
        }
        h connection = b(context);
        return a(context, connection);
    }

    /**
     * Fails with d(9) when the package com.android.vending is not installed. A d thrown by
     * f.b(context) is wrapped in an IOException, and so is a bindService call that returns false.
     */
    private static h b(Context context) throws d, e, IOException {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            try {
                f.b(context);
                h connection = new h();
                Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
                intent.setPackage("com.google.android.gms");
                // Flag 1 is Context.BIND_AUTO_CREATE, so the bound service is created if it is not
                // already running.
                if (context.bindService(intent, connection, 1)) {
                    return connection;
                }
                throw new IOException("Connection failure");
            } catch (d e) {
                throw new IOException(e);
            }
        } catch (PackageManager.NameNotFoundException notFound) {
            throw new d(9);
        }
    }

    private static b a(Context context, h connection) throws IOException {
        try {
            // connection.a() can throw InterruptedException, which the catch below turns into an
            // IOException. The b result is built from the service's a() and a(true) answers in
            // that order.
            eB service = eC.a(connection.a());
            return new b(service.a(), service.a(true));
        } catch (RemoteException e) {
            Log.i("AdvertisingIdClient", "GMS remote exception ", e);
            throw new IOException("Remote exception");
        } catch (InterruptedException interrupted) {
            throw new IOException("Interrupted exception");
        } finally {
            // The unbind sits in finally, so the binding is released after success and after every
            // caught failure. An IllegalArgumentException from the unbind is only logged, so it
            // cannot mask the result or the original exception.
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException unbindFailure) {
                Log.i("AdvertisingIdClient", "getAdvertisingIdInfo unbindService failed.", unbindFailure);
            }
        }
    }

    /**
     * params.l.f chooses the local path, which creates a bk and calls e() on it before returning.
     * On the remote path, any nonzero result from f.a(context) is logged and null is returned.
     * Otherwise a bl is returned, and e() is not called on it here.
     */
    public static bM a(Context context, bn params, bi callback) {
        bj request = null;
        if (params.l.f) {
            a("Fetching ad response from local ad request service.");
            bk localRequest = new bk(context, params, callback);
            request = localRequest;
            localRequest.e();
        } else {
            a("Fetching ad response from remote ad request service.");
            if (f.a(context) != 0) {
                e("Failed to connect to remote ad request service.");
            } else {
                request = new bl(context, params, callback);
            }
        }
        return request;
    }

    public static String a(byte[] bytes) {
        // Flag 0 is Base64.DEFAULT, which gives padded output with line breaks. A null array gives
        // null rather than an empty string.
        return bytes == null ? null : Base64.encodeToString(bytes, 0);
    }

    public static String b(byte[] bytes) {
        // Flag 10 is Base64.URL_SAFE (8) plus Base64.NO_WRAP (2): '-' and '_' replace '+' and '/',
        // and no line breaks are added.
        return bytes == null ? null : Base64.encodeToString(bytes, 10);
    }

    /**
     * A missing key, or a value that is not an array, gives null, while an empty array gives an
     * empty list. Elements are read with getString, and the returned list cannot be modified.
     */
    public static List a(JSONObject object, String key) throws JSONException {
        JSONArray array = object.optJSONArray(key);
        List<String> values = array != null ? new ArrayList(array.length()) : null;
        if (values == null) {
            return null;
        }
        for (int i = 0; i < array.length(); i++) {
            values.add(array.getString(i));
        }
        return Collections.unmodifiableList(values);
    }

    /**
     * App cache files go under the app's cache directory and the database files under its database
     * path with the fixed name shown. DOM storage is turned on, and pinch zoom stays enabled while
     * the on-screen zoom buttons are hidden.
     */
    public static void a(Context context, WebSettings webSettings) {
        webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
        webSettings.setAppCacheMaxSize(0);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
    }

    public static void a(Context context, String sdkVersion, bE response, String adLocationId, boolean refresh, List list) {
        // The refresh flag becomes "1" or "0" before it is substituted into each URL.
        String refreshFlag = refresh ? "1" : "0";
        for (String url : (List<String>) list) {
            String resolved;
            // replaceAll treats each placeholder as a regex and each value as a replacement
            // string, so a '$' or backslash inside a value is read as a group reference or an
            // escape. Every occurrence of each placeholder is replaced.
            resolved = url.replaceAll("@gw_adlocid@", adLocationId).replaceAll("@gw_adnetrefresh@", refreshFlag).replaceAll("@gw_qdata@", response.o.f).replaceAll("@gw_sdkver@", sdkVersion).replaceAll("@gw_sessid@", bH.a).replaceAll("@gw_seqnum@", response.i);
            // When response.l is null, @gw_adnetid@ and @gw_allocid@ stay in the URL as literal
            // text.
            if (response.l != null) {
                resolved = resolved.replaceAll("@gw_adnetid@", response.l.b).replaceAll("@gw_allocid@", response.l.d);
            }
            // Each resolved URL gets its own bX, and e() is called on it at once, one per list
            // entry.
            new bX(context, sdkVersion, resolved).e();
        }
    }

    /**
     * growToWidth first grows the size by whole points until the text is at least size wide, then
     * shrinkToWidth shrinks it until it is no wider. Both steps change paint itself, and the final
     * size fits within size.
     */
    public static void fitTextSize(Paint paint, String text, int size) {
        paint.setTextSize(growToWidth(paint, text, size));
        paint.setTextSize(shrinkToWidth(paint, text, size));
    }

    /**
     * Opens an object by writing the extended header 0xffff0000|20293 and a placeholder size of 0.
     * It returns the position after them, which must later be passed to s(Parcel, int) so the size
     * is filled in.
     */
    public static int b(Parcel parcel) {
        return t(parcel, 20293);
    }

    public static void a(Parcel parcel, int i, int value) {
        // Fixed-size fields use the short header. For example, id 3 holding an int is written as
        // 0x00040003, followed by the value.
        c(parcel, i, 4);
        parcel.writeInt(value);
    }

    public static void a(Parcel parcel, int i, long value) {
        c(parcel, i, 8);
        parcel.writeLong(value);
    }

    public static void a(Parcel parcel, int i, Bundle bundle, boolean writeNull) {
        // Variable-size fields all follow one pattern: t writes an extended header with a
        // placeholder size, the value is written, and u goes back and records the byte count. The
        // null branch here writes nothing.
        if (bundle != null) {
            int start = t(parcel, i);
            parcel.writeBundle(bundle);
            u(parcel, start);
        }
    }

    public static void a(Parcel parcel, int i, IBinder binder, boolean writeNull) {
        if (binder != null) {
            int start = t(parcel, i);
            parcel.writeStrongBinder(binder);
            u(parcel, start);
        }
    }

    public static void a(Parcel parcel, int i, Parcel source, boolean writeNull) {
        if (source != null) {
            int start = t(parcel, i);
            parcel.appendFrom(source, 0, source.dataSize());
            u(parcel, start);
        }
    }

    /**
     * When parcelable is null and writeNull is true, a header with size 0 is written, and the
     * readers turn that into null. With writeNull false, the field is left out entirely.
     */
    public static void a(Parcel parcel, int i, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable != null) {
            int start = t(parcel, i);
            parcelable.writeToParcel(parcel, flags);
            u(parcel, start);
        } else if (writeNull) {
            c(parcel, i, 0);
        }
    }

    public static void a(Parcel parcel, int i, String str, boolean writeNull) {
        if (str != null) {
            int start = t(parcel, i);
            parcel.writeString(str);
            u(parcel, start);
        } else if (writeNull) {
            c(parcel, i, 0);
        }
    }

    public static void a(Parcel parcel, int i, List list, boolean writeNull) {
        if (list != null) {
            int start = t(parcel, i);
            parcel.writeStringList(list);
            u(parcel, start);
        }
    }

    public static void a(Parcel parcel, int i, boolean value) {
        // A boolean is stored as a 4-byte int, 1 or 0, and read back by c(Parcel, int) as nonzero
        // meaning true.
        int flag = 1;
        c(parcel, i, 4);
        if (!value) {
            flag = 0;
        }
        parcel.writeInt(flag);
    }

    public static void a(Parcel parcel, int i, byte[] bytes, boolean writeNull) {
        if (bytes != null) {
            int start = t(parcel, i);
            parcel.writeByteArray(bytes);
            u(parcel, start);
        }
    }

    /**
     * The layout is the element count, followed by each element either as a single 0 for null or
     * as a length-prefixed body written by the private a(Parcel, Parcelable, int).
     */
    public static void a(Parcel parcel, int i, Parcelable[] parcelables, int flags, boolean writeNull) {
        if (parcelables != null) {
            int start = t(parcel, i);
            int length = parcelables.length;
            parcel.writeInt(length);
            for (int index = 0; index < length; index++) {
                Parcelable parcelable = parcelables[index];
                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    a(parcel, parcelable, flags);
                }
            }
            u(parcel, start);
        }
    }

    public static void a(Parcel parcel, int i, String[] strings, boolean writeNull) {
        if (strings != null) {
            int start = t(parcel, i);
            parcel.writeStringArray(strings);
            u(parcel, start);
        }
    }

    /**
     * Same element layout as the array writer. Flags are always 0 here, and a null list writes a
     * size-0 header only when writeNull is true.
     */
    public static void b(Parcel parcel, int i, List list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                c(parcel, i, 0);
            }
            return;
        }
        int start = t(parcel, i);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                a(parcel, parcelable, 0);
            }
        }
        u(parcel, start);
    }

    // Writes the parcelable behind a length prefix that is filled in afterwards.
    private static void a(Parcel parcel, Parcelable parcelable, int flags) {
        int dataPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        // Going back overwrites the placeholder 1 with the body length. For example, a body from
        // 24 to 40 gives 16, and the position then returns to 40 so that writing continues after
        // the body.
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Sizes of 65535 or more cannot fit in the high half, because 0xffff there means the size
     * follows, so they use two ints. For example, id 2 with size 8 gives 0x00080002, while size
     * 70000 gives 0xffff0002 followed by 70000.
     */
    private static void c(Parcel parcel, int i, int size) {
        if (size >= 65535) {
            parcel.writeInt(0xffff0000 | i);
            parcel.writeInt(size);
            return;
        }
        parcel.writeInt(i | (size << 16));
    }

    /**
     * Always uses the two-int form, so u can later patch in a size of any length. The returned
     * position is where the field's body starts.
     */
    private static int t(Parcel parcel, int i) {
        parcel.writeInt(0xffff0000 | i);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Writes the size into the placeholder 4 bytes before the body start, then restores the
     * position. For example, a body started at 8 that has reached 28 stores 20 at position 4.
     */
    private static void u(Parcel parcel, int i) {
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Closes an object opened by b(Parcel), using the start position that b returned.
     */
    public static void s(Parcel parcel, int i) {
        u(parcel, i);
    }

    public static void a(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("null reference");
        }
    }

    /**
     * When getSimpleName is empty, as for anonymous classes, it uses the text after the last '.'
     * (char 46) of the full name. The name is followed by '{' and the identity hash in hex.
     */
    public static void a(Object obj, StringBuilder stringBuilder) {
        if (obj == null) {
            stringBuilder.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        if (simpleName == null || simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        stringBuilder.append(simpleName).append('{').append(Integer.toHexString(System.identityHashCode(obj)));
    }

    public static void a(String message) {
        // a(int) decides whether each message is printed, using the log level named here.
        if (a(Log.DEBUG)) {
            Log.d("Ads", message);
        }
    }

    public static void a(String message, Throwable t) {
        if (a(Log.ERROR)) {
            Log.e("Ads", message, t);
        }
    }

    public static void b(String message) {
        if (a(Log.ERROR)) {
            Log.e("Ads", message);
        }
    }

    public static void b(String message, Throwable t) {
        if (a(Log.WARN)) {
            Log.w("Ads", message, t);
        }
    }

    public static void e(String message) {
        if (a(Log.WARN)) {
            Log.w("Ads", message);
        }
    }

    /**
     * Writes a JSON-style object with every value quoted or written as null. Keys and values are
     * appended as they are, so quotes inside them are not escaped. Entries come out in HashMap
     * iteration order, with commas written only between entries.
     */
    public static void a(StringBuilder stringBuilder, HashMap hashMap) {
        stringBuilder.append("{");
        boolean first = true;
        for (String key : (Set<String>) hashMap.keySet()) {
            if (!first) {
                stringBuilder.append(",");
            } else {
                first = false;
            }
            String value = (String) hashMap.get(key);
            stringBuilder.append("\"").append(key).append("\":");
            if (value == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append("\"").append(value).append("\"");
            }
        }
        stringBuilder.append("}");
    }

    /**
     * These joiners write comma-separated values without brackets, so an empty array adds nothing.
     */
    public static void a(StringBuilder builder, double[] values) {
        int count = values.length;
        for (int index = 0; index < count; index++) {
            if (index != 0) {
                builder.append(",");
            }
            builder.append(Double.toString(values[index]));
        }
    }

    public static void a(StringBuilder builder, float[] values) {
        int count = values.length;
        for (int index = 0; index < count; index++) {
            if (index != 0) {
                builder.append(",");
            }
            builder.append(Float.toString(values[index]));
        }
    }

    public static void a(StringBuilder builder, long[] values) {
        int count = values.length;
        for (int index = 0; index < count; index++) {
            if (index != 0) {
                builder.append(",");
            }
            builder.append(Long.toString(values[index]));
        }
    }

    public static void a(StringBuilder builder, Object[] values) {
        int length = values.length;
        for (int i = 0; i < length; i++) {
            if (i != 0) {
                builder.append(",");
            }
            // A null element makes toString throw a NullPointerException, since no null check is
            // done here.
            builder.append(values[i].toString());
        }
    }

    public static void a(StringBuilder stringBuilder, String[] strArray) {
        int length = strArray.length;
        for (int i = 0; i < length; i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            // Each string is wrapped in double quotes, and a null element appears as "null" inside
            // the quotes.
            stringBuilder.append("\"").append(strArray[i]).append("\"");
        }
    }

    public static void a(StringBuilder builder, boolean[] values) {
        int count = values.length;
        for (int index = 0; index < count; index++) {
            if (index != 0) {
                builder.append(",");
            }
            builder.append(Boolean.toString(values[index]));
        }
    }

    /**
     * Throws IllegalStateException with no message when the assertion is false.
     */
    public static void a(boolean assertion) {
        if (!assertion) {
            throw new IllegalStateException();
        }
    }

    public static void a(boolean flag, Object obj) {
        if (!flag) {
            // String.valueOf turns a null obj into the message "null" instead of failing.
            throw new IllegalStateException(String.valueOf(obj));
        }
    }

    /**
     * True when the running platform's API level is at least i. The public wrappers below pass
     * levels 11, 12, 13, 16 and 17.
     */
    private static boolean d(int i) {
        return Build.VERSION.SDK_INT >= i;
    }


    public static boolean b() {
        return d(12);
    }

    public static boolean c() {
        return d(13);
    }

    public static boolean a() {
        return d(11);
    }

    public static boolean e() {
        return d(17);
    }

    public static boolean d() {
        return d(16);
    }

    public static boolean a(int i) {
        // Levels 5 (WARN) and above always pass. Lower levels pass only when Log.isLoggable allows
        // them for the "Ads" tag, except level 2 (VERBOSE), which is refused in every case.
        return (i >= 5 || Log.isLoggable("Ads", i)) && i != 2;
    }

    /**
     * Builds a VIEW intent: intentData.d is the URI, e is an optional MIME type, f is an optional
     * package, and g is an optional "package/class" component. Any missing URL, unparsable
     * component or missing activity returns false, and callback.q() runs only after startActivity
     * succeeds.
     */
    public static boolean a(Context context, aw intentData, aJ callback) {
        if (intentData == null) {
            e("No intent data for launcher overlay.");
            return false;
        }
        Intent intent = new Intent();
        if (TextUtils.isEmpty(intentData.d)) {
            e("Open GMSG did not contain a URL.");
            return false;
        }
        if (TextUtils.isEmpty(intentData.e)) {
            intent.setData(Uri.parse(intentData.d));
        } else {
            intent.setDataAndType(Uri.parse(intentData.d), intentData.e);
        }
        intent.setAction("android.intent.action.VIEW");
        if (!TextUtils.isEmpty(intentData.f)) {
            intent.setPackage(intentData.f);
        }
        if (!TextUtils.isEmpty(intentData.g)) {
            // The limit of 2 keeps any later slashes in the class part. For example, "a/b/c"
            // splits into "a" and "b/c", while "abc" gives one part and is rejected.
            String[] split = intentData.g.split("/", 2);
            if (split.length < 2) {
                e("Could not parse component name from open GMSG: " + intentData.g);
                return false;
            }
            intent.setClassName(split[0], split[1]);
        }
        try {
            d("Launching an intent: " + intent);
            context.startActivity(intent);
            callback.q();
            return true;
        } catch (ActivityNotFoundException e) {
            e(e.getMessage());
            return false;
        }
    }

    public static void c(String message) {
        // 4 is Log.INFO, which a(int) passes only when Log.isLoggable allows it.
        if (a(4)) {
            Log.i("Ads", message);
        }
    }

    public static void d(String str) {
        if (a(Log.VERBOSE)) {
            Log.v("Ads", str);
        }
    }

    // Returns true with a chance of one in the given total.
    public static boolean oneIn(int total) {
        // nextInt throws IllegalArgumentException when total is 0 or negative. A total of 1 always
        // returns true, and a total of 4 returns true when the draw is 0 out of 0 to 3.
        int result = new Random().nextInt(total);
        Log.d("PetCapture", "total = " + total + ", result = " + result);
        return result == 0;
    }

    public static int petIndex(String str) {
        // petIndex, petMonster and petCode share one ordered table of 36 codes, so changing a code
        // means changing all three. Unknown codes give 0 here and null in petMonster, and petCode
        // gives "1_1" for ids outside 1 to 36. str must not be null.
        return str.equals("1_1") ? 1
                    : str.equals("1_21") ? 2
                    : str.equals("1_33") ? 3
                    : str.equals("1_44") ? 4
                    : str.equals("1_54") ? 5
                    : str.equals("1_64") ? 6
                    : str.equals("2_1") ? 7
                    : str.equals("2_21") ? 8
                    : str.equals("2_32") ? 9
                    : str.equals("2_43") ? 10
                    : str.equals("2_53") ? 11
                    : str.equals("2_63") ? 12
                    : str.equals("3_1") ? 13
                    : str.equals("3_21") ? 14
                    : str.equals("3_32") ? 15
                    : str.equals("3_43") ? 16
                    : str.equals("3_53") ? 17
                    : str.equals("3_63") ? 18
                    : str.equals("4_1") ? 19
                    : str.equals("4_21") ? 20
                    : str.equals("4_32") ? 21
                    : str.equals("4_43") ? 22
                    : str.equals("4_53") ? 23
                    : str.equals("4_63") ? 24
                    : str.equals("5_1") ? 25
                    : str.equals("5_21") ? 26
                    : str.equals("5_32") ? 27
                    : str.equals("5_43") ? 28
                    : str.equals("5_53") ? 29
                    : str.equals("5_63") ? 30
                    : str.equals("6_1") ? 31
                    : str.equals("6_21") ? 32
                    : str.equals("6_32") ? 33
                    : str.equals("6_43") ? 34
                    : str.equals("6_53") ? 35
                    : str.equals("6_63") ? 36
         : 0;
    }

    /**
     * Each matching code builds a new Monster subclass instance, so two calls with the same code
     * give distinct objects.
     */
    public static com.misatix.dragons.Monster petMonster(String str) {
        return str.equals("1_1") ? new Monster1_1()
                : str.equals("1_21") ? new com.misatix.dragons.Monster1_21()
                : str.equals("1_33") ? new Monster1_33()
                : str.equals("1_44") ? new Monster1_44()
                : str.equals("1_54") ? new Monster1_54()
                : str.equals("1_64") ? new Monster1_64()
                : str.equals("2_1") ? new Monster2_1()
                : str.equals("2_21") ? new Monster2_21()
                : str.equals("2_32") ? new Monster2_32()
                : str.equals("2_43") ? new Monster2_43()
                : str.equals("2_53") ? new Monster2_53()
                : str.equals("2_63") ? new Monster2_63()
                : str.equals("3_1") ? new Monster3_1()
                : str.equals("3_21") ? new Monster3_21()
                : str.equals("3_32") ? new Monster3_32()
                : str.equals("3_43") ? new Monster3_43()
                : str.equals("3_53") ? new Monster3_53()
                : str.equals("3_63") ? new Monster3_63()
                : str.equals("4_1") ? new Monster4_1()
                : str.equals("4_21") ? new Monster4_21()
                : str.equals("4_32") ? new Monster4_32()
                : str.equals("4_43") ? new Monster4_43()
                : str.equals("4_53") ? new Monster4_53()
                : str.equals("4_63") ? new com.misatix.dragons.Monster4_63()
                : str.equals("5_1") ? new Monster5_1()
                : str.equals("5_21") ? new Monster5_21()
                : str.equals("5_32") ? new Monster5_32()
                : str.equals("5_43") ? new Monster5_43()
                : str.equals("5_53") ? new Monster5_53()
                : str.equals("5_63") ? new Monster5_63()
                : str.equals("6_1") ? new Monster6_1()
                : str.equals("6_21") ? new Monster6_21()
                : str.equals("6_32") ? new Monster6_32()
                : str.equals("6_43") ? new com.misatix.dragons.Monster6_43()
                : str.equals("6_53") ? new Monster6_53()
                : str.equals("6_63") ? new Monster6_63()
                : null;
    }

    public static String petCode(int i) {
        // For example, 8 gives "2_21", and petIndex("2_21") gives 8 back, while 0 or 37 fall
        // through to "1_1".
        return i == 1 ? "1_1"
                : i == 2 ? "1_21"
                : i == 3 ? "1_33"
                : i == 4 ? "1_44"
                : i == 5 ? "1_54"
                : i == 6 ? "1_64"
                : i == 7 ? "2_1"
                : i == 8 ? "2_21"
                : i == 9 ? "2_32"
                : i == 10 ? "2_43"
                : i == 11 ? "2_53"
                : i == 12 ? "2_63"
                : i == 13 ? "3_1"
                : i == 14 ? "3_21"
                : i == 15 ? "3_32"
                : i == 16 ? "3_43"
                : i == 17 ? "3_53"
                : i == 18 ? "3_63"
                : i == 19 ? "4_1"
                : i == 20 ? "4_21"
                : i == 21 ? "4_32"
                : i == 22 ? "4_43"
                : i == 23 ? "4_53"
                : i == 24 ? "4_63"
                : i == 25 ? "5_1"
                : i == 26 ? "5_21"
                : i == 27 ? "5_32"
                : i == 28 ? "5_43"
                : i == 29 ? "5_53"
                : i == 30 ? "5_63"
                : i == 31 ? "6_1"
                : i == 32 ? "6_21"
                : i == 33 ? "6_32"
                : i == 34 ? "6_43"
                : i == 35 ? "6_53"
                : i == 36 ? "6_63"
         : "1_1";
    }

    // Picks one of the drawable resources at random.
    public static int randomMonsterImage() {
        Random random;
        random = new Random();
        // nextInt(27) + 1 ranges from 1 to 27. Draws 1 and 27 both reach the default branch and
        // return the same id, while 2 to 26 each return their own.
        switch (random.nextInt(27) + 1) {
            case 1:
            default:
                return 2130837829;

            case 2:
                return 2130837845;
            case 3:
                return 2130837847;
            case 4:
                return 2130837849;
            case 5:
                return 2130837851;
            case 6:
                return 2130837853;
            case 7:
                return 2130837855;
            case 8:
                return 2130837857;
            case 9:
                return 2130837859;
            case 10:
                return 2130837810;
            case 11:
                return 2130837812;
            case 12:
                return 2130837814;
            case 13:
                return 2130837816;
            case 14:
                return 2130837818;
            case 15:
                return 2130837820;
            case 16:
                return 2130837822;
            case 17:
                return 2130837824;
            case 18:
                return 2130837826;
            case 19:
                return 2130837828;
            case 20:
                return 2130837832;
            case 21:
                return 2130837834;
            case 22:
                return 2130837836;
            case 23:
                return 2130837838;
            case 24:
                return 2130837840;
            case 25:
                return 2130837842;
            case 26:
                return 2130837844;
        }
    }

    /**
     * Skips a field the caller does not use by moving past its size. This works for both header
     * forms, since a(Parcel, int) has already read any extended size int.
     */
    public static void b(Parcel parcel, int i) {
        parcel.setDataPosition(a(parcel, i) + parcel.dataPosition());
    }

    /**
     * Rejects a fixed-size field whose recorded size differs from the expected size. For example,
     * a long field written with size 4 fails here instead of being read wrongly.
     */
    private static void b(Parcel parcel, int i, int expected) {
        int objectSize = a(parcel, i);
        if (objectSize != expected) {
            throw new ParcelParseException("Expected size " + expected + " got " + objectSize + " (0x" + Integer.toHexString(objectSize) + ")", parcel);
        }
    }

    /**
     * Any nonzero int reads as true, matching the 1 or 0 written by the boolean writer.
     */
    public static boolean c(Parcel parcel, int i) {
        b(parcel, i, 4);
        return parcel.readInt() != 0;
    }

    /**
     * A size-0 field is null. Otherwise the bytes are read as a two's-complement big-endian value,
     * and the position jumps to the field's end.
     */
    public static BigInteger f(Parcel parcel, int i) {
        int objectSize = a(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (objectSize == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        parcel.setDataPosition(objectSize + dataPosition);
        return new BigInteger(createByteArray);
    }

    /**
     * The int, long, float and double readers each check the exact size first, 4 or 8 bytes, then
     * read the value without skipping.
     */
    public static int d(Parcel parcel, int i) {
        b(parcel, i, 4);
        return parcel.readInt();
    }

    public static long e(Parcel parcel, int i) {
        b(parcel, i, 8);
        return parcel.readLong();
    }

    public static float g(Parcel parcel, int i) {
        b(parcel, i, 4);
        return parcel.readFloat();
    }

    public static double h(Parcel parcel, int i) {
        b(parcel, i, 8);
        return parcel.readDouble();
    }

    /**
     * The body is the unscaled value's bytes followed by an int scale. For example, the bytes of
     * 12345 with scale 2 give 123.45.
     */
    public static BigDecimal i(Parcel parcel, int i) {
        int objectSize = a(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (objectSize == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        int scale = parcel.readInt();
        parcel.setDataPosition(objectSize + dataPosition);
        return new BigDecimal(new BigInteger(createByteArray), scale);
    }

    /**
     * The body is a count, then one pair of bytes and scale for each element. Jumping to the
     * recorded end afterwards keeps later fields aligned even if the body holds extra bytes.
     */
    public static BigDecimal[] n(Parcel parcel, int i) {
        int objectSize = a(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (objectSize == 0) {
            return null;
        }
        int count = parcel.readInt();
        BigDecimal[] decimals = new BigDecimal[count];
        for (int index = 0; index < count; index++) {
            byte[] bytes = parcel.createByteArray();
            int scale = parcel.readInt();
            decimals[index] = new BigDecimal(new BigInteger(bytes), scale);
        }
        parcel.setDataPosition(dataPosition + objectSize);
        return decimals;
    }

    /**
     * The same null-on-size-0, read, then jump-to-end pattern is used by the string, binder,
     * bundle, byte-array, typed-array, list and string-array readers below.
     */
    public static String j(Parcel parcel, int i) {
        int objectSize = a(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (objectSize == 0) {
            return null;
        }
        String readString = parcel.readString();
        parcel.setDataPosition(objectSize + dataPosition);
        return readString;
    }

    public static IBinder k(Parcel parcel, int i) {
        int objectSize = a(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (objectSize == 0) {
            return null;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        parcel.setDataPosition(objectSize + dataPosition);
        return readStrongBinder;
    }

    public static Bundle l(Parcel parcel, int i) {
        int objectSize = a(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (objectSize == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(objectSize + dataPosition);
        return readBundle;
    }

    public static byte[] m(Parcel parcel, int i) {
        int objectSize = a(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (objectSize == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        parcel.setDataPosition(objectSize + dataPosition);
        return createByteArray;
    }

    public static Object[] b(Parcel parcel, int i, Parcelable.Creator creator) {
        int objectSize = a(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (objectSize == 0) {
            return null;
        }
        Object[] createTypedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(objectSize + dataPosition);
        return createTypedArray;
    }

    public static ArrayList c(Parcel parcel, int i, Parcelable.Creator creator) {
        int objectSize = a(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (objectSize == 0) {
            return null;
        }
        ArrayList createTypedArrayList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(objectSize + dataPosition);
        return createTypedArrayList;
    }

    public static String[] o(Parcel parcel, int i) {
        int objectSize = a(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (objectSize == 0) {
            return null;
        }
        String[] createStringArray = parcel.createStringArray();
        parcel.setDataPosition(objectSize + dataPosition);
        return createStringArray;
    }

    public static ArrayList p(Parcel parcel, int i) {
        int objectSize = a(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (objectSize == 0) {
            return null;
        }
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        parcel.setDataPosition(objectSize + dataPosition);
        return createStringArrayList;
    }

    /**
     * Copies the field's raw bytes into a newly obtained Parcel without parsing them. The source
     * position is then moved past the field, since appendFrom does not move it.
     */
    public static Parcel q(Parcel parcel, int i) {
        int objectSize = a(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (objectSize == 0) {
            return null;
        }
        Parcel obtain = Parcel.obtain();
        obtain.appendFrom(parcel, dataPosition, objectSize);
        parcel.setDataPosition(dataPosition + objectSize);
        return obtain;
    }

    /**
     * Mirrors the length-prefixed element layout. Each element is a length, where 0 means null, or
     * a length followed by that many raw bytes copied into its own new Parcel.
     */
    public static Parcel[] r(Parcel parcel, int i) {
        int objectSize = a(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (objectSize == 0) {
            return null;
        }
        int count = parcel.readInt();
        Parcel[] parcelArr = new Parcel[count];
        for (int index = 0; index < count; index++) {
            int length = parcel.readInt();
            if (length != 0) {
                int start = parcel.dataPosition();
                Parcel obtain = Parcel.obtain();
                obtain.appendFrom(parcel, start, length);
                parcelArr[index] = obtain;
                parcel.setDataPosition(start + length);
            } else {
                parcelArr[index] = null;
            }
        }
        parcel.setDataPosition(dataPosition + objectSize);
        return parcelArr;
    }

}
