/*
 * Shows a dialog with one text field and a submit button. On submit it reads the typed text,
 * passes it to the attached activity through EmailCapturedListener, and dismisses itself. The
 * activity saved in onAttach is the only receiver, so the host must implement that interface or
 * the cast in onClick fails.
 */
package tordedex.troychuinard.com.resumetemplatepro.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import tordedex.troychuinard.com.resumetemplatepro.R;
import tordedex.troychuinard.com.resumetemplatepro.iface.EmailCapturedListener;

public class CaptureEmailFragment extends DialogFragment implements View.OnClickListener {

    private Button saveEmailAddress;
    private EditText captureEmailAddress;
    private String capturedEmail;

    Activity mActivity;

    public CaptureEmailFragment() {
        super();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.capture_email_fragment, container);

        getDialog().setTitle("Enter Email Address");
        captureEmailAddress = v.findViewById(R.id.email_address_editText);
        saveEmailAddress = v.findViewById(R.id.submit_email_button);
        saveEmailAddress.setOnClickListener(this);
        return v;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is kept so that onClick can call back to the host. onAttach runs before
        // onCreateView in the fragment lifecycle, so the field is already set when the button
        // becomes clickable.
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_email_button:
                // The text is forwarded exactly as typed, with no trimming or checking, so an
                // empty field sends an empty string.
                capturedEmail = captureEmailAddress.getText().toString();
                ((EmailCapturedListener) mActivity).onEmailCaptured(capturedEmail);
                dismiss();
        }
    }
}
