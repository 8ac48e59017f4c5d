/*
 * Handles a successful face detection. It closes the detector, then turns the detected face boxes
 * into one crop rectangle, multiplying each box by decodeOptions.inSampleSize and widening it by a
 * third of its size. The crop is clamped to a freshly decoded bitmap, written to photos as face
 * bounds and announced with a "cutout_received" event. In cutoutMode 1 the cropped bitmap becomes
 * both cutoutBitmap and resultBitmap on AppShareHelper, and a sixth of its longer side is posted.
 * With no faces the whole image is used and no bounds are recorded.
 */
package app.cutout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.google.android.gms.tasks.OnSuccessListener;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.utils.AppShareHelper;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import org.greenrobot.eventbus.EventBus;

public final class FaceCutoutListener implements OnSuccessListener {
   public final AppShareHelper cutoutManager;
   public final String filePath;
   public final FirebaseVisionFaceDetector source;
   /**
    * Its inSampleSize multiplies every face coordinate before cropping; a value of 1 leaves boxes
    * unchanged.
    */
   public final BitmapFactory.Options decodeOptions;
   public final byte[] imageBytes;
   public final Photos photos;
   /**
    * Selects the image source: true decodes filePath, false decodes imageBytes.
    */
   public final boolean fromFile;

   public FaceCutoutListener(AppShareHelper cutoutManager, FirebaseVisionFaceDetector source, BitmapFactory.Options decodeOptions, boolean fromFile, String filePath, Photos photos) {
      this.cutoutManager = cutoutManager;
      this.source = source;
      this.decodeOptions = decodeOptions;
      this.fromFile = fromFile;
      this.filePath = filePath;
      this.imageBytes = null;
      this.photos = photos;
   }

