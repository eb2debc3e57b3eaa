/*
 * Shows a full-screen fragment built from a drawable and, on a fresh start only, a dialog that
 * asks for an email address. When the dialog hands an address back through onEmailCaptured, a
 * Retrofit client posts a message to the endpoint named in resources. The activity is its own
 * callback, so success or failure ends the flow with a toast.
 */
package tordedex.troychuinard.com.resumetemplatepro;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import tordedex.troychuinard.com.resumetemplatepro.fragment.CaptureEmailFragment;
import tordedex.troychuinard.com.resumetemplatepro.fragment.MyFragment;
import tordedex.troychuinard.com.resumetemplatepro.iface.EmailCapturedListener;
import tordedex.troychuinard.com.resumetemplatepro.mail.MailGunClient;

public class MainActivity extends FragmentActivity implements EmailCapturedListener, Callback<Response> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment and the dialog itself, so
        // adding them again here would stack duplicates.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, MyFragment.newInstance(R.drawable.resume_template))
                    .commit();
            new CaptureEmailFragment().show(getSupportFragmentManager(), "capture_email");
        }
    }

    @Override
    public void onEmailCaptured(String emailAddress) {
        String from = getString(R.string.mail_from);
        // A new adapter and client are built on every capture. The activity is passed as the
        // callback, so its success or failure method reports the outcome.
        new RestAdapter.Builder().setEndpoint(getString(R.string.mailgun_endpoint)).build()
                .create(MailGunClient.class)
                .sendMessagePurchase(from, emailAddress, from, "Resume template",
                        new StringBuilder("Thanks for your purchase."), this);
    }

    @Override
    public void success(Response result, Response response) {
        Toast.makeText(this, "Email sent", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void failure(RetrofitError error) {
        // The toast shows the error's own message; an HTTP 400, for example, appears as "400 Bad
        // Request".
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
