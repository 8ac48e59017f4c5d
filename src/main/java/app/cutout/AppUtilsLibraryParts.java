/*
 * A set of unrelated static helpers and interface implementations with no shared mutable state: a
 * table builder for decoding prefix codes, an object identity formatter, constant state markers,
 * and thin adapters that forward to image loading, class-loader patching, a review-service binder
 * and task continuations. None of the instance methods reads a field, so they can be called in any
 * order. The class is abstract and package-private. The longest path is the banner printer, which
 * strips the common indentation from a multi-line message before printing it.
 */
package app.cutout;

import com.google.android.gms.internal.ads.zzdbd;
import com.google.android.gms.internal.ads.zzhw;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import app.digest.ExploreDesignScrollListener;
import app.digest.ShareImageTask;
import oblanex.DexInstaller;
import prefs.PreferenceStore;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.internal.ads.zzcye;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import com.google.android.gms.internal.measurement.zzno;
import com.google.android.gms.measurement.internal.zzdz;
import com.google.android.gms.measurement.internal.zzea;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import app.digest.ReviewService;
import app.digest.ReviewServiceBinder;
import app.digest.ReviewServiceProxy;
import checks.NullChecks;
import classloading.ClassLoaderPatcher;
import collections.CollectionJoins;
import collections.CollectionSizes;
import common.JobStateFlag;
import dexfactory.ElementFactory;
import dexloader.DexPathInstaller;
import dexpaths.PathExtender;
import functions.UnaryFunction;
import helpers.SharedState;
import helpers.ViewFinder;
import imaging.DecodedImage;
import imaging.UriImageLoader;
import symbols.StateSymbol;
import text.Indents;
import text.StringChecks;
import text.StringLines;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Library code that R8 merged into AppUtils, kept here verbatim and left out of the build: it
 * needs library internals that are not on the class path.
 */
abstract class AppUtilsLibraryParts implements ExploreDesignScrollListener, Continuation, zzdbd, zzhw, ShareImageTask, PreferenceStore, SuccessContinuation, DexInstaller {

    /**
     * Fills a decoding table at offset i of iArr from the code lengths in iArr2[0..i3), for prefix
     * codes of up to 15 bits read least-significant bit first. i2 is the bit width of the root
     * table. Each entry packs symbol | (length << 16). Codes longer than i2 go into second-level
     * tables placed after the root, and the root reaches them through entries holding (bits << 16)
     * | offset. Example, lengths {1,2,2} with i2 = 2: the four root slots become symbol 0, symbol
     * 1, symbol 0, symbol 2, so any index whose low bit is 0 decodes to symbol 0.
     */
    public static void buildHuffmanTable(int i, int i2, int i3, int[] iArr, int[] iArr2) {
        int[] iArr3 = new int[i3];
        int[] iArr4 = new int[16];
        int[] iArr5 = new int[16];
        // iArr4 counts the symbols of each code length. A length of 16 or more would fall outside
        // the 16-slot arrays. Length-0 symbols are counted in slot 0 but are never placed.
        for (int i4 = 0; i4 < i3; i4++) {
            iArr4[iArr2[i4]] = iArr4[iArr2[i4]] + 1;
        }
        iArr5[1] = 0;
        // iArr5 becomes the start of each length's run in the sorted symbol list; for {1,2,2} that
        // is 0 for length 1 and 1 for length 2.
        for (int i5 = 1; i5 < 15; i5++) {
            iArr5[i5 + 1] = iArr5[i5] + iArr4[i5];
        }
        // iArr3 lists the used symbols ordered by length, then by symbol number. Afterwards
        // iArr5[15] equals the number of used symbols.
        for (int i6 = 0; i6 < i3; i6++) {
            if (iArr2[i6] != 0) {
                iArr3[iArr5[iArr2[i6]]] = i6;
                iArr5[iArr2[i6]] = iArr5[iArr2[i6]] + 1;
            }
        }
        int i7 = 1 << i2;
        // When only one symbol is used, every root slot gets that bare symbol number, so it
        // decodes while consuming zero bits.
        if (iArr5[15] == 1) {
            for (int i8 = 0; i8 < i7; i8++) {
                iArr[i + i8] = iArr3[0];
            }
            return;
        }
        int i9 = 2;
        int i10 = 0;
        int i11 = 0;
        // Root pass. i10 is the current code in bit-reversed form, i11 is the next sorted symbol,
        // and i9 = 2^length is the step at which one entry repeats across the 2^i2 slots.
        for (int i12 = 1; i12 <= i2; i12++) {
            while (iArr4[i12] > 0) {
                int i13 = i + i10;
                int i14 = i11 + 1;
                int i15 = iArr3[i11] | (i12 << 16);
                int i16 = i7;
                do {
                    i16 -= i9;
                    iArr[i13 + i16] = i15;
                } while (i16 > 0);
                // Moves i10 to the next code in bit-reversed order: it clears the run of set high
                // bits, then sets the first clear one; from 1 at length 2 this gives 3.
                int i17 = 1 << (i12 - 1);
                while ((i10 & i17) != 0) {
                    i17 >>= 1;
                }
                i10 = (i10 & (i17 - 1)) + i17;
                iArr4[i12] = iArr4[i12] - 1;
                i11 = i14;
            }
            i9 <<= 1;
        }
        int i18 = i7 - 1;
        int i19 = -1;
        int i20 = i2 + 1;
        int i21 = i;
        // second-level tables start again with the smallest step
        i9 = 2;
        // Pass for codes longer than i2. Each time the low i2 bits of the code change, a new
        // sub-table starts after the previous one, and its root slot is written with the link to
        // it.
        while (i20 <= 15) {
            while (iArr4[i20] > 0) {
                int i22 = i10 & i18;
                if (i22 != i19) {
                    i21 += i7;
                    int i23 = i20 - i2;
                    int i24 = 1 << i23;
                    int i25 = i20;
                    // Sizes the sub-table by widening it while the lengths from i20 upward leave
                    // codes unfilled, so one sub-table holds every longer code that shares the
                    // same root prefix.
                    while (i25 < 15) {
                        i23++;
                        if (i24 - iArr4[i25] <= 0) {
                            break;
                        }
                        i23 = i24 - iArr4[i25];
                        i25++;
                        i24 = i23 << 1;
                    }
                    i7 = 1 << (i25 - i2);
                    iArr[i + i22] = (i2 + (i25 - i2) << 16) | ((i21 - i) - i22);
                    i19 = i22;
                }
                // Inside a sub-table the index uses only the code bits above the root width, and
                // the entry stores the length minus i2, which is the number of bits still to
                // consume.
                int i26 = i21 + (i10 >> i2);
                int i27 = i20 - i2;
                int i28 = i11 + 1;
                int i29 = iArr3[i11] | (i27 << 16);
                int i30 = i7;
                do {
                    i30 -= i9;
                    iArr[i26 + i30] = i29;
                } while (i30 > 0);
                int i31 = 1 << (i20 - 1);
                while ((i10 & i31) != 0) {
                    i31 >>= 1;
                }
                i10 = (i10 & (i31 - 1)) + i31;
                iArr4[i20] = iArr4[i20] - 1;
                i11 = i28;
            }
            i9 <<= 1;
            i20++;
        }
    }

