package image.ops;

import java.util.ArrayList;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import vision.Extent;
import vision.MatTypes;
import vision.Region;
import vision.ScalarValue;

public final class ImagePipeline {

    /**
     * Steps are held as a raw list, so nothing checks that entries are Step instances.
     */
    public ArrayList steps = new ArrayList<>();
    public String colorMode = "RGB";

    /** A step to be applied to an image in the pipeline. */
    public class Step {
        /* Apply the step to the given image. */
        public Mat apply(Mat img, ProcessingInfo info) {
            // The base step passes the image through unchanged and leaves info untouched.
            return img;
        }
    }

    /** A step that resize the image by a fixed width and height. */
    public final class Resizer extends Step {
        public int width, height;

        @Override
        public final Mat apply(Mat img, ProcessingInfo info) {
            // The pair is read before Imgproc.d runs, so the "resize" entry reflects the incoming
            // Mat.
            int[] newShape = new int[]{img.c(), img.l()};
            // Each resize step uses the same key, so a later one overwrites the value while
            // LinkedHashMap keeps the key's first position.
            info.opSizes.put("resize", newShape);

            Extent s = new Extent(width, height);
            Imgproc.d(img, img, s);

            // This step leaves info.scale as it was.
            info.shape[2] = img.l();
            info.shape[3] = img.c();
            return img;
        }
    }

    /** A step that resizes the image such that the maximum side is a given value. */
    public final class MaxSideResizer extends Step {

        public int maxSide;

        @Override
        public final Mat apply(Mat img, ProcessingInfo info) {
            int w = img.c();
            int h = img.l();

            int[] newSize = new int[]{w, h};
            info.opSizes.put("resize", newSize);

            // The scale comes from the larger of w and h; for example w=640, h=480, maxSide=320
            // gives scale 0.5 and 320x240. If w and h are both 0, the scale is not finite.
            float scale = ((float) maxSide) / Math.max(w, h);
            int newW = Math.round(w * scale);
            int newH = Math.round(h * scale);

            Extent s = new Extent(newW, newH);
            Imgproc.d(img, img, s);

            info.shape[2] = img.l();
            info.shape[3] = img.c();
            info.scale = scale;
            return img;
        }
    }

    /** A step that ensures the smallest side and the largest side of the image are within the given bounds. */
    public final class FitResizer extends Step {
        public int minSide, maxSide;

        @Override
        public final Mat apply(Mat img, ProcessingInfo info) {
            int w = img.c();
            int h = img.l();

            int[] newSize = new int[]{w, h};

            info.opSizes.put("resize", newSize);

            // The scale first brings the smaller side to minSide; the check below can then lower
            // it.
            float scale = ((float) minSide) / Math.min(w, h);
            int larger = Math.max(w, h);

            // A maxSide of 0 or less turns the cap off. Example: w=1200, h=600, minSide=800 gives
            // 1.333; 1600 > maxSide=1000, so the scale drops to 0.833 and the result is 1000x500.
            if (maxSide > 0) {
                if (Math.round(scale * larger) > maxSide) {
                    scale = ((float) maxSide) / larger;
                }
            }

            int newW = Math.round(w * scale);
            int newH = Math.round(h * scale);

            Extent s = new Extent(newW, newH);
            Imgproc.d(img, img, s);
            info.shape[2] = img.l();
            info.shape[3] = img.c();
            info.scale = scale;
            return img;
        }
    }

    /** A step that trims the image to a specific size by cropping in the center. */
    public final class CenterCropper extends Step {
        public int cropWidth, cropHeight;

        @Override
        public final Mat apply(Mat img, ProcessingInfo info) {
            int leftXStart, topYStart;

            int width = img.c();
            int height = img.l();
            if (height >= cropWidth) {
                int targetHeight = cropHeight;
            }
            leftXStart = (width - cropWidth) / 2;
            topYStart = (height - cropHeight) / 2;

            // The clamp keeps the crop origin at 0 or more.
            leftXStart = Math.max(Math.min(leftXStart, width - cropWidth), 0);
            topYStart = Math.max(Math.min(topYStart, height - cropHeight), 0);

            img = img.n(new Region(leftXStart, topYStart, cropWidth, cropHeight));

            info.shape[2] = img.l();
            info.shape[3] = img.c();
            return img;
        }
    }

    /**
     * Normalizes each channel of the image with the given mean and standard deviation.
     */
    public final class Normalizer extends Step {

        /**
         * Both arrays start with three null entries; all three of each must be set before apply.
         */
        public Double[] mean = new Double[3]; // per-channel mean
        public Double[] std = new Double[3]; // per-channel standard deviation

        @Override
        public final Mat apply(Mat img, ProcessingInfo info) {
            img.d(img, MatTypes.makeType(5, 3));

            ScalarValue rgbMean = new ScalarValue(mean[0], mean[1], mean[2]);
            ScalarValue rgbStd = new ScalarValue(std[0], std[1], std[2]);

            Core.g(img, rgbMean, img);
            Core.b(img, rgbStd, img);
            return img;
        }
    }

    /** A step that pads the image, by fixed amounts or up to a multiple of its sides. */
    public final class Padder extends Step {
        public double multiple;
        public double widthMultiple, heightMultiple;

        @Override
        public final Mat apply(Mat img, ProcessingInfo info) {
            double ofWidth = 0;
            double ofHeight = 0;
            int width = img.c();
            int height = img.l();

            int[] newSize = new int[]{width, height};

            info.opSizes.put("padding", newSize);

            // The fixed branch is taken only when both multiples exceed 1. If neither branch
            // applies, both targets stay 0.
            if (widthMultiple > 1 & heightMultiple > 1) {
                ofWidth = widthMultiple;
                ofHeight = heightMultiple;
            } else if (multiple > 1) {
                // The side is rounded up to the next multiple: height 500 with multiple 32 gives
                // ceil(15.625)*32 = 512. The (int) cast below then truncates.
                ofHeight = Math.ceil((1.0 * height) / multiple) * multiple;
                ofWidth = Math.ceil((1.0 * width) / multiple) * multiple;
            }
            // These are written before Core.a runs, so info.shape holds the size before padding.
            info.shape[2] = img.l();
            info.shape[3] = img.c();

            Core.a(img, img, (int) ofHeight, (int) ofWidth, new ScalarValue());
            return img;
        }
    }
}
