/*
 * Resolves a string resource by name within a package; any failure yields null.
 */
package com.lanvanor.menu.japones.helpers;

import android.content.Context;

public class StringHelper {

    public static String getStringFromName(Context context, String packageName, String stringName) {
        String descStr = null;
        try {
            // An unknown name gives id 0, which getString rejects, so the result stays null.
            descStr = context.getString(context.getResources().getIdentifier(stringName, "string", packageName));
        } catch (Exception e) {

        }
        return descStr;
    }

}
