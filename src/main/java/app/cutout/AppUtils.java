/*
 * Static colour and resource helpers: blendColors mixes two ARGB colours in linear light using
 * srgbToLinear and linearToSrgb, randomFontResource picks a font resource id at random, and a
 * permission check wraps ContextCompat. A lazily created shared instance sits beside several
 * eagerly created ones, and no method keeps state between calls.
 */
package app.cutout;

import android.content.Context;

import com.wowfie.R;

import androidx.core.content.ContextCompat;

import java.util.Random;

/**
 * Shared helpers (Huffman table building, colour blending, font picking) and
 * stateless callback implementations.
 */
public class AppUtils {

    /**
     * Decodes one sRGB channel in 0..1 using the standard sRGB curve: a division by 12.92 up to
     * the 0.04045 knee, and the 2.4-exponent power curve above it, so 1.0 maps to 1.0.
     */
    public static float srgbToLinear(float f) {
        if (f <= 0.04045f) {
            return f / 12.92f;
        }
        return (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * Reverses srgbToLinear: the 12.92 slope up to 0.0031308, and above that the 1/2.4 exponent
     * scaled by 1.055 and shifted down by 0.055.
     */
    public static float linearToSrgb(float f) {
        if (f <= 0.0031308f) {
            return 12.92f * f;
        }
        return (float) (Math.pow(f, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    public static final AppUtils handleA = new AppUtils();

    public static final AppUtils handleB = new AppUtils();

    public static final AppUtils handleC = new AppUtils();

    public static AppUtils instance;

    public static final AppUtils handleD = new AppUtils();

    public static final AppUtils handleE = new AppUtils();

    public static final AppUtils handleF = new AppUtils();

    public static final AppUtils handleG = new AppUtils();

    /**
     * Moves colour i toward i2 by fraction f, mixing alpha directly and RGB in linear light; for
     * example, black to white at 0.5 gives a linear value of 0.5, which encodes to about 0.735 and
     * rounds to 188, so the result is 0xFFBCBCBC rather than 0xFF808080.
     */
    public static int blendColors(int i, int i2, float f) {
        if (i == i2) {
            return i;
        }
        float f2 = ((i >> 24) & 255) / 255.0f;
        float f3 = ((i >> 16) & 255) / 255.0f;
        float srgbToLinear = srgbToLinear(f3);
        float f4 = ((i >> 8) & 255) / 255.0f;
        float srgbToLinear2 = srgbToLinear(f4);
        float f5 = (i & 255) / 255.0f;
        float srgbToLinear3 = srgbToLinear(f5);
        float srgbToLinear4 = srgbToLinear(((i2 >> 16) & 255) / 255.0f);
        float srgbToLinear5 = srgbToLinear(((i2 >> 8) & 255) / 255.0f);
        float srgbToLinear6 = srgbToLinear((i2 & 255) / 255.0f);
        float a = f2 + f * (((i2 >> 24) & 255) / 255.0f - f2);
        float a2 = srgbToLinear + f * (srgbToLinear4 - srgbToLinear);
        float a3 = srgbToLinear2 + f * (srgbToLinear5 - srgbToLinear2);
        float a4 = srgbToLinear3 + f * (srgbToLinear6 - srgbToLinear3);
        // Each channel is re-encoded, scaled to 0..255, rounded and packed as ARGB; an alpha of
        // 255 shifted into the top byte makes the int negative, which is normal for packed
        // colours.
        return Math.round(linearToSrgb(a4) * 255.0f) | (Math.round(a * 255.0f) << 24) | (Math.round(linearToSrgb(a2) * 255.0f) << 16) | (Math.round(linearToSrgb(a3) * 255.0f) << 8);
    }

    public static boolean isPlayServicesAvailable(Context context, String str) {
        // True only when permission str is granted to the app, since PERMISSION_GRANTED is 0.
        return ContextCompat.checkSelfPermission(context.getApplicationContext(), str) == 0;
    }

    /**
     * The method and the inner block both lock AppUtils.class, so concurrent first calls create
     * only one instance.
     */
    public static synchronized AppUtils getInstance() {
        AppUtils appUtils;
        synchronized (AppUtils.class) {
            if (instance == null) {
                instance = new AppUtils();
            }
            appUtils = instance;
        }
        return appUtils;
    }

    /**
     * The array holds 22 fonts, and nextInt(iArr.length) picks an index from 0 to 21.
     */
    public static int randomFontResource() {
        int[] iArr = {R.font.alata_regular, R.font.alatsi_regular, R.font.anton_regular, R.font.berkshireswash_regular, R.font.calistoga_regular, R.font.cherryswash_bold, R.font.cormorantupright_bold, R.font.courgette_regular, R.font.courierprime_regular, R.font.fjallaone_regular, R.font.kavoon_regular, R.font.lato_bold, R.font.patuaone_regular, R.font.reemkufi_regular, R.font.robotoslab_medium, R.font.rye_regular, R.font.salsa_regular, R.font.sancreek_regular, R.font.sansita_bold, R.font.staatliches_regular, R.font.suezone_regular, R.font.viga_regular};
        return iArr[new Random().nextInt(iArr.length)];
    }
}
