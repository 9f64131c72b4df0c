/*
 * Static helper for simple alert dialogs; it keeps no state and returns nothing to dismiss the
 * dialog later.
 */
package com.lanvanor.menu.japones.helpers;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

public class DialogHelper {

    /**
     * Shows the message with a single button that closes the dialog.
     */
    public static void showSimpleDialog(Activity activity, String message) {
        // The dialog belongs to the given activity and is shown at once.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
