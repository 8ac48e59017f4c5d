package observer;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.privinia.model.contactus_model.ContactusResponse;
import com.privinia.ui.app_general_info.ContactUsActivity;
import com.wowfie.R;

/**
 * Reply of api/savecontactus on the contact-us screen: hides the progress bar; a reply thanks the
 * user and closes the form, a failure (null) leaves the form filled in so that it can be sent again.
 */
public class ContactUsResponseObserver implements Observer<ContactusResponse> {
    private final ContactUsActivity activity;

    public ContactUsResponseObserver(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ContactusResponse response) {
        activity.progressBar.setVisibility(View.GONE);
        if (response != null) {
            String message = response.getMessage();
            Toast.makeText(activity, message != null && !message.isEmpty() ? message
                    : activity.getResources().getString(R.string.contact_us_success), Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.contact_us_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