   @Override
   public final void onSuccess(Object res) {
      // res must be the List of faces produced by the detection task; any other type throws
      // ClassCastException here.
      List<FirebaseVisionFace> faces = (List<FirebaseVisionFace>) res;
      FirebaseVisionFaceDetector source;
      // The detector is closed before any bitmap work; a failing close is only printed and
      // processing continues.
      if ((source = this.source) != null) {
         try {
            source.close();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

      Bitmap bmp;
      int cropLeft;
      int cropTop;
      int cropWidth;
      int cropHeight;
      // Three cases by face count: several faces get one crop around all of them, exactly one gets
      // its own widened box, and none gets the whole image.
      if (faces.size() > 1) {
         // Track the outermost face on each side to build one crop around all faces
         Rect faceRect1 = new Rect(((FirebaseVisionFace) faces.get(1)).getBoundingBox());
         Rect faceRect2 = new Rect(((FirebaseVisionFace) faces.get(1)).getBoundingBox());
         Rect faceRect3 = new Rect(((FirebaseVisionFace) faces.get(1)).getBoundingBox());
         Rect faceRect4 = new Rect(((FirebaseVisionFace) faces.get(1)).getBoundingBox());
         Iterator<FirebaseVisionFace> iterator = faces.iterator();

         // After the loop, faceRect1 holds the face with the smallest left, faceRect2 the largest
         // right, faceRect3 the smallest top and faceRect4 the largest bottom. The seeds from
         // faces.get(1) are only starting values, and ties keep the earlier rect.
         while(iterator.hasNext()) {
            FirebaseVisionFace faceResult = (FirebaseVisionFace) iterator.next();
            AppShareHelper helper = this.cutoutManager;
            // faceRect is left holding the last face visited, not any of the four extremes.
            helper.faceRect = faceResult.getBoundingBox();
            if (faceRect1.left > helper.faceRect.left) {
               faceRect1 = new Rect();
               Rect faceRect5 = this.cutoutManager.faceRect;
               faceRect1.left = faceRect5.left;
               faceRect1.top = faceRect5.top;
               faceRect1.right = faceRect5.right;
               faceRect1.bottom = faceRect5.bottom;
            }

            if (faceRect2.right < this.cutoutManager.faceRect.right) {
               faceRect2 = new Rect();
               Rect faceRect5 = this.cutoutManager.faceRect;
               faceRect2.left = faceRect5.left;
               faceRect2.top = faceRect5.top;
               faceRect2.right = faceRect5.right;
               faceRect2.bottom = faceRect5.bottom;
            }

            if (faceRect3.top > this.cutoutManager.faceRect.top) {
               faceRect3 = new Rect();
               Rect faceRect5 = this.cutoutManager.faceRect;
               faceRect3.left = faceRect5.left;
               faceRect3.top = faceRect5.top;
               faceRect3.right = faceRect5.right;
               faceRect3.bottom = faceRect5.bottom;
            }

            if (faceRect4.bottom < this.cutoutManager.faceRect.bottom) {
               faceRect4 = new Rect();
               Rect faceRect5 = this.cutoutManager.faceRect;
               faceRect4.left = faceRect5.left;
               faceRect4.top = faceRect5.top;
               faceRect4.right = faceRect5.right;
               faceRect4.bottom = faceRect5.bottom;
            }
         }

         // Scaling comes before the one-third margins, so margins are in scaled pixels; for
         // example, inSampleSize 4 turns left 50 into 200.
         faceRect1.left *= decodeOptions.inSampleSize;
         faceRect1.top *= decodeOptions.inSampleSize;
         faceRect1.right *= decodeOptions.inSampleSize;
         faceRect1.bottom *= decodeOptions.inSampleSize;
         faceRect3.left *= decodeOptions.inSampleSize;
         faceRect3.top *= decodeOptions.inSampleSize;
         faceRect3.right *= decodeOptions.inSampleSize;
         faceRect3.bottom *= decodeOptions.inSampleSize;
         faceRect2.left *= decodeOptions.inSampleSize;
         faceRect2.top *= decodeOptions.inSampleSize;
         faceRect2.right *= decodeOptions.inSampleSize;
         faceRect2.bottom *= decodeOptions.inSampleSize;
         faceRect4.left *= decodeOptions.inSampleSize;
         faceRect4.top *= decodeOptions.inSampleSize;
         faceRect4.right *= decodeOptions.inSampleSize;
         faceRect4.bottom *= decodeOptions.inSampleSize;
         // rewardFlag chooses BitmapFactory.decodeFile over decodeCutoutBitmap(filePath, 2, true,
         // null); the crop below is clamped to whatever size bmp comes out.
         if (this.fromFile) {
            if (AppShareHelper.rewardFlag) {
               bmp = BitmapFactory.decodeFile(this.filePath);
            } else {
               bmp = AppShareHelper.decodeCutoutBitmap(this.filePath, 2, true, null);
            }
         } else {
            bmp = BitmapFactory.decodeByteArray(this.imageBytes, 0, this.imageBytes.length);
         }

         // Example: a leftmost face with left 200 and width 90 gives cropLeft 170. A negative
         // result is clamped to 0, and cropTop works the same way with the topmost face.
         cropLeft = Math.max(faceRect1.left - faceRect1.width() / 3, 0);
         cropTop = Math.max(faceRect3.top - faceRect3.height() / 3, 0);
         // The right edge is the rightmost face's right plus a third of its width, capped at the
         // bitmap width, then turned into a width by subtracting cropLeft. Right 600 and width 90
         // give 630; with bmp 620 wide it caps at 620, so cropWidth is 450.
         cropWidth = faceRect2.right + faceRect2.width() / 3 <= bmp.getWidth() ? faceRect2.right + faceRect2.width() / 3 : bmp.getWidth();
         cropWidth -= cropLeft;
         cropHeight = faceRect4.bottom + faceRect4.height() / 3 <= bmp.getHeight() ? faceRect4.bottom + faceRect4.height() / 3 - cropTop : bmp.getHeight() - cropTop;
         // Grow the shorter side by half the difference so the crop is closer to square
         if (cropWidth > cropHeight) {
            // Example: 450 by 300 gives delta 75, so cropTop 100 becomes 25 and the height 375. If
            // cropTop hits 0 the height still grows by delta, so the extra goes below, then it is
            // capped at the bitmap bottom. The result is not square.
            int delta = (cropWidth - cropHeight) / 2;
            cropTop = Math.max(cropTop - delta, 0);
            cropHeight += delta;
            if (cropHeight + cropTop > bmp.getHeight()) {
               cropHeight = bmp.getHeight() - cropTop;
            }
         }

         // After the first branch, height + (width - height) / 2 never exceeds width, so at most
         // one of the two branches changes the crop.
         if (cropHeight > cropWidth) {
            int delta = (cropHeight - cropWidth) / 2;
            cropLeft = Math.max(cropLeft - delta, 0);
            cropWidth += delta;
            if (cropWidth + cropLeft > bmp.getWidth()) {
               cropWidth = bmp.getWidth() - cropLeft;
            }
         }

         // Stored as left, top, right and bottom in the pixel space of bmp.
         this.photos.setFaceLeft(cropLeft);
         this.photos.setFaceTop(cropTop);
         this.photos.setFaceRight(cropLeft + cropWidth);
         this.photos.setFaceBottom(cropTop + cropHeight);
         // Posted once the bounds are on photos but before cutoutBitmap is assigned below.
         EventBus.getDefault().post("cutout_received");
         // Only cutoutMode 1 produces a bitmap; other modes only record bounds.
         if (this.cutoutManager.cutoutMode == 1) {
            this.cutoutManager.cutoutBitmap = Bitmap.createBitmap(bmp, cropLeft, cropTop, cropWidth, cropHeight);
         }
      } else if (faces.size() > 0) {
         // faceRect refers to this box object, and the edits below change it in place.
         Rect faceBounds = ((FirebaseVisionFace) faces.get(0)).getBoundingBox();
         this.cutoutManager.faceRect = faceBounds;
         Rect rect = this.cutoutManager.faceRect;
         // Each edge is multiplied separately; for example, inSampleSize 2 maps (100, 120, 280,
         // 300) to (200, 240, 560, 600).
         rect.left *= this.decodeOptions.inSampleSize;
         rect = this.cutoutManager.faceRect;
         rect.top *= this.decodeOptions.inSampleSize;
         rect = this.cutoutManager.faceRect;
         rect.right *= this.decodeOptions.inSampleSize;
         rect = this.cutoutManager.faceRect;
         rect.bottom *= this.decodeOptions.inSampleSize;
         // Widen the face box by a third of its size on every side
         rect = this.cutoutManager.faceRect;
         // Scaling happens first, so the one-third margin is measured in full-size pixels. width()
         // and height() are read before any edge moves, so every margin uses the scaled box.
         int marginX = this.cutoutManager.faceRect.width() / 3;
         int marginY = this.cutoutManager.faceRect.height() / 3;
         // For the scaled box (200, 240, 560, 600), width and height 360 give margins of 120, and
         // the box becomes (80, 120, 680, 720).
         rect.left -= marginX;
         rect = this.cutoutManager.faceRect;
         rect.top -= marginY;
         rect = this.cutoutManager.faceRect;
         rect.right += marginX;
         rect = this.cutoutManager.faceRect;
         rect.bottom += marginY;
         if (this.fromFile) {
            if (AppShareHelper.rewardFlag) {
               bmp = BitmapFactory.decodeFile(this.filePath);
            } else {
               bmp = AppShareHelper.decodeCutoutBitmap(this.filePath, 2, true, null);
            }
         } else {
            bmp = BitmapFactory.decodeByteArray(this.imageBytes, 0, this.imageBytes.length);
         }

         // Left and top are clamped at 0, while width and height run to the right and bottom
         // edges, capped at the bitmap size. The box (80, 120, 680, 720) on a bmp 640 wide gives
         // width 640 - 80 = 560.
         cropLeft = this.cutoutManager.faceRect.left > 0 ? this.cutoutManager.faceRect.left : 0;
         cropTop = this.cutoutManager.faceRect.top > 0 ? this.cutoutManager.faceRect.top : 0;
         cropWidth = this.cutoutManager.faceRect.right < bmp.getWidth() ? this.cutoutManager.faceRect.right - cropLeft : bmp.getWidth() - cropLeft;
         cropHeight = this.cutoutManager.faceRect.bottom < bmp.getHeight() ? this.cutoutManager.faceRect.bottom - cropTop : bmp.getHeight() - cropTop;
         this.photos.setFaceLeft(cropLeft);
         this.photos.setFaceTop(cropTop);
         this.photos.setFaceRight(cropLeft + cropWidth);
         this.photos.setFaceBottom(cropTop + cropHeight);
         EventBus.getDefault().post("cutout_received");
         if (this.cutoutManager.cutoutMode == 1) {
            this.cutoutManager.cutoutBitmap = Bitmap.createBitmap(bmp, cropLeft, cropTop, cropWidth, cropHeight);
         }
      } else {
         if (this.fromFile) {
            if (AppShareHelper.rewardFlag) {
               bmp = BitmapFactory.decodeFile(this.filePath);
            } else {
               bmp = AppShareHelper.decodeCutoutBitmap(this.filePath, 2, true, null);
            }
         } else {
            bmp = BitmapFactory.decodeByteArray(this.imageBytes, 0, this.imageBytes.length);
         }

         // Without a face the crop covers the whole image.
         if (this.cutoutManager.cutoutMode == 1) {
            // For an immutable bmp, Bitmap.createBitmap over its full bounds returns bmp itself,
            // which is the case the identity check below covers.
            this.cutoutManager.cutoutBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight());
         }
      }

      // The decoded source is recycled once the crop has been taken, unless the crop is the
      // source itself.
      if (bmp != this.cutoutManager.cutoutBitmap) {
         bmp.recycle();
      }
      // In cutoutMode 1 every branch above has just assigned cutoutBitmap, so it is non-null here;
      // resultBitmap becomes the same object.
      if (this.cutoutManager.cutoutMode == 1) {
         if (this.cutoutManager.cutoutBitmap.getWidth() > this.cutoutManager.cutoutBitmap.getHeight()) {
            this.cutoutManager.resultBitmap = this.cutoutManager.cutoutBitmap;
            // Posts a sixth of the longer side as an Integer, so 600 by 450 posts 100; a square
            // bitmap takes the else branch, which gives the same value.
            EventBus.getDefault().post(this.cutoutManager.cutoutBitmap.getWidth() / 6);
         } else {
            this.cutoutManager.resultBitmap = this.cutoutManager.cutoutBitmap;
            EventBus.getDefault().post(this.cutoutManager.cutoutBitmap.getHeight() / 6);
         }
      }

      if (this.cutoutManager.resultBitmap != null) {
         AppShareHelper currentInstance = AppShareHelper.instance;
      }

   }
}
