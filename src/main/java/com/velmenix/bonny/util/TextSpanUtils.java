/*
 * Static text helpers for TextViews and strings. Most styling methods find a range, often through
 * indexOf, wrap the text in a SpannableString or SpannableStringBuilder, and lay color, bold, size
 * or click spans over it. Those that set a TextView also make the highlight transparent and
 * install LinkMovementMethod, so any ClickableCallbackSpan receives taps. The rest are regex
 * validators, full-width to half-width conversion, masking, HTML img parsing and clipboard
 * copying, several of which read resources through BaseApplication's app context.
 */
package com.velmenix.bonny.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.AppConstants;
import com.velmenix.bonny.R;
import com.velmenix.bonny.base.BaseApplication;
import span.PlainSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextSpanUtils {


    /**
     * 某段文字颜色变色
     *
     * @param textView
     * @param content
     * @param index
     */
    public static void highlightColorRange(TextView textView, String content, int index, int index1) {
        // index is the inclusive start and index1 the exclusive end; either one outside 0 to
        // content.length(), or index1 below index, makes setSpan throw.
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_262626));
        builder.setSpan(redSpan, index, index1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        textView.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        textView.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
    }

    /**
     * 某段文字变粗变黑
     *
     * @param textView
     * @param content
     * @param highlightStr
     */
    public static void highlightBoldBlack(TextView textView, String content, String highlightStr) {
        // Only the first occurrence is styled. highlightStr must occur in content, since a missing
        // string gives index -1 and setSpan throws.
        int index = content.indexOf(highlightStr);
        int endIndex = index + highlightStr.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        StyleSpan blackSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(blackSpan, index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int color = Color.parseColor("#000000");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        builder.setSpan(colorSpan, index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        textView.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        textView.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
    }

    /**
     * Looks up each string independently by its first occurrence and gives each one its own bold
     * and black spans; each must occur in content, as in highlightBoldBlack.
     */
    public static void highlightTwoBoldBlack(TextView textView, String content, String highlightStr1, String highlightStr2) {
        int index = content.indexOf(highlightStr1);
        int endIndex = index + highlightStr1.length();
        int index1 = content.indexOf(highlightStr2);
        int endIndex1 = index1 + highlightStr2.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(styleSpan, index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan1 = new StyleSpan(Typeface.BOLD);
        builder.setSpan(styleSpan1, index1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int color = Color.parseColor("#000000");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        builder.setSpan(colorSpan, index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(color);
        builder.setSpan(colorSpan1, index1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        textView.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        textView.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
    }

    /**
     * 生产带颜色的SpannableStringBuilder
     *
     * @param content
     * @param highlightText
     * @param colorRes
     */
    public static SpannableStringBuilder buildColoredSpan(Context context, String content, String highlightText, int colorRes) {
        // Appends highlightText to content and colors the first occurrence of highlightText in the
        // result, which is the appended tail unless content already contains it. For example,
        // Total followed by a space, with highlight 5, gives Total 5, colored from 6 to 7.
        String fullText = concatAll(content, highlightText);
        int startIndex = fullText.indexOf(highlightText);
        int endIndex = startIndex + highlightText.length();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(fullText);
        // 设置整体样式
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(colorRes)),
                startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * 文字拼接，并某段文字颜色变色可点击
     *
     * @param textView
     * @param highlightText
     */
    public static void setClickableColorText(Context context, TextView textView, String content, String highlightText, int colorRes, ClickCallback callback) {
        // Builds the same joined text as buildColoredSpan but sets it on textView; the colored
        // range becomes clickable only when callback is non-null.
        String fullText = concatAll(content, highlightText);
        int index = fullText.indexOf(highlightText);
        int endIndex = index + highlightText.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtils.getColor(colorRes));
        // 设置整体样式
        builder.setSpan(colorSpan, index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (callback != null) {
            // 设置点击事件
            ClickableSpan clickableSpan = new ClickableCallbackSpan(callback);
            builder.setSpan(clickableSpan, index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
        textView.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        textView.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
    }

    /**
     * 把content中的colorSpan文字内容设为指定色
     *
     * @param context
     * @param textView
     * @param content
     * @param colorSpan
     * @param colorRes
     */
    public static void setClickableColorSpan(Context context, TextView textView, String content,
                                             String colorSpan, int colorRes, ClickCallback callback) {
        // Unlike setClickableColorText, this appends nothing: colorSpan must already occur in
        // content, and its first occurrence is colored and, with a callback, made clickable.
        int startIndex = content.indexOf(colorSpan);
        int endIndex = startIndex + colorSpan.length();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        // 设置整体样式
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(colorRes)),
                startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        if (callback != null) {
            // 设置点击事件
            ClickableSpan clickableSpan = new ClickableCallbackSpan(callback);
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
        textView.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        textView.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
    }


    /**
     * Forwards a tap on its range to a ClickCallback; every construction shown comes after a null
     * check, so callback is non-null when onClick runs.
     */
    private static class ClickableCallbackSpan extends ClickableSpan {
        private ClickCallback callback;

        ClickableCallbackSpan(ClickCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onClick(@NonNull View widget) {
            callback.onClicked();
        }

        //去除下划线
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Not calling super also skips ClickableSpan's link color, so the range keeps the
            // color of the ForegroundColorSpan set alongside it.
            ds.setUnderlineText(false);
        }
    }

    /**
     * Single-method callback that runs when a clickable range is tapped.
     */
    public interface ClickCallback {
        void onClicked();
    }


    /*按尺寸资源设置字号*/
    private static class TextSizeSpan extends CharacterStyle {

        /**
         * Holds a dimension resource ID, not a pixel value; it is resolved to whole pixels on
         * every draw, giving an absolute size that ignores the view's own text size.
         */
        private int sizeResId;

        TextSizeSpan(int sizeResId) {
            this.sizeResId = sizeResId;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setTextSize(BaseApplication.getAppContext().getResources().getDimensionPixelSize(sizeResId));
        }
    }


    /*去掉富文本标签*/
    public static String spanToString(String s) {
        // SpannableString.toString returns only the characters, so the returned String carries no
        // span, the PlainSpan included.
        String strAfter = "";
        int len = s.length();
        SpannableString spStr = new SpannableString(s);
        spStr.setSpan(new PlainSpan(), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        strAfter = spStr.toString();
        return strAfter;
    }

    /**
     * Uses the first open and the first close, and the result starts after open and stops before
     * close: a[bc]d with [ and ] gives bc. When either marker is absent, it returns a message
     * string naming that marker rather than null.
     */
    public static String substringBetween(String str, String open, String close) {
        int startIndex = str.indexOf(open);
        int endIndex = str.indexOf(close);

        if (startIndex < 0) {
            return "字符串 :---->" + str + "<---- 中不存在 " + open + ", 无法截取目标字符串";
        } else if (endIndex < 0) {
            return "字符串 :---->" + str + "<---- 中不存在 " + close + ", 无法截取目标字符串";
        } else {
            return str.substring(startIndex, endIndex)
                    .substring(open.length());
        }
    }

    /**
     * 高亮特定字符
     */
    public static void setTravelTime(int second, TextView textView) {
        // Only values over 60 seconds change textView, and 60 or less leaves it untouched.
        // Leftover seconds are dropped: 600 shows 10 minutes, while 3900 is 65 minutes, over 60,
        // so the hour text shows 1 and 5 in bold black.
        if (second > 60) {
            int min = second / 60;
            if (min > 60) {
                int hour = min / 60;
                int minute = min % 60;
                String content = String.format(BaseApplication.getAppContext().getString(R.string.about_travel_time_hour_text), String.valueOf(hour), String.valueOf(minute));
                highlightTwoBoldBlack(textView, content, String.valueOf(hour), String.valueOf(minute));
            } else {
                String content = String.format(BaseApplication.getAppContext().getString(R.string.about_travel_time_text), String.valueOf(min));
                highlightBoldBlack(textView, content, String.valueOf(min));
            }

        }
    }


    //全角转半角
    public static String toHalfWidth(String str) {
        char[] c = str.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // U+3000, the ideographic space, becomes an ordinary space.
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                // U+FF01 to U+FF5E mirror ASCII U+0021 to U+007E at an offset of 0xFEE0 (65248
                // decimal), so full-width A, U+FF21, becomes U+0041.
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * String.matches needs the whole string to match, and [0-9]* also matches an empty string, so
     * an empty input returns false; for every input the result is the opposite of isDigitsOnly.
     */
    public static boolean isNotAllDigits(String str) {
        String pattern = "[0-9]*";
        return !str.matches(pattern);
    }

    /**
     * Matches the whole string: a dot-separated local part of word characters and listed symbols,
     * an @, then one or more labels that each end in a dot, and a final label that neither starts
     * nor ends with a hyphen.
     */
    public static boolean isEmail(String str) {
        String pattern = "[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?";
        return str.matches(pattern);
    }

    /**
     * True when the string is empty or holds any character outside U+4E00 to U+9FA5.
     */
    public static boolean isNotChinese(String str) {
        String pattern = "[\\u4e00-\\u9fa5]+";
        return !str.matches(pattern);
    }

    public static boolean isValidPhone(String str) {
        // The login_country preference, true when unset, switches the check: when it is true the
        // number must be exactly 11 digits starting with 1, and when it is false every string
        // passes.
        boolean flag = AppConstants.sharedPreferences.getBoolean("login_country", true);
        if (flag) {
            String pattern = "^1\\d{10}$";
            return str.matches(pattern);
        } else {
            return true;
        }
    }

    /**
     * Requires 4 to 30 characters drawn from U+4E00 to U+9FA5, underscore and ASCII letters;
     * isValidUsername below also allows ASCII digits.
     */
    public static boolean isValidName(String str) {
        String pattern = "[\\u4e00-\\u9fa5_a-zA-Z]{4,30}";
        return str.matches(pattern);
    }

    public static boolean isValidUsername(String str) {
        String pattern = "[\\u4e00-\\u9fa5_a-zA-Z0-9]{4,30}";
        return str.matches(pattern);
    }

    public static boolean isLength11(String str) {
        return str.length() == 11;
    }

    public static boolean isAlphaNumericPassword(String str) {
        // The two lookaheads reject all-digit and all-letter strings, so 8 or more ASCII letters
        // and digits must mix both: abc12345 passes, while 12345678 and abcdefgh fail.
        String pattern = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,}$";
        return str.matches(pattern);
    }

    /**
     * True outside 6 to 12 characters inclusive: lengths 5 and 13 are invalid, while 6 and 12 are
     * not.
     */
    public static boolean isPasswordLengthInvalid(String password) {
        return password.length() < 6 || password.length() > 12;
    }

    /*复制到粘贴板*/
    public static void copyToClipboard(String content) {
        //复制到粘贴板
        ClipboardManager clipboard = (ClipboardManager) BaseApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null, and then nothing is copied; the clip carries no label.
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(null, content);
            clipboard.setPrimaryClip(clip);
        }
    }


    /*根据<img>标签分割字符串*/
    public static List<String> splitHtmlImages(String input) {
        // Removes all whitespace first, inside tags too. For a <img src="x"/> b, the text becomes
        // a<imgsrc="x"/>b, which the pattern still matches, so the result is a, <imgsrc="x"/>, b.
        String text = input.replaceAll("\\s*", "");
        List<String> list = new ArrayList<>();
        String regex = "<img.*?src=\"(.*?)\".*?/>";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        int last = 0;
        while (m.find()) {
            // Adds text between tags only when it is non-empty, so adjacent tags produce no empty
            // strings.
            if (m.start() > last) {
                list.add(text.substring(last, m.start()));
            }
            list.add(text.substring(m.start(), m.end()));
            last = m.end();
        }
        // Adds any text after the last tag, and an empty input yields an empty list.
        if (last != text.length()) {
            list.add(text.substring(last, text.length()));
        }

        return list;
    }

    public static void setRelativeSize(TextView textView, String text, float size, int startIndex, int endIndex) {
        SpannableString spannableString = new SpannableString(text);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(size);
        // The range runs from startIndex inclusive to endIndex exclusive; size multiplies the
        // view's text size, so 1.5f makes the range half again larger.
        spannableString.setSpan(sizeSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        textView.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
    }

    /**
     * Applies a color, a relative size and, when callback is non-null, a click span over the same
     * startIndex to endIndex range.
     */
    public static void setStyledSpan(TextView textView, String text, float size, int startIndex,
                                     int endIndex, int colorRes, ClickCallback callback) {
        SpannableString spannableString = new SpannableString(text);
        // 设置文字颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtils.getColor(colorRes));
        // 设置整体样式 文字颜色+缩放比例
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(size);
        spannableString.setSpan(sizeSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (callback != null) {
            ClickableSpan clickableSpan = new ClickableCallbackSpan(callback);
            // 设置点击事件
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
        textView.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        textView.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
    }


    public static void setTailStyledSpan(TextView textView, String text, int tailLength, float size, ClickCallback callback) {
        // Styles the last tailLength characters: text of length 11 with tailLength 5 covers 6 to
        // 11. tailLength must lie between 0 and text.length(), or setSpan throws.
        int startIndex = text.length() - tailLength;
        int endIndex = text.length();
        setStyledSpan(textView, text, size, startIndex, endIndex, R.color.base_theme_color, callback);
    }

    public static void setTailClickable(TextView textView, String text, int tailLength, ClickCallback callback) {
        int startIndex = text.length() - tailLength;
        int endIndex = text.length();
        // A scale of 1.0f keeps the tail at normal size, so only the theme color and, with a
        // callback, the click are added.
        setStyledSpan(textView, text, 1.0f, startIndex, endIndex, R.color.base_theme_color, callback);
    }

    // 返回最后一个带src的img标签的地址
    public static String extractImageSrc(String html) {
        // Accepts img or IMG tags closed by />, by ></img> or by a plain >; group 2 is the
        // attribute text that is searched for src.
        Pattern ImgPat = Pattern.compile("<(img|IMG)(.*?)(/>|></img>|>)");
        Matcher matcher = ImgPat.matcher(html.trim());
        boolean hasImg = matcher.find();
        String src = null;
        if (hasImg) {

            while (hasImg) {
                String group = matcher.group(2);
                // Matches src or SRC with either quote type, and the value runs lazily to the
                // first following quote. A tag without one keeps the previous src, and null is
                // returned when no tag has one.
                Pattern srcPat = Pattern.compile("(src|SRC)=([\"'])(.*?)([\"'])");
                Matcher srcMat = srcPat.matcher(group);
                if (srcMat.find()) {
                    src = srcMat.group(3);
                }
                hasImg = matcher.find();
            }
        }
        return src;
    }

    public static CharSequence highlightSubstring(Context context, String highLightText, String text, int textSize, int highLightColor) {
        // An empty or null argument, or highLightText not found in text, yields an empty string
        // rather than the unstyled text.
        if (TextUtils.isEmpty(highLightText) || TextUtils.isEmpty(text)) {
            return "";
        }
        if (!text.contains(highLightText)) {
            return "";
        }
        int index = text.indexOf(highLightText);
        int end_index = index + highLightText.length();
        SpannableString spannableString = new SpannableString(text);
        // textSize is a dimension resource ID and highLightColor a color resource ID, both
        // resolved through the app context; only the first occurrence is styled.
        spannableString.setSpan(new TextSizeSpan(textSize), index, end_index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(highLightColor)), index, end_index, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Makes the same checks as highlightSubstring, but applies only a size span from the fixed
     * delsk_18sp dimension resource.
     */
    public static CharSequence highlightWithDimen(String highLightText, String text) {
        if (TextUtils.isEmpty(highLightText) || TextUtils.isEmpty(text)) {
            return "";
        }
        if (!text.contains(highLightText)) {
            return "";
        }
        int index = text.indexOf(highLightText);
        int end_index = index + highLightText.length();
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new TextSizeSpan(R.dimen.delsk_18sp), index, end_index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Works like highlightWithDimen, but the caller supplies the dimension resource.
     */
    public static CharSequence highlightSizeSpan(String highLightText, String text, int dimRes) {
        if (TextUtils.isEmpty(highLightText) || TextUtils.isEmpty(text)) {
            return "";
        }
        if (!text.contains(highLightText)) {
            return "";
        }
        int index = text.indexOf(highLightText);
        int end_index = index + highLightText.length();
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new TextSizeSpan(dimRes), index, end_index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    public static String maskMiddle(String str) {
        if (str.isEmpty() || str.length() < 5) {
            return "";
        }
        // Keeps the first two and last two characters around four stars, so ABCDEFG becomes
        // AB****FG; strings under 5 characters return empty.
        return str.subSequence(0, 2) + "****" + str.subSequence(str.length() - 2, str.length());
    }

    /**
     * Empty input returns true, since the star allows zero digits.
     */
    public static boolean isDigitsOnly(String inputStr) {
        String pattern = "^[0-9]*$";
        return inputStr.matches(pattern);
    }

    public static boolean isGreater(int first, int second) {
        return first > second;
    }

    /**
     * Treats null, whitespace-only strings and the text null, after trimming, as blank.
     */
    public static boolean isBlank(String str) {
        return str == null || "".equals(str.trim()) || "null".equals(str.trim());
    }


    public static String maskIdNumber(String str) {
        if (str.isEmpty() || str.length() < 8) {
            return "";
        }
        // Keeps the first and last four characters around seven stars, so ABCDEFGH becomes
        // ABCD*******EFGH; strings under 8 characters return empty.
        return concatAll(str.substring(0, 4), "*******", str.substring(str.length() - 4, str.length()));
    }

    /**
     * Joins the arguments in order; a null element appends the text null, as StringBuilder.append
     * does.
     */
    public static String concatAll(String... args) {
        StringBuilder builder = new StringBuilder();
        for (String string : args) {
            builder.append(string);
        }
        return builder.toString();
    }

}
