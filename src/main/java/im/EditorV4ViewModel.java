package im;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import com.privinia.model.contactus_model.ContactusResponse;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.image_actions.ImageActionsApiObject;
import com.privinia.retrofit.image_actions.ImageActionsApiResquest;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The editor's view model for a saved design: on creation it counts the download on the server
 * (api/increaseDownloadcount) and puts the server's answer, or null when the call failed, in
 * fileSaved.
 */
public class EditorV4ViewModel extends AndroidViewModel {

    public final MutableLiveData<ContactusResponse> fileSaved = new MutableLiveData<>();

    public EditorV4ViewModel(Application application, ImageActionsApiObject imageAction) {
        super(application);
        RetrofitClient.getRetrofitInstance(30000L).create(ImageActionsApiResquest.class)
                .sendImageActions(imageAction)
                .enqueue(new Callback<ContactusResponse>() {
                    @Override
                    public void onResponse(Call<ContactusResponse> call, Response<ContactusResponse> response) {
                        fileSaved.postValue(response.isSuccessful() ? response.body() : null);
                    }

                    @Override
                    public void onFailure(Call<ContactusResponse> call, Throwable t) {
                        fileSaved.postValue(null);
                    }
                });
    }
}
