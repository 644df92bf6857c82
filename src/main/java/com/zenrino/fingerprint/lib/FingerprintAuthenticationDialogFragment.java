/*
 * Shows a fingerprint sign-in dialog and reports a successful scan to a listener. The caller sets
 * the crypto object and listener, and onCreateView builds a FingerprintUiHelper bound to the
 * inflated icon and status views. Scanning starts in onResume with whatever crypto object is set
 * at that moment, and it stops in onPause. The helper calls back into onAuthenticated or onError
 * after its display delay, and both close the dialog; only success reaches the listener.
 */
package com.zenrino.fingerprint.lib;

import com.zenrino.poker.droid.lib.R;
import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class FingerprintAuthenticationDialogFragment extends DialogFragment implements FingerprintUiHelper.Callback {

    private FingerprintManager.CryptoObject cryptoObject;
    private FingerprintUiHelper fingerprintUiHelper;
    View baseView;
    private FingerprintDialogAuthListener authListener;
    /**
     * Saved in onAttach so onCreateView, which runs later, can fetch the FingerprintManager system
     * service from it.
     */
    private Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance survives configuration changes, so cryptoObject and authListener set
        // before showing are kept; the views and helper are rebuilt in onCreateView.
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(getString(R.string.sign_in));
        baseView = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);
        Button cancelButton = (Button) baseView.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses; the scan itself is stopped by onPause as the dialog goes
                // away.
                dismiss();
            }
        });
        // A new helper is made on every onCreateView, tied to this view hierarchy's icon and
        // status text and to this fragment as its Callback.
        fingerprintUiHelper = new FingerprintUiHelper(activity.getSystemService(FingerprintManager.class),
                (ImageView) baseView.findViewById(R.id.fingerprint_icon),
                (TextView) baseView.findViewById(R.id.fingerprint_status), FingerprintAuthenticationDialogFragment.this);
        return baseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The helper is null until onCreateView has run.
        if (fingerprintUiHelper != null) {
            fingerprintUiHelper.startListening(cryptoObject);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the running scan whenever the dialog leaves the foreground; onResume starts a
        // fresh one with a new cancellation signal.
        if (fingerprintUiHelper != null) {
            fingerprintUiHelper.stopListening();
        }
    }

    @Override
    public void onAuthenticated() {
        if (authListener != null) {
            authListener.successAuthentication(cryptoObject);
        }
        // The helper calls this from a delayed runnable, so the state may already be saved;
        // dismissAllowingStateLoss avoids the exception a plain dismiss would throw then.
        dismissAllowingStateLoss();
    }

    @Override
    public void onError() {
        // The scan already ended with an error, so stopping here also sets the helper's
        // selfCancelled flag before the dialog closes.
        if (fingerprintUiHelper != null) {
            fingerprintUiHelper.stopListening();
        }

        dismissAllowingStateLoss();
    }

    public void setAuthListener(FingerprintDialogAuthListener authListener) {
        this.authListener = authListener;
    }

    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Receives the same CryptoObject passed to setCryptoObject, and only after a recognised
     * fingerprint.
     */
    public interface FingerprintDialogAuthListener {
        public void successAuthentication(FingerprintManager.CryptoObject cryptoObject);
    }
}
