/*
 * Runs MainActivity under Robolectric against a local HTTP server that stands in for the mail
 * endpoint. The test submits a valid address and then an empty one through the capture dialog.
 * Each time it checks the toast text and that the template image loaded; for the valid address it
 * also checks the recorded recipient.
 */
package tordedex.troychuinard.com.resumetemplatepro;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.*;

import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.concurrent.TimeUnit;

import mailgun.MailgunStandIn;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTemplateAndMailsCapturedAddress() throws Exception {
        HttpServer server = MailgunStandIn.start();
        try {
            assertEquals("Email sent", submit("ann@example.com"));
            assertEquals("ann@example.com", MailgunStandIn.MESSAGES.get(0).get("to"));
            // The server rejects an empty recipient with 400, so the failure toast carries that
            // status text.
            assertEquals("400 Bad Request", submit(""));
        } finally {
            server.stop(0);
        }
    }

    /**
     * Each call sets up a fresh activity, so the capture dialog is shown again.
     */
    private String submit(String address) throws Exception {
        ImageView template = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.resume_template);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.email_address_editText)).setText(address);
        dialog.findViewById(R.id.submit_email_button).performClick();
        assertFalse(dialog.isShowing());
        // Clears the toast from the previous submission, so the wait loop cannot stop on it.
        ShadowToast.reset();
        // Polls up to 100 times, sleeping 50 ms each time, because the request and image load
        // finish off the main thread; idling the main looper delivers their posted callbacks.
        for (int i = 0; i < 100 && (template.getDrawable() == null || ShadowToast.getTextOfLatestToast() == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        }
        // Checks the top-left pixel against a fixed colour to confirm the template bitmap is the
        // one shown.
        assertEquals(0xff3a6ea5, ((BitmapDrawable) template.getDrawable()).getBitmap().getPixel(0, 0));
        return ShadowToast.getTextOfLatestToast();
    }
}
