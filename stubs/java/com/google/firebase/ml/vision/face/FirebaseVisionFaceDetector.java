// Stand-in for Firebase ML Vision's FirebaseVisionFaceDetector (firebase-ml-vision is not served on Maven
// Central, and its model runs only on a device). This one finds faces in the bitmap's own pixels: it marks
// skin-toned pixels (YCbCr skin range) on a scaled-down copy, joins them into connected regions and keeps the
// regions shaped like a face (upright oval, mostly filled, at least minFaceSize of the image width), largest
// first. Each face's box is given in the pixels of the image that was passed in.
package com.google.firebase.ml.vision.face;

import android.graphics.Bitmap;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseVisionFaceDetector implements Closeable {

    private static final int WORK_SIZE = 160;

    private final FirebaseVisionFaceDetectorOptions options;
    private boolean closed;

    public FirebaseVisionFaceDetector(FirebaseVisionFaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<FirebaseVisionFace>> detectInImage(FirebaseVisionImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("detector is closed"));
        }
        try {
            return Tasks.forResult(detect(image.getBitmap()));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    List<FirebaseVisionFace> detect(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("no bitmap");
        }
        int srcW = bitmap.getWidth(), srcH = bitmap.getHeight();
        float scale = Math.min(1f, (float) WORK_SIZE / Math.max(srcW, srcH));
        int w = Math.max(1, Math.round(srcW * scale)), h = Math.max(1, Math.round(srcH * scale));
        Bitmap small = scale < 1f ? Bitmap.createScaledBitmap(bitmap, w, h, true) : bitmap;
        int[] px = new int[w * h];
        small.getPixels(px, 0, w, 0, 0, w, h);

        boolean[] skin = new boolean[w * h];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            if ((c >>> 24) < 128) continue;
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            double y = 0.299 * r + 0.587 * g + 0.114 * b;
            double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b;
            double cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;
            skin[i] = y > 40 && cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
        }

        List<int[]> found = new ArrayList<>();
        int[] label = new int[w * h];
        int[] stack = new int[w * h];
        int next = 0;
        float minSide = options.getMinFaceSize() * w;
        for (int start = 0; start < skin.length; start++) {
            if (!skin[start] || label[start] != 0) continue;
            next++;
            int top = 0, area = 0;
            int minX = w, minY = h, maxX = -1, maxY = -1;
            stack[top++] = start;
            label[start] = next;
            while (top > 0) {
                int p = stack[--top];
                int x = p % w, yy = p / w;
                area++;
                if (x < minX) minX = x;
                if (x > maxX) maxX = x;
                if (yy < minY) minY = yy;
                if (yy > maxY) maxY = yy;
                if (x > 0 && skin[p - 1] && label[p - 1] == 0) { label[p - 1] = next; stack[top++] = p - 1; }
                if (x < w - 1 && skin[p + 1] && label[p + 1] == 0) { label[p + 1] = next; stack[top++] = p + 1; }
                if (yy > 0 && skin[p - w] && label[p - w] == 0) { label[p - w] = next; stack[top++] = p - w; }
                if (yy < h - 1 && skin[p + w] && label[p + w] == 0) { label[p + w] = next; stack[top++] = p + w; }
            }
            int bw = maxX - minX + 1, bh = maxY - minY + 1;
            // A face with neck and shoulders shows as a tall region: keep its upper part.
            if (bh > bw * 1.4f) {
                bh = Math.round(bw * 1.3f);
            }
            float ratio = (float) bh / bw;
            int boxArea = 0;
            for (int yy = minY; yy < minY + bh; yy++) {
                for (int x = minX; x <= maxX; x++) {
                    if (label[yy * w + x] == next) boxArea++;
                }
            }
            float fill = (float) boxArea / (bw * bh);
            if (bw >= minSide && bw >= 4 && ratio >= 0.7f && ratio <= 2f && fill >= 0.45f) {
                found.add(new int[]{minX, minY, minX + bw, minY + bh, boxArea});
            }
        }
        Collections.sort(found, (a, b) -> Integer.compare(b[4], a[4]));
        List<FirebaseVisionFace> faces = new ArrayList<>();
        for (int[] f : found) {
            faces.add(new FirebaseVisionFace(new Rect(
                    Math.round(f[0] / scale), Math.round(f[1] / scale),
                    Math.min(srcW, Math.round(f[2] / scale)), Math.min(srcH, Math.round(f[3] / scale)))));
        }
        if (small != bitmap) {
            small.recycle();
        }
        return faces;
    }

    @Override
    public void close() throws java.io.IOException {
        closed = true;
    }
}
