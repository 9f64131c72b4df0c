/*
 * Builds an email intent step by step: the constructor creates an ACTION_SEND intent with the
 * message/rfc822 type, and the setters add recipients, subject and body, each returning the same
 * helper so calls chain. sendEmail then opens a chooser and shows a long toast when no app can
 * handle the intent.
 */
package com.lanvanor.menu.japones.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import com.lanvanor.menu.japones.R;

public class MailHelper {

    private Activity activity;
    private Intent intent;

    public MailHelper(Activity activity) {
        this.activity = activity;

        intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
    }

    public MailHelper setMailTo(String[] mailTo) {
        intent.putExtra(Intent.EXTRA_EMAIL, mailTo);
        return this;
    }

    public MailHelper setSubject(String subject) {
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        return this;
    }

    public MailHelper setBody(String body) {
        intent.putExtra(Intent.EXTRA_TEXT   , body);
        return this;
    }

    public MailHelper sendEmail() {
        try {

            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.mail_feedback_intent_title)));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, activity.getString(R.string.mail_feedback_no_sender), Toast.LENGTH_LONG).show();
        }
        // The helper is returned whether or not an app was found, so the caller cannot tell from
        // it that the chooser opened.
        return this;
    }
}
