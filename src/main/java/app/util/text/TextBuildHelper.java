/*
 * Static helpers that append values to a caller's StringBuilder or StringBuffer, run Kotlin null
 * checks before creating objects, attach colored spans, fill request parameters, set view contents
 * and send messages to loggers. Many of the append helpers write into the caller's builder and
 * return its whole contents, so the builder stays changed and keeps any text it held before. The
 * Intrinsics checks throw as soon as a checked argument is null, before any object is created. The
 * class has no fields, so the helpers share no state except the objects passed to them.
 */
package app.util.text;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.error.ErrorCode;
import com.alibaba.sdk.android.error.ErrorDefine;
import com.baidu.platform.comjni.map.basemap.NABaseMap;
import com.contrarywind.view.WheelView;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.secure.android.common.encrypt.utils.b;
import com.meizu.cloud.pushinternal.DebugLogger;
import com.mitara.slms.bean.DCData;
import com.mitara.slms.bean.PullChoose;
import com.mitara.slms.ui.order.workOrder.serviceReport.ServiceReportActivity;
import com.mitara.view.select.SelectView;
import com.tencent.bugly.proguard.k;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.debug.UMLogUtils;
import com.vivo.push.util.p;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import com.mitara.base.ext.CommonUtils;
import http.request.delete.DeleteRequest;
import http.request.post.PostRequest;
import http.request.post.PostService;
import http.request.put.PutRequest;
import http.request.upload.UploadRequest;
import app.net.http.ApiEndpoint;
import app.user.session.UserInfoStore;
import app.network.style.DcStyle;
import app.image2.SpannableKt;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper methods for building text and some simple functionality
 */
public class TextBuildHelper {

    /**
     * Writes the request URL and then `append`. The returned string includes whatever the builder
     * already held, for example "pre" + "/a" + "?x" gives "pre/a?x".
     */
    public static String appendFieldAndText(PostRequest request, StringBuilder sb, String append) {
        sb.append(request.getUrl()).append(append);
        return sb.toString();
    }

    /**
     * Subtracts before scaling, so offset is in input units and bias in output units: value 10,
     * offset 2, scale 3, bias 1 gives (10 - 2) * 3 + 1 = 25.
     */
    public static float scaleAndShift(float value, float offset, float scale, float bias) {
        return (value - offset) * scale + bias;
    }

    /**
     * Only `context` is null-checked, with `contextName` as the label. The Intent is built from
     * `source` and `clazz` and carries one String extra under `key`.
     */
    public static Intent createIntentWithExtra(Context context, String contextName, Context source, Class<?> clazz, String key, String value) {
        Intrinsics.checkNotNullParameter(context, contextName);
        Intent intent = new Intent(source, clazz);
        intent.putExtra(key, value);
        return intent;
    }

    /**
     * Each value is checked with its paired name, in order, and the first null throws. The values
     * are not stored, and MMKV must already be initialized for defaultMMKV to return an instance.
     */
    public static MMKV getMmkvInstance(String value1, String name1, String value2, String name2, String value3, String name3, String value4, String name4) {
        Intrinsics.checkNotNullParameter(value1, name1);
        Intrinsics.checkNotNullParameter(value2, name2);
        Intrinsics.checkNotNullParameter(value3, name3);
        Intrinsics.checkNotNullParameter(value4, name4);
        return MMKV.defaultMMKV();
    }

    /**
     * The check throws when checkBox is null, so isChecked is never reached on null. The primitive
     * result is boxed into a Boolean.
     */
    public static Boolean isCheckBoxChecked(CheckBox checkBox, String name) {
        Intrinsics.checkNotNullExpressionValue(checkBox, name);
        return checkBox.isChecked();
    }

    public static String getEditTextValue(EditText editText, String name) {
        Intrinsics.checkNotNullExpressionValue(editText, name);
        return editText.getText().toString();
    }

    /**
     * Counts from 1 at the end, so with a list of three, fromEnd 1 returns index 2 and fromEnd 3
     * returns index 0. A fromEnd of 0 or above the size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(List<?> list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }

    /**
     * Appends the RecyclerView's exceptionLabel text and returns the builder's whole contents.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    /**
     * Uses the same URL-then-text pattern for a DeleteRequest. Only getUrl and `append` are
     * written.
     */
    public static String appendItemFieldAndText(DeleteRequest request, StringBuilder sb, String append) {
        sb.append(request.getUrl()).append(append);
        return sb.toString();
    }

    /**
     * Uses the same URL-then-text pattern for an UploadRequest.
     */
    public static String appendMapValueAndText(UploadRequest request, StringBuilder sb, String append) {
        sb.append(request.getUrl()).append(append);
        return sb.toString();
    }

