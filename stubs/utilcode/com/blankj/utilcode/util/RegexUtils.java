// Stand-in for blankj AndroidUtilCode's RegexUtils (not served for the android.support era):
// mainland mobile numbers and ID card numbers; null or empty input never matches.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public final class RegexUtils {

    private static final String MOBILE_SIMPLE = "^[1]\\d{10}$";
    private static final String MOBILE_EXACT =
            "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(16[6])|(17[0,1,3,5-8])|(18[0-9])|(19[8,9]))\\d{8}$";
    private static final String ID_CARD15 = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$";
    private static final String ID_CARD18 =
            "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";

    private RegexUtils() {}

    public static boolean isMobileSimple(CharSequence input) {
        return isMatch(MOBILE_SIMPLE, input);
    }

    public static boolean isMobileExact(CharSequence input) {
        return isMatch(MOBILE_EXACT, input);
    }

    public static boolean isIDCard15(CharSequence input) {
        return isMatch(ID_CARD15, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return isMatch(ID_CARD18, input);
    }

    private static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
