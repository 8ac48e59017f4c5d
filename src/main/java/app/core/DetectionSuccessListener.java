package app.core;

import app.cutout.CutoutUploader;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;

import java.io.IOException;
import java.util.List;

/**
 * The face scan of the user's profile picture: records whether a face was found ("1"/"0", sent
 * with the upload as is_cutout), frees the detector and hands the picture to the cut-out and upload
 * pass of the uploader.
 */
public final class DetectionSuccessListener implements OnSuccessListener<List<FirebaseVisionFace>> {
    public final CutoutUploader uploader;
    public final String filePath;

    public DetectionSuccessListener(CutoutUploader uploader, String filePath) {
        this.uploader = uploader;
        this.filePath = filePath;
    }

    @Override
    public void onSuccess(List<FirebaseVisionFace> faces) {
        uploader.isCutout = faces != null && !faces.isEmpty() ? "1" : "0";
        if (uploader.session != null) {
            try {
                uploader.session.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        uploader.processRawImage(filePath);
    }
}