    /**
     * Uses the same URL-then-text pattern for a PutRequest.
     */
    public static String appendListValueAndText(PutRequest request, StringBuilder sb, String append) {
        sb.append(request.getUrl()).append(append);
        return sb.toString();
    }

    /**
     * The StringBuffer form of appendSourceValue. The result is checked non-null under the label
     * `name` before it is returned.
     */
    public static String appendBufferAndCheck(ApiEndpoint ep, StringBuffer sb, String name) {
        sb.append(ep.getPath());
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, name);
        return result;
    }

    public static String appendSourceValue(ApiEndpoint ep, StringBuilder sb) {
        sb.append(ep.getPath());
        return sb.toString();
    }

    /**
     * Resolves colorRes through CommonUtils.getColor, passes the text, color, range and priority
     * to buildColoredText, then appends the result. append returns ssb itself, so the caller's
     * builder now holds the span.
     */
    public static SpannableStringBuilder appendColoredSpan(int colorRes, String text, int start, int end, int spanPriority, SpannableStringBuilder ssb) {
        int color = CommonUtils.getColor(colorRes);
        CharSequence spannable = SpannableKt.buildColoredText(text, color, start, end, spanPriority);
        return ssb.append(spannable);
    }

    /**
     * Writes the simple name on both sides of sep1: String.class with "(" and ")" gives
     * "String(String)".
     */
    public static String appendSimpleNameTwice(Class<?> clazz, StringBuilder sb, String sep1, String sep2) {
        sb.append(clazz.getSimpleName());
        sb.append(sep1);
        sb.append(clazz.getSimpleName());
        sb.append(sep2);
        return sb.toString();
    }

    /**
     * String concatenation renders a null prefix as "null", so (null, 5) gives "null5".
     */
    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatStringIntString(String prefix, int num, String suffix) {
        return prefix + num + suffix;
    }

    /**
     * Returns the tail from beginIndex: ("report", 2) gives "port", and beginIndex equal to the
     * length gives an empty string. A negative index or one past the length throws
     * StringIndexOutOfBoundsException.
     */
    public static String substringFromAndCheck(String text, int beginIndex, String name) {
        String result = text.substring(beginIndex, text.length());
        Intrinsics.checkNotNullExpressionValue(result, name);
        return result;
    }

    /**
     * ("w=", 3, ",h=", 4) gives "w=3,h=4".
     */
    public static String concatStringIntStringInt(String first, int a, String second, int b) {
        return first + a + second + b;
    }

    /**
     * The TextView is only null-checked. The new builder is empty and is not attached to the view.
     */
    public static SpannableStringBuilder createEmptySpannable(TextView textView, String name) {
        Intrinsics.checkNotNullExpressionValue(textView, name);
        return new SpannableStringBuilder();
    }

    public static String concatStringLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatStringIntStringIntString(String first, int a, String second, int b, String third) {
        return first + a + second + b + third;
    }

    /**
     * The long is written in decimal between the two strings: ("id=", 42L, ";") gives "id=42;".
     */
    public static String concatLongWrapped(String digits, long value, String suffix) {
        return digits + value + suffix;
    }

    /**
     * The boolean is written as the word "true" or "false", followed by suffix.
     */
    public static String appendBooleanAndText(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * A null uri becomes "null". Otherwise Uri.toString supplies the text.
     */
    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static ArrayList<?> createEmptyArrayList(View view, String name) {
        Intrinsics.checkNotNullParameter(view, name);
        return new ArrayList<>();
    }

    public static String concatTwoStrings(String prefix, String digits) {
        return prefix + digits;
    }

    /**
     * The fragment is rendered through its toString, or as "null".
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatThreeStrings(String prefix, String digits, String suffix) {
        return prefix + digits + suffix;
    }

    public static String concatFiveStrings(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concatFourStrings(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * Appends what UMLogUtils.makeUrl returns for path, then returns the whole builder.
     */
    public static String appendUmengUrl(String path, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(path));
        return sb.toString();
    }

    public static SpannableStringBuilder createSpannableWithText(TextView textView, String name, String text) {
        Intrinsics.checkNotNullExpressionValue(textView, name);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        return builder;
    }

    /**
     * The StringBuffer(String) constructor throws NullPointerException for a null text, unlike
     * createStringBuffer, which appends "null".
     */
    public static StringBuffer createStringBufferWithText(TextView textView, String name, String text) {
        Intrinsics.checkNotNullExpressionValue(textView, name);
        return new StringBuffer(text);
    }

    /**
     * Uses append rather than the String constructor, so a null text becomes "null" instead of
     * throwing.
     */
    public static StringBuilder createStringBuilderWithText(LinearLayout linearLayout, String name, String text) {
        Intrinsics.checkNotNullExpressionValue(linearLayout, name);
        return new StringBuilder().append(text);
    }

    /**
     * The char is appended as a character, not as its code: (5, '%') gives "5%".
     */
    public static String appendIntAndChar(StringBuilder sb, int value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendIntAndString(StringBuilder sb, int value, String append) {
        sb.append(value);
        sb.append(append);
        return sb.toString();
    }

    public static String appendLongAndString(StringBuilder sb, long value, String append) {
        sb.append(value);
        sb.append(append);
        return sb.toString();
    }

    /**
     * append(Object) uses String.valueOf, so a null obj is written as "null".
     */
    public static String appendObjectAndString(StringBuilder sb, Object obj, String append) {
        sb.append(obj);
        sb.append(append);
        return sb.toString();
    }

    /**
     * The chars are appended one at a time, so they stay characters and are never summed as ints:
     * ("x", ':', ' ') gives "x: ".
     */
    public static String appendStringAndChars(StringBuilder sb, String str, char first, char second) {
        sb.append(str);
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    /**
     * The list is written through its toString, for example "[a, b]" followed by append.
     */
    public static String appendListAndString(StringBuilder sb, List<?> list, String append) {
        sb.append(list);
        sb.append(append);
        return sb.toString();
    }

    /**
     * Sets the code first, then the message and solution, and only then builds the ErrorCode.
     */
    public static ErrorCode buildSdkError(ErrorDefine errorDefine, String code, String msg, String solution) {
        return errorDefine.defineSdkError(code).msg(msg).solution(solution).build();
    }

    /**
     * obj goes through CommonUtils.checkObject before the buffer is created, so str is appended
     * only if that call returns normally.
     */
    public static StringBuffer createStringBufferChecked(Object obj, String str) {
        CommonUtils.checkObject(obj);
        return new StringBuffer().append(str);
    }

    public static StringBuffer createStringBuffer(String text) {
        return new StringBuffer().append(text);
    }

    public static StringBuffer createEmptyStringBuffer(TextView textView, String name) {
        Intrinsics.checkNotNullExpressionValue(textView, name);
        return new StringBuffer();
    }

    public static StringBuilder createStringBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * The String constructor throws on a null first, while a null second is appended as "null".
     */
    public static StringBuilder newStringBuilderFrom(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder buildTwoStrings(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder buildThreeStrings(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder buildFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Wraps the tag in an AtProtobuf property before building, so the descriptor carries that
     * protobuf field number.
     */
    public static FieldDescriptor buildFieldDescriptor(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    public static String concatType(String msg, Type type) {
        return msg + type;
    }

    /**
     * The sum is taken in int arithmetic before appending: 3 and 4 write "7", and
     * Integer.MAX_VALUE plus 1 wraps to Integer.MIN_VALUE.
     */
    public static void appendSumAndText(int first, int second, StringBuilder sb, String append) {
        sb.append(first + second);
        sb.append(append);
    }

    /**
     * Works like appendColoredSpan but returns nothing, so the caller reads the span from its own
     * ssb.
     */
    public static void appendSpanToBuilder(int colorRes, String text, int start, int end, int flags, SpannableStringBuilder ssb) {
        int color = CommonUtils.getColor(colorRes);
        CharSequence spannable = SpannableKt.buildColoredText(text, color, start, end, flags);
        ssb.append(spannable);
    }

    /**
     * Passes the date as epoch milliseconds next to the label, and a null date throws before
     * setText.
     */
    public static void setSelectTime(Date date, SelectView selectView, String selectTime) {
        selectView.setText(selectTime, date.getTime());
    }

    /**
     * ssb is appended in place and then shown, so the caller's builder and the TextView hold the
     * same text, including all earlier content.
     */
    public static void setSpannedText(int colorRes, String text, int start, int end, int flags, SpannableStringBuilder ssb, TextView textView) {
        int color = CommonUtils.getColor(colorRes);
        CharSequence spannable = SpannableKt.buildColoredText(text, color, start, end, flags);
        textView.setText(ssb.append(spannable));
    }

    /**
     * Directories also count as existing.
     */
    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * Creates a new k.a, passes it to buglyConfig.a and returns that same object, so whatever that
     * call sets on it is visible to the caller.
     */
    public static k.a createBuglyConfig(k buglyConfig) {
        k.a builder = new k.a();
        buglyConfig.a(builder);
        return builder;
    }

    public static void appendFourStringsVoid(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * The int sets only the initial capacity and is never written: (16, "ab") gives "ab". A
     * negative value throws NegativeArraySizeException.
     */
    public static StringBuilder newStringBuilderWithCapacity(int seed, String append) {
        return new StringBuilder(seed).append(append);
    }

    /**
     * Builds a new NumericWheelAdapter on every call and hands it to the wheel.
     */
    public static void setWheelAdapter(int min, int max, WheelView wheelView) {
        NumericWheelAdapter adapter = new NumericWheelAdapter(min, max);
        wheelView.setAdapter(adapter);
    }

    /**
     * Releases the read lock held on the given map.
     */
    public static void unlockReadLock(NABaseMap baseMap) {
        NABaseMap.a(baseMap).readLock().unlock();
    }

    public static StringBuilder buildStringIntString(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * ("x", 1, "/", 2, "!") gives "x1/2!".
     */
    public static StringBuilder buildStringIntStringIntString(String first, int a, String second, int b, String third) {
        return new StringBuilder().append(first).append(a).append(second).append(b).append(third);
    }

    /**
     * The checkbox is null-checked first, then its label is taken from the PullChoose text.
     */
    public static void setCheckBoxText(CheckBox checkBox, String name, PullChoose pullChoose) {
        Intrinsics.checkNotNullExpressionValue(checkBox, name);
        checkBox.setText(pullChoose.getText());
    }

    /**
     * A null exception message is appended as "null". The builder keeps the message after the log
     * call.
     */
    public static void logExceptionAppend(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        Log.e(tag, sb.toString());
    }

    /**
     * Adds the token parameter before the caller's key and value, then returns the request's
     * service.
     */
    public static PostService buildConfiguredResult(UserInfoStore store, PostRequest request, String tokenKey, String key, String value) {
        request.addParam(tokenKey, store.getToken());
        request.addParam(key, value);
        return request.getService();
    }

    /**
     * Takes an already resolved color, so no resource lookup happens, and appends suffix right
     * after the span.
     */
    public static void appendSpanAndText(String text, int color, int start, int end, int flags, SpannableStringBuilder ssb, String suffix) {
        CharSequence spannable = SpannableKt.buildColoredText(text, color, start, end, flags);
        ssb.append(spannable);
        ssb.append(suffix);
    }

    /**
     * Uses the same message-appending pattern as logExceptionAppend, then passes tag and text to
     * p.a.
     */
    public static void logExceptionPush(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        p.a(tag, sb.toString());
    }

    /**
     * Uses the same message-appending pattern, then passes tag and text to b.b.
     */
    public static void logExceptionSecure(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        b.b(tag, sb.toString());
    }

    public static void appendThreeStringsVoid(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    /**
     * The container and the combined text go to addEmptyView only after extra is appended.
     */
    public static void showReportText(StringBuilder sb, String extra, ServiceReportActivity activity, LinearLayout container) {
        sb.append(extra);
        activity.addEmptyView(container, sb.toString());
    }

    public static void logDebugInt(String msg, int value, String tag) {
        Log.d(tag, msg + value);
    }

    /**
     * Uses Throwable.toString, so an IOException("x") with msg "Failed: " logs "Failed:
     * java.io.IOException: x". The stack trace is not logged.
     */
    public static void logErrorWithException(String msg, Exception e, String tag) {
        Log.e(tag, msg + e);
    }

    /**
     * Uses the same message-appending pattern, then passes tag and text to DebugLogger.e.
     */
    public static void logExceptionMeizu(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        DebugLogger.e(tag, sb.toString());
    }

    public static void appendStringCharString(StringBuilder sb, String head, char middle, String tail) {
        sb.append(head);
        sb.append(middle);
        sb.append(tail);
    }

    /**
     * Checks run in argument order, and the first null throws before the later arguments are
     * examined.
     */
    public static void requireNonNullArgs(Context context, String contextName, DcStyle style, String styleName, DCData data, String dataName) {
        Intrinsics.checkNotNullParameter(context, contextName);
        Intrinsics.checkNotNullParameter(style, styleName);
        Intrinsics.checkNotNullParameter(data, dataName);
    }

    /**
     * Like logErrorWithException, only the throwable's toString is logged, not its stack trace.
     */
    public static void logThrowable(String msg, Throwable throwable, String tag) {
        Log.e(tag, msg + throwable);
    }

    /**
     * The index is concatenated onto msg before HMSLog.i at info level.
     */
    public static void logHmsInfo(String msg, int index, String tag) {
        HMSLog.i(tag, msg + index);
    }

    /**
     * The raw HashMap is handed to addParams on a new request, and the filled request is returned.
     */
    public static UploadRequest newFieldMapFrom(HashMap map) {
        UploadRequest request = new UploadRequest();
        request.addParams(map);
        return request;
    }

    /**
     * uri.toString() is called directly, so a null uri throws NullPointerException before anything
     * is logged.
     */
    public static void logUriAppend(Uri uri, StringBuilder sb, String suffix, String tag) {
        sb.append(uri.toString());
        sb.append(suffix);
        Log.d(tag, sb.toString());
    }
}
