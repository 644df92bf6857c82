/*
 * Runs one FingerprintManager authentication and mirrors its callbacks on a fingerprint icon and a
 * status text. startListening creates a new CancellationSignal and starts the scan; stopListening
 * cancels it and sets selfCancelled so that the cancel error which follows is ignored. Help
 * messages, failed matches and errors show a warning that resets to the hint after
 * ERROR_TIMEOUT_MILLIS. An error not caused by stopListening also calls Callback.onError after
 * that delay, and a success shows the success state and calls Callback.onAuthenticated after
 * SUCCESS_DELAY_MILLIS. The views are held weakly, so every step checks that each reference is
 * still set.
 */
package com.zenrino.fingerprint.lib;

import com.zenrino.poker.droid.lib.R;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

class FingerprintUiHelper extends FingerprintManager.AuthenticationCallback {

    /**
     * Serves as both the time before the warning text resets and the delay before
     * Callback.onError.
     */
    private static final long ERROR_TIMEOUT_MILLIS = 2000;
    /**
     * Time the success state stays visible before Callback.onAuthenticated runs.
     */
    private static final long SUCCESS_DELAY_MILLIS = 1300;
    private FingerprintManager fingerprintManager;
    /**
     * Weak references keep the helper from holding the views alive; each use reads get() again
     * because the view may be cleared at any point.
     */
    private WeakReference<ImageView> icon;
    private WeakReference<TextView> errorTextView;
    private CancellationSignal cancellationSignal;
    /**
     * Set by stopListening and cleared by startListening, so onAuthenticationError can tell a
     * requested cancel from a real error.
     */
    private boolean selfCancelled;
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Restores the hint colour, hint text and default icon. showError posts it, and a later error
     * or a success removes it first.
     */
    private Runnable resetErrorTextRunnable = new Runnable() {
        @Override
        public void run() {
            if (errorTextView.get() != null) {
                errorTextView.get().setTextColor(
                        errorTextView.get().getResources()
                                .getColor(R.color.hint_color, null));
                errorTextView.get().setText(
                        errorTextView.get().getResources().getString(R.string.fingerprint_hint));
            }
            if (icon.get() != null) {
                icon.get().setImageResource(R.drawable.ic_fp_40px);
            }
        }
    };

    FingerprintUiHelper(FingerprintManager fingerprintManager,
                        ImageView icon, TextView errorTextView, Callback callback) {
        this.fingerprintManager = fingerprintManager;
        this.icon = new WeakReference<>(icon);
        this.errorTextView = new WeakReference<>(errorTextView);
        this.callback = callback;
    }


    void startListening(FingerprintManager.CryptoObject cryptoObject) {
        // A cancelled CancellationSignal stays cancelled, so each scan needs a new one; the old
        // signal is dropped after stopListening.
        cancellationSignal = new CancellationSignal();
        selfCancelled = false;
        fingerprintManager
                .authenticate(cryptoObject, cancellationSignal, 0 /* flags */, this, null);
        if (icon.get() != null) {
            icon.get().setImageResource(R.drawable.ic_fp_40px);
        }
    }


    void stopListening() {
        if (cancellationSignal != null) {
            selfCancelled = true;
            // selfCancelled is set before cancel so the error callback that cancelling produces is
            // ignored; clearing the field makes a second stopListening do nothing.
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, final CharSequence errString) {
        // Example: an error at t=0 shows the warning, then at t=2000 ms both the text reset and
        // Callback.onError run. The onError runnable is posted on the icon, so it is not scheduled
        // if the icon reference is already cleared.
        if (!selfCancelled) {
            showError(errString);
            if (icon.get() != null) {
                icon.get().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (callback != null) {
                            callback.onError();
                        }
                    }
                }, ERROR_TIMEOUT_MILLIS);
            }

        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help text only changes the display; the scan keeps running and no Callback method is
        // called.
        showError(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        if (icon.get() != null) {
            // The message comes from the icon's resources, so nothing is shown once the icon
            // reference is cleared.
            showError(icon.get().getResources().getString(R.string.fingerprint_not_recognized));
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        if (errorTextView.get() != null) {
            // The pending reset is removed so the hint does not replace the success text while the
            // success delay runs.
            errorTextView.get().removeCallbacks(resetErrorTextRunnable);
            errorTextView.get()
                    .setTextColor(errorTextView.get().getResources().getColor(R.color.success_color, null));
            errorTextView.get().setText(
                    errorTextView.get().getResources().getString(R.string.fingerprint_success));
        }
        if (icon.get() != null) {
            icon.get().setImageResource(R.drawable.ic_fingerprint_success);

            // The Callback runs 1300 ms after the success display. Like onError, it is posted only
            // while the icon is still referenced.
            icon.get().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (callback != null) {
                        callback.onAuthenticated();
                    }
                }
            }, SUCCESS_DELAY_MILLIS);
        }

    }

    private void showError(CharSequence error) {
        if (icon.get() != null) {
            icon.get().setImageResource(R.drawable.ic_fingerprint_error);
        }
        if (errorTextView.get() != null) {
            errorTextView.get().setText(error);
            errorTextView.get().setTextColor(
                    errorTextView.get().getResources().getColor(R.color.warning_color, null));
            // Removing before reposting restarts the timer on each message. Example: messages at
            // t=0 and t=1500 ms give a single reset at t=3500 ms.
            errorTextView.get().removeCallbacks(resetErrorTextRunnable);
            errorTextView.get().postDelayed(resetErrorTextRunnable, ERROR_TIMEOUT_MILLIS);
        }
    }

    /**
     * Implemented by the dialog fragment. Both methods run from delayed runnables posted on the
     * icon view, not directly from FingerprintManager.
     */
    public interface Callback {

        void onAuthenticated();

        void onError();
    }
}
