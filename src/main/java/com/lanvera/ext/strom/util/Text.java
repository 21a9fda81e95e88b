package com.lanvera.ext.strom.util;

/**
 * Text checks.
 */
public class Text {

    /**
     * @return true when the text is not null and has at least one character
     */
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
