package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.privinia.model.contactus_model.ContactusResponse;
import com.privinia.repository.contactus_repository.ContactusRepository;

/**
 * Holds the contact-us repository and the reply of the last form sent through it. ContactUsActivity
 * sets both fields when it creates the model.
 */
public class ContactUsViewModel extends ViewModel {
    public ContactusRepository repository;
    public LiveData<ContactusResponse> contactUsResponse;
}
