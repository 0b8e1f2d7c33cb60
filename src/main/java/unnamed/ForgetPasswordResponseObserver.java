/*
 * Observes the result of a forgot-password request. It first closes the loading state on the
 * holding activity. On success it opens the verification-code screen with the typed account and a
 * mode extra. On failure it shows the response message as a toast.
 */
package unnamed;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.mitara.slms.bean.ApiResponse;
import com.mitara.slms.ui.login.forget.CheckVerifyCodeActivity;
import com.mitara.slms.ui.login.forget.ForgetPasswordActivity;

import com.mitara.base.ext.ToastsKt;

/**
 * Both modes open CheckVerifyCodeActivity on success and differ only in the extras sent. The value
 * must be an ApiResponse and the holder a ForgetPasswordActivity, or the casts fail.
 */
public final class ForgetPasswordResponseObserver<T> implements Observer {
    public final Object holder;
    public final int mode;

    public ForgetPasswordResponseObserver(int i, Object obj) {
        this.mode = i;
        this.holder = obj;
    }

    /**
     * Runs once for each value the observed source emits.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 also passes the region code on to the verification screen
                ApiResponse apiResponse = (ApiResponse) obj;
                ((ForgetPasswordActivity) this.holder).dismissLoading();
                if (apiResponse.isSuccessful()) {
                    ForgetPasswordActivity forgetPasswordActivity = ((ForgetPasswordActivity) this.holder);
                    // The account is read from the input when the response arrives, so it holds
                    // whatever text is in the field at that moment.
                    String text = forgetPasswordActivity.getBinding().accountInput.getText();
                    TextView textView = ((ForgetPasswordActivity) this.holder).getBinding().subtitleView;
                    // TextView.getText returns a CharSequence, so toString turns it into the
                    // String extra.
                    String regionCode = textView.getText().toString();
                    Intent intent = new Intent(forgetPasswordActivity, CheckVerifyCodeActivity.class);
                    intent.putExtra("account", text);
                    intent.putExtra("regionCode", regionCode);
                    // The "mode" extra repeats this observer's own mode, so the next screen
                    // receives 0 from this branch and 1 from the other.
                    intent.putExtra("mode", 0);
                    forgetPasswordActivity.startActivity(intent);
                } else {
                    // On failure no activity is started, and the user stays on the form with the
                    // server message shown.
                    ToastsKt.showToast(apiResponse.getMsg());
                }
                break;
            case 1:
                ApiResponse apiResponse2 = (ApiResponse) obj;
                ((ForgetPasswordActivity) this.holder).dismissLoading();
                if (apiResponse2.isSuccessful()) {
                    ForgetPasswordActivity forgetPasswordActivity2 = ((ForgetPasswordActivity) this.holder);
                    String text2 = forgetPasswordActivity2.getBinding().accountInput.getText();
                    Intent intent2 = new Intent(forgetPasswordActivity2, CheckVerifyCodeActivity.class);
                    intent2.putExtra("account", text2);
                    // This branch adds no regionCode extra, so CheckVerifyCodeActivity receives
                    // only the account and mode 1.
                    intent2.putExtra("mode", 1);
                    forgetPasswordActivity2.startActivity(intent2);
                } else {
                    ToastsKt.showToast(apiResponse2.getMsg());
                }
                break;
            default:
                throw null;
        }
    }
}