    /**
     * Writes the class's simple name, then '{' and the identity hash in hex, e.g. Foo{1b6d3586. If
     * the simple name is empty, as for an anonymous class, it writes the text after the last '.'
     * of the full name instead. A null object writes just null.
     */
    public static void appendObjectIdentity(StringBuilder sb, Object obj) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        if (simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    public static final StateSymbol stateCompletingAlready = new StateSymbol("COMPLETING_ALREADY", 5);

    public static final StateSymbol stateCompletingWaitingChildren = new StateSymbol("COMPLETING_WAITING_CHILDREN", 5);

    public static final StateSymbol stateCompletingRetry = new StateSymbol("COMPLETING_RETRY", 5);

    public static final StateSymbol stateTooLateToCancel = new StateSymbol("TOO_LATE_TO_CANCEL", 5);

    public static final StateSymbol stateSealed = new StateSymbol("SEALED", 5);

    public static final JobStateFlag falseFlag = new JobStateFlag(false);

    public static final JobStateFlag trueFlag = new JobStateFlag(true);
    public static final StateSymbol stateConditionFalse = new StateSymbol("CONDITION_FALSE", 5);

    /**
     * Decodes the image through the shared UriImageLoader, using the context's content resolver.
     */
    public static DecodedImage loadBitmapFromUri(Context context, Uri uri) {
        return UriImageLoader.shared.load(context.getContentResolver(), uri);
    }

    /**
     * Adds the dex files through DexPathInstaller, passing a new ElementFactory, a new
     * PathExtender and the field name "path". The boolean result comes straight from the
     * installer.
     */
    @Override
    public boolean installExtraDexFiles(ClassLoader classLoader, File file, File file2, boolean z) {
        return DexPathInstaller.install(classLoader, file, file2, z, new ElementFactory(), "path", new PathExtender());
    }

    @Override
    public void injectDexElements(ClassLoader classLoader, HashSet hashSet) {
        ClassLoaderPatcher.patch(classLoader, hashSet, new ViewFinder());
    }

    /**
     * Binder narrowing: a null binder gives null. A binder in the same process that already
     * implements ReviewService is returned as is. Any other binder is wrapped in a
     * ReviewServiceProxy.
     */
    @Override
    public Object asReviewService(IBinder iBinder) {
        int i = ReviewServiceBinder.code;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        return queryLocalInterface instanceof ReviewService ? (ReviewService) queryLocalInterface : new ReviewServiceProxy(iBinder);
    }

    /**
     * Apart from the Map cast, which throws ClassCastException for anything else, the input is not
     * used, and the method returns an already completed task with a null result.
     */
    @Override
    public Task then(Object obj) {
        Map map = (Map) obj;
        int i = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        return Tasks.forResult(null);
    }

    /**
     * Returns zzno.zzh() narrowed to int and boxed, so a value outside the int range wraps.
     */
    @Override
    public Object zza_7() {
        zzdz<Long> measurementFlag = zzea.zza;
        return (int) zzno.zzh();
    }

    /**
     * Returns the same boxed constant whichever task completed.
     */
    @Override
    public Object then(Task task) {
        Object state = SharedState.value;
        return 403;
    }

    @Override
    public void zza_6(Object obj) {
        ((zzcye) obj).zzK();
    }

    /**
     * Returns its argument unchanged.
     */
    @Override
    public int zza(int i) {
        return i;
    }

    /**
     * Inserts str into a fixed banner, removes the common leading indentation the way Kotlin's
     * trimIndent does, and prints the result on standard output.
     */
    public static final void printVerificationMode(String str) {
        String message = "\n            =================================================================\n            ====================== VERIFICATION MODE ========================\n\n            YOUR RANDOM ID IS: " + str + "\n\n            1. Go to developers.giphy.com and start the verification process to\n            get your production API key.\n            2. You will be asked to enter a verification code during this process.\n            Copy and paste the code from above into the field provided\n            3. IMPORTANT: Remember to set \"enableVerificationMode = false\" once the\n            verification is done.\n            =================================================================\n            =================================================================\n        ";
        NullChecks.checkParameter(message, "<this>");
        List<String> lines = StringLines.lines(message);
        // Only non-blank lines set the indentation, so the empty lines and the trailing line of
        // eight spaces do not pull the minimum down to 0 or 8.
        ArrayList<String> arrayList = new ArrayList<>();
        for (Object obj : lines) {
            if (!StringChecks.isBlank((String) obj)) {
                arrayList.add((String) obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList));
        Iterator it = arrayList.iterator();
        while (true) {
            int i = 0;
            if (!it.hasNext()) {
                break;
            }
            String str2 = (String) it.next();
            int length = str2.length();
            // Counts the leading characters for which CharsKt.isWhitespace holds. A line where every character
            // matches counts its full length.
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (!CharsKt.isWhitespace(str2.charAt(i))) {
                    break;
                } else {
                    i++;
                }
            }
            if (i == -1) {
                i = str2.length();
            }
            Integer valueOf = Integer.valueOf(i);
            arrayList2.add(valueOf);
        }
        // Takes the smallest count; with the banner's lines all indented by twelve spaces it is
        // 12. When there are no non-blank lines it stays null and becomes 0.
        Iterator it2 = arrayList2.iterator();
        Comparable comparable = null;
        if (it2.hasNext()) {
            comparable = (Comparable) it2.next();
            while (it2.hasNext()) {
                Comparable comparable2 = (Comparable) it2.next();
                if (comparable.compareTo(comparable2) > 0) {
                    comparable = comparable2;
                }
            }
        }
        Integer num = (Integer) comparable;
        int intValue2 = num == null ? 0 : num.intValue();
        Appendable appendable = new StringBuilder(message.length() + (lines.size() * 0));
        UnaryFunction indentFunction = Indents.noIndent;
        List list = lines;
        int lastIndex = CollectionsKt.getLastIndex(list);
        ArrayList arrayList3 = new ArrayList();
        int i2 = 0;
        for (Object obj2 : list) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str3 = (String) obj2;
            // The first and last lines are dropped when blank. Here that removes the empty line
            // before the first rule and the eight spaces after the last.
            if (!(i2 == 0 || i2 == lastIndex) || !StringChecks.isBlank(str3)) {
                NullChecks.checkParameter(str3, "<this>");
                if (!(intValue2 >= 0)) {
                    throw new IllegalArgumentException("Requested character count " + intValue2 + " is less than zero.");
                }
                // Cuts the common indent, clamped to the line's length, so the empty lines inside
                // the banner become empty strings instead of throwing.
                String substring = str3.substring(intValue2 >= str3.length() ? str3.length() : intValue2);
                NullChecks.checkExpression(substring, "this as java.lang.String).substring(startIndex)");
                String indented = (String) indentFunction.invoke(substring);
                // A null from the indent function keeps the stripped line.
                if (indented != null) {
                    str3 = indented;
                }
            } else {
                str3 = null;
            }
            if (str3 != null) {
                arrayList3.add(str3);
            }
            i2 = i3;
        }
        // Joins the kept lines into the builder; its initial capacity is only a size hint.
        CollectionJoins.joinTo(arrayList3, appendable);
        String sb = appendable.toString();
        NullChecks.checkExpression(sb, "mapIndexedNotNull { inde\u2026\"\\n\")\n        .toString()");
        System.out.println(sb);
    }
}
