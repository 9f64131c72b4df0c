/*
 * Checks MailHelper's send path with Robolectric: one test sends feedback from MainActivity and
 * unpacks the chooser it starts to check the wrapped mail intent's type, recipients, subject and
 * body; the other leaves no activity able to take the intent and expects a toast instead.
 */
package com.lanvanor.menu.japones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanvanor.menu.japones.helpers.MailHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MailHelperTest {

    private static MainActivity sendFeedback() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The setters chain, so sendEmail runs last with every field set.
        new MailHelper(activity).setMailTo(new String[]{"menu@example.com"}).setSubject("Feedback").setBody("Muito bom").sendEmail();
        return activity;
    }

    @Test
    public void sendEmailOffersTheMailInAChooser() {
        MainActivity activity = sendFeedback();
        // Robolectric records the start rather than showing the chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.mail_feedback_intent_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the mail intent itself as a parcelable extra.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // message/rfc822 is the MIME type of an email message.
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"menu@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Muito bom", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sendEmailWithNoMailAppSaysSo() {
        // Nothing on this device takes the intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity activity = sendFeedback();
        assertEquals(activity.getString(R.string.mail_feedback_no_sender), ShadowToast.getTextOfLatestToast());
    }
}
