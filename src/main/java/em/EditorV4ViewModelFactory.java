/*
 * Lets ViewModelProvider build EditorV4ViewModel, which needs constructor arguments, by passing it
 * the application and image action given here.
 */
package em;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.privinia.retrofit.image_actions.ImageActionsApiObject;
import im.EditorV4ViewModel;

/** Makes the editor's view model with the image action it reports. */
public class EditorV4ViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final ImageActionsApiObject imageAction;

    public EditorV4ViewModelFactory(Application application, ImageActionsApiObject imageAction) {
        this.application = application;
        this.imageAction = imageAction;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a request for a supertype of EditorV4ViewModel. Any other
        // class is refused with IllegalArgumentException.
        if (modelClass.isAssignableFrom(EditorV4ViewModel.class)) {
            return (T) new EditorV4ViewModel(application, imageAction);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
