package com.privinia.ui.editor.standins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import compress.ImageCompressor;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

// The editor's image tools that stand in for libraries not served: face detection from pixels,
// the cropper and the compressor.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToolStandInsTest {

    private static Bitmap portrait(boolean withFace) {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(30, 60, 160));
        if (withFace) {
            Paint skin = new Paint(Paint.ANTI_ALIAS_FLAG);
            skin.setColor(Color.rgb(224, 172, 140));
            canvas.drawOval(new RectF(240, 70, 320, 180), skin);
        }
        return bitmap;
    }

    private static List<FirebaseVisionFace> detect(Bitmap bitmap) {
        FirebaseVisionFaceDetector detector = FirebaseVision.getInstance()
                .getVisionFaceDetector(new FirebaseVisionFaceDetectorOptions(1, 0.15f));
        Task<List<FirebaseVisionFace>> task = detector.detectInImage(new FirebaseVisionImage(bitmap));
        assertTrue(task.isSuccessful());
        return task.getResult();
    }

    @Test
    public void faceIsFoundWhereTheSkinTonedOvalIs() {
        List<FirebaseVisionFace> faces = detect(portrait(true));
        assertEquals(1, faces.size());
        Rect box = faces.get(0).getBoundingBox();
        assertTrue(box.toString(), box.contains(280, 125));
        assertTrue(box.toString(), box.left >= 230 && box.right <= 330);
        assertEquals(0, detect(portrait(false)).size());
    }

    @Test
    public void cropperCutsTheWindowAndHoldsTheRatio() {
        Application app = RuntimeEnvironment.getApplication();
        CropImageView crop = new CropImageView(app);
        Bitmap bitmap = portrait(true);
        crop.setImageBitmap(bitmap);
        crop.setCropRect(new Rect(240, 70, 320, 180));
        Bitmap cut = crop.getCroppedImage();
        assertEquals(80, cut.getWidth());
        assertEquals(110, cut.getHeight());
        assertEquals(bitmap.getPixel(280, 125), cut.getPixel(40, 55));
        crop.setAspectRatio(1, 1);
        assertEquals(crop.getCropRect().width(), crop.getCropRect().height());
        crop.rotateImage(90);
        Rect turned = crop.getCropRect();
        assertEquals(turned.width(), turned.height());
        assertTrue(turned.toString(), turned.right <= 300 && turned.bottom <= 400);
    }

    @Test
    public void compressorShrinksALargePhoto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File big = new File(app.getCacheDir(), "big.jpg");
        Bitmap bitmap = Bitmap.createBitmap(3200, 2000, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(big)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ImageCompressor compressor = ImageCompressor.from(app, big);
        compressor.options.mode = 3;
        File small = compressor.compressNow();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(small.getAbsolutePath(), bounds);
        assertTrue(Math.max(bounds.outWidth, bounds.outHeight) <= 1600);
        assertNotEquals(big.length(), small.length());
    }
}
