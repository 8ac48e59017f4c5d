/*
 * Collects static helpers and interface implementations that work on their own apart from shared
 * static fields. A single-thread executor is built lazily on first use. String joiners and log
 * helpers print under an "unknown:" tag prefix. Other helpers check state transitions and byte
 * ranges and format bytes as hex. buildShareBundle picks a branch by the runtime type of the share
 * content, registers local media with AttachmentStore before writing the attachment URLs, and
 * starts every branch from buildBaseBundle's common keys. The remaining overrides adapt a binder,
 * a byte array, a GIF buffer and a component container to the interfaces the class declares.
 */
package app.analytics;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.support.v4.media.h_2;
import android.util.Log;
import buffers.ByteBufferUtils;
import bytes.ByteArrayResource;
import checks.Preconditions;
import com.facebook.FacebookException;
import com.google.android.gms.internal.ads.nv;
import com.google.android.gms.internal.ads.zzalu;
import com.google.android.gms.internal.ads.zzalw;
import com.google.android.gms.internal.ads.zzanf;
import com.google.android.gms.internal.ads.zzfyp;
import com.google.android.gms.internal.clearcut.zzan;
import com.google.android.gms.internal.clearcut.zzgw;
import com.google.android.gms.internal.measurement.zzno;
import com.google.android.gms.measurement.internal.zzdz;
import com.google.android.gms.measurement.internal.zzea;
import com.google.android.gms.measurement.internal.zzz;
import com.google.firebase.iid.Registrar;
import components.ComponentContainer;
import components.ComponentRegistrar;
import concurrency.WorkerThreadFactory;
import crashshield.CrashShield;
import digest.AssetModuleService;
import digest.AssetModuleServiceProxy;
import digest.AssetModuleServiceStub;
import digest.BinderAdapter;
import digest.ShareImageTask;
import encoding.EncoderDiagnostics;
import encoding.HexChars;
import engine.ResourceHandle;
import gif.GifImage;
import load.LoadOptions;
import logging.LogPrinter;
import platform.AppEvents;
import platform.AttachmentStore;
import platform.BundleUtils;
import reflect.ReflectionHelper;
import sharemodel.CameraEffectContent;
import sharemodel.CameraEffectTextures;
import sharemodel.GenericTemplateContent;
import sharemodel.Hashtag;
import sharemodel.LinkContent;
import sharemodel.MediaContent;
import sharemodel.MediaTemplateContent;
import sharemodel.Medium;
import sharemodel.OpenGraphContent;
import sharemodel.OpenGraphMusicTemplateContent;
import sharemodel.Photo;
import sharemodel.PhotoContent;
import sharemodel.ShareContent;
import sharemodel.StoryContent;
import sharemodel.Video;
import sharemodel.VideoContent;
import sharing.AttachmentBundleMapper;
import sharing.BackgroundAssetMapper;
import sharing.CameraEffectJson;
import sharing.MediaBundleMapper;
import sharing.MessengerShareUtils;
import sharing.ShareUtils;
import storage.PreferenceStore;
import transcoding.Transcoder;
import app.util.FileContentsAdapter;
import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Library code (Facebook share bundles, Play asset-pack binder, Glide, Firebase components and
 * logging helpers) that R8 merged into ShareHelper. It is kept here apart from the app's
 * ShareHelper and left out of the build: it needs library internals that are not on the class path.
 */
abstract class ShareHelperLibraryParts implements Callback, OnFailureListener, zzan, PreferenceStore,
        Transcoder, zzalw, zzfyp, BinderAdapter, ComponentRegistrar, ShareImageTask {
    public static zzz measurement = null;

    /**
     * Static, so every caller shares one pool. It stays null until the first getExecutor call
     * creates it.
     */
    public static ThreadPoolExecutor executor = null;
    public static final nv adCache = new nv();

    /**
     * Core and maximum size are both 1, so tasks run one at a time, in submit order, from the
     * unbounded LinkedBlockingQueue. Each worker thread comes from WorkerThreadFactory.
     */
    public static ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(
                    1,
                    1,
                    10L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue(),
                    new WorkerThreadFactory()
            );
            // Without this the one core thread would live for the whole process. With it, the
            // thread exits after 10 idle seconds and a new one starts when the next task arrives.
            executor.allowCoreThreadTimeOut(true);

        }
        return executor;
    }

    /**
     * Hands a, ":", b and ":" to appendAll, then appends the third string. If appendAll appends in
     * order, ("x", "y", "z") gives "x:y:z". a.length() fails on a null a, while String.valueOf
     * sizes a null b or c as the four characters of "null".
     */
    public static String formatTriple(String a, String b, String fileNameRegex) {
        int alen = a.length();
        int blen = String.valueOf(b).length();
        int clen = String.valueOf(fileNameRegex).length();
        StringBuilder sb = new StringBuilder(androidx.appcompat.widget.a_2.b(alen, 2, blen, clen));
        ViewUtils.appendAll(sb, a, ":", b, ":");
        sb.append(fileNameRegex);
        return sb.toString();
    }

    /**
     * The capacity tag + 1 + msg fits "tag:msg" exactly. For example, ("net", "down") sizes the
     * builder to 8 and gives "net:down". A null msg is sized as "null", but a null tag fails at
     * tag.length().
     */
    public static String formatPair(String tag, String msg) {
        int tagLength = tag.length();
        int msgLength = String.valueOf(msg).length();
        return FileContentsAdapter.concatenate(new StringBuilder(tagLength + 1 + msgLength), tag, ":", msg);
    }

    /**
     * True only for levels 5 and above, which are WARN and ERROR in android.util.Log numbering. So
     * logException's check of 5 always passes and a check of 2 always fails.
     */
    public static boolean isLevelEnabled(int level) {
        return 5 <= level;
    }

    /**
     * Exactly three of the integer states count here: 2, 3 and 7. Every other value returns false.
     */
    public static boolean isIntermediateState(int state) {
        return state == 2 || state == 7 || state == 3;
    }

    /**
     * Traced rules: from 5, any other state is allowed; from 6, anything but 6 or 5; from 4,
     * anything but 4; from 3, only 2, 7, 1 or 8; from 2, only 1 or 8. Any other current state, and
     * any move to the same state, returns false. The reassignments of current leave it unchanged,
     * so a rejected 5 or 6 falls through every later test to false. For example, (3, 2) is true,
     * (3, 5) is false and (2, 3) is false.
     */
    public static boolean isTransitionAllowed(int current, int next) {
        if (current == 5) {
            if (next != 5) {
                return true;
            }
            current = 5;
        }
        if (current == 6) {
            if (next != 6 && next != 5) {
                return true;
            }
            current = 6;
        }
        if (current == 4 && next != 4) {
            return true;
        }
        if (current == 3 && (next == 2 || next == 7 || next == 1 || next == 8)) {
            return true;
        }
        return current == 2 && (next == 1 || next == 8);
    }

    public static void logErrorSimple(Class cls, String msg) {
        // Priority 6 is Log.ERROR. The tag is the simple class name after "unknown:", so class Foo
        // logs under "unknown:Foo".
        Log.println(6, "unknown:" + cls.getSimpleName(), msg);
    }

    public static String buildPerformanceUrl(String projectId, String appId) {
        return String.format("%s/project/%s/performance/app/android:%s", "https://console.firebase.google.com", projectId, appId);
    }

    public static void logUnknown(Class cls, String msg) {
        // Same tag scheme as logErrorSimple, but at priority 5 (WARN).
        Log.println(5, "unknown:" + cls.getSimpleName(), msg);
    }

    public static void logError(Class cls, String msg, Exception exception) {
        // Logs at priority 5 (WARN), not ERROR. Unlike the other helpers, it passes LogPrinter the
        // bare simple name with no "unknown:" prefix, along with the exception.
        LogPrinter.println(5, cls.getSimpleName(), msg, exception);
    }

    public static void logErrorFormatted(Class cls, String format, Object... args) {
        // A null Locale makes String.format apply no localization, so numbers and dates do not
        // change with the device locale. The format runs before the priority-6 print, so a bad
        // pattern throws here.
        format = String.format((Locale) null, format, args);
        Log.println(6, "unknown:" + cls.getSimpleName(), format);
    }

    public static void logException(Exception exception, String format, Object... args) {
        // Level 5 always passes isLevelEnabled, so every call formats the message and logs it with
        // the exception under EncoderDiagnostics' name.
        if (isLevelEnabled(5)) {
            logError(EncoderDiagnostics.class, String.format((Locale) null, format, args), exception);
        }
    }

    public static void logWarnTagged(String tag, String format, Object... args) {
        // The caller supplies the tag directly, and "unknown:" is still prepended; the message is
        // printed at WARN.
        format = String.format((Locale) null, format, args);
        Log.println(5, "unknown:" + tag, format);
    }

    public static void logErrorTagged(String tag, String format, Object... args) {
        // ERROR-priority counterpart of logWarnTagged, with the same "unknown:" tag prefix and
        // null-locale formatting.
        format = String.format((Locale) null, format, args);
        Log.println(6, "unknown:" + tag, format);
    }

    public static void logFormatted(String format, Object arg1, Object arg2, Object arg3) {
        if (isLevelEnabled(2)) {
            String.format((Locale) null, format, new Object[]{arg1, arg2, arg3});
        }

    }

    public static void logWarnFormatted(Class cls, String format, Object... args) {
        // Formats the message first, then prints it at WARN under "unknown:" plus the simple class
        // name.
        format = String.format((Locale) null, format, args);
        Log.println(5, "unknown:" + cls.getSimpleName(), format);
    }

    /**
     * Throws when the range [offset, offset + byteCount) does not fit in size.
     */
    public static final void checkBounds(long size, long offset, long byteCount) {
        // ORing offset and byteCount yields a negative value if either is negative, so one test
        // covers both. Checking offset > size first keeps size - offset non-negative, and
        // subtracting instead of adding offset + byteCount avoids long overflow. For example, size
        // 10, offset 8, byteCount 3 gives 2 < 3 and throws.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Compares byteCount bytes pairwise and stops at the first mismatch. No ranges are checked
     * here, so an index past either array throws ArrayIndexOutOfBoundsException. A byteCount of
     * zero or less returns true without reading.
     */
    public static final boolean regionMatches(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        Preconditions.checkNotNullParameter(a, "a");
        Preconditions.checkNotNullParameter(b, "b");
        int index = 0;

        int i;
        for(i = 0; i < byteCount; ++i) {
            index = i + aOffset;
            byte aByte = a[index];
            index = i + bOffset;
            byte bByte = b[index];
            if(aByte != bByte) {
                return false;
            }
        }

        return true;
    }

    public void putExtraField(Bundle bundle, String key) {
        throw null;
    }

    public void putShareField(Bundle bundle, String key) {
        throw null;
    }


    /**
     * Gives two characters, high nibble first, from HexChars.DIGITS.
     */
    public static final String toHex(byte value) {
        char[] chars = new char[2];
        char[] digits = HexChars.DIGITS;
        // The >> sign-extends a negative byte, but & 0xf keeps only the four bits needed. For
        // (byte) 0xAB, which is -85, -85 >> 4 is -6 and -6 & 0xf is 10. The low digit then takes
        // index 11.
        chars[0] = digits[value >> 4 & 0xf];
        chars[1] = digits[value & 0xf];
        return new String(chars);
    }

    @Override
    public Object[] makeDexElements(Object dexPathList, ArrayList files, File optimizedDirectory, ArrayList suppressedExceptions) {
        // Calls the method named makeDexElements on dexPathList through reflection. Parameter
        // types and argument values are passed in pairs, three parameters in all. The result is
        // cast to Object[], so a non-array result throws ClassCastException.
        return (Object[]) ReflectionHelper.invokeMethod(dexPathList, "makeDexElements", ArrayList.class, files,
                File.class, optimizedDirectory, ArrayList.class, suppressedExceptions);
    }

    /**
     * Rejects a null content or callId first. Each content type fills its own keys on top of
     * buildBaseBundle. OpenGraph, generic-template, music and media-template content return from
     * inside their branches. A type that matches no branch returns null.
     */
    public static Bundle buildShareBundle(UUID callId, ShareContent shareContent, boolean dataFailuresFatal) {
        AppEvents.notNull(shareContent, "shareContent");
        AppEvents.notNull(callId, "callId");
        String videoUrl = null;
        ArrayList mediaInfos = null;
        List colorList = null;
        Bundle bundle = null;
        if (shareContent instanceof LinkContent) {
            LinkContent linkContent = (LinkContent) shareContent;
            bundle = buildBaseBundle(linkContent, dataFailuresFatal);
            BundleUtils.putNonEmptyString(bundle, "TITLE", linkContent.title);
            BundleUtils.putNonEmptyString(bundle, "DESCRIPTION", linkContent.description);
            BundleUtils.putUri(bundle, "IMAGE", linkContent.imageUrl);
            BundleUtils.putNonEmptyString(bundle, "QUOTE", linkContent.quote);
            BundleUtils.putUri(bundle, "MESSENGER_LINK", linkContent.contentUrl);
            // The same contentUrl is written under both MESSENGER_LINK and TARGET_DISPLAY.
            BundleUtils.putUri(bundle, "TARGET_DISPLAY", linkContent.contentUrl);
        } else if (shareContent instanceof PhotoContent) {
            PhotoContent photoContent = (PhotoContent) shareContent;
            // The photo URLs are gathered before the bundle is built. They are copied into a fresh
            // ArrayList because putStringArrayList needs an ArrayList.
            ArrayList photoUrls = ShareUtils.getPhotoUrls(photoContent, callId);
            bundle = buildBaseBundle(photoContent, dataFailuresFatal);
            bundle.putStringArrayList("PHOTOS", new ArrayList<>(photoUrls));
        } else {
            Bundle contentBundle;
            if (shareContent instanceof VideoContent) {
                VideoContent videoContent = (VideoContent) shareContent;
                // If CrashShield has flagged ShareUtils, the attachment step is skipped and
                // videoUrl stays null.
                if (!CrashShield.isObjectCrashing(ShareUtils.class)) {
                    try {
                        Video video = videoContent.video;
                        if (video != null) {
                            Uri localUrl = video.localUrl;
                            File attachmentsDirectory = AttachmentStore.attachmentsDirectory;
                            AppEvents.notNull(callId, "callId");
                            AppEvents.notNull(localUrl, "attachmentUri");
                            // The attachment wraps the local video URI with no bitmap. Its
                            // attachmentUrl, not the local URI, is what goes under VIDEO.
                            AttachmentStore.Attachment attachment = new AttachmentStore.Attachment(callId, (Bitmap) null, localUrl);
                            ArrayList attachments = new ArrayList<>(1);
                            attachments.add(attachment);
                            // The attachment is registered with AttachmentStore before its URL is
                            // read and placed in the bundle.
                            AttachmentStore.addAttachments(attachments);
                            videoUrl = attachment.attachmentUrl;
                        }
                    } catch (Throwable throwable) {
                        // Any throwable from the attachment step goes to CrashShield instead of
                        // propagating. The bundle is still built, with videoUrl left null.
                        CrashShield.handleThrowable(ShareUtils.class, throwable);
                    }
                }
                contentBundle = buildBaseBundle(videoContent, dataFailuresFatal);
                BundleUtils.putNonEmptyString(contentBundle, "TITLE", videoContent.title);
                BundleUtils.putNonEmptyString(contentBundle, "DESCRIPTION", videoContent.description);
                BundleUtils.putNonEmptyString(contentBundle, "VIDEO", videoUrl);
            } else {
                if (shareContent instanceof OpenGraphContent) {
                    OpenGraphContent openGraphContent = (OpenGraphContent) shareContent;
                    try {
                        // The action JSON is built before the bundle. A JSONException from it, or
                        // from the steps that follow, becomes a FacebookException with the
                        // original message appended.
                        JSONObject action = ShareUtils.toJsonObject(ShareUtils.createOpenGraphAction(callId, openGraphContent), false);
                        bundle = buildBaseBundle(openGraphContent, dataFailuresFatal);
                        BundleUtils.putNonEmptyString(bundle, "PREVIEW_PROPERTY_NAME",
                                (String) ShareUtils.splitFieldName(openGraphContent.previewPropertyName).second);
                        BundleUtils.putNonEmptyString(bundle, "ACTION_TYPE", openGraphContent.action.bundle.getString("og:type"));
                        BundleUtils.putNonEmptyString(bundle, "ACTION", action.toString());
                        return bundle;
                    } catch (JSONException exception) {
                        throw new FacebookException(h_2.h("Unable to create a JSON Object from the provided ShareOpenGraphContent: ")
                                .append(exception.getMessage()).toString());
                    }
                }
                // mediaInfos is set only when media is non-null and mapping finishes without a
                // throwable. Otherwise the MEDIA key is left out.
                if (shareContent instanceof MediaContent) {
                    MediaContent mediaContent = (MediaContent) shareContent;
                    if (!CrashShield.isObjectCrashing(ShareUtils.class)) {
                        try {
                            List<Medium> media = mediaContent.media;
                            if (media != null) {
                                ArrayList attachments = new ArrayList<>();
                                // The mapper is given the attachments list, which is registered
                                // with AttachmentStore right after mapping. The mapped bundles
                                // then become mediaInfos.
                                ArrayList mediaBundles = BundleUtils.map(media, new MediaBundleMapper(callId, attachments));
                                AttachmentStore.addAttachments(attachments);
                                mediaInfos = mediaBundles;
                            }
                        } catch (Throwable throwable) {
                            CrashShield.handleThrowable(ShareUtils.class, throwable);
                        }
                    }
                    contentBundle = buildBaseBundle(mediaContent, dataFailuresFatal);
                    if (mediaInfos != null) {
                        contentBundle.putParcelableArrayList("MEDIA", new ArrayList<>(mediaInfos));
                    }
                } else {
                    // Every type other than camera effect is tested here in order. Camera-effect
                    // content skips the whole block and is handled at the end of the method.
                    if (!(shareContent instanceof CameraEffectContent)) {
                        if (shareContent instanceof GenericTemplateContent) {
                            GenericTemplateContent genericContent = (GenericTemplateContent) shareContent;
                            bundle = buildBaseBundle(genericContent, dataFailuresFatal);
                            try {
                                // Lets the JSONException handler below compile.
                                if (false) {
                                    throw (JSONException) null;
                                }
                                Pattern pattern = MessengerShareUtils.pattern;
                                // When MessengerShareUtils is flagged by CrashShield, the base
                                // bundle is returned without any template fields.
                                if (CrashShield.isObjectCrashing(MessengerShareUtils.class)) {
                                    return bundle;
                                }
                                try {
                                    MessengerShareUtils.addGenericTemplateElement(bundle, genericContent.genericTemplateElement);
                                    BundleUtils.putJson(bundle, "MESSENGER_PLATFORM_CONTENT",
                                            MessengerShareUtils.genericTemplatePayload(genericContent));
                                    return bundle;
                                } catch (Throwable throwable) {
                                    CrashShield.handleThrowable(MessengerShareUtils.class, throwable);
                                    return bundle;
                                }
                            } catch (JSONException exception) {
                                throw new FacebookException(h_2.h("Unable to create a JSON Object from the provided ShareMessengerGenericTemplateContent: ")
                                        .append(exception.getMessage()).toString());
                            }
                        }
                        if (shareContent instanceof OpenGraphMusicTemplateContent) {
                            OpenGraphMusicTemplateContent musicContent = (OpenGraphMusicTemplateContent) shareContent;
                            bundle = buildBaseBundle(musicContent, dataFailuresFatal);
                            try {
                                // This branch has no CrashShield guard. A JSONException becomes a
                                // FacebookException, and other throwables propagate.
                                MessengerShareUtils.addOpenGraphMusicTemplateContent(bundle, musicContent);
                                return bundle;
                            } catch (JSONException exception) {
                                throw new FacebookException(h_2.h("Unable to create a JSON Object from the provided ShareMessengerOpenGraphMusicTemplateContent: ")
                                        .append(exception.getMessage()).toString());
                            }
                        }
                        if (shareContent instanceof MediaTemplateContent) {
                            MediaTemplateContent mediaTemplateContent = (MediaTemplateContent) shareContent;
                            bundle = buildBaseBundle(mediaTemplateContent, dataFailuresFatal);
                            try {
                                // Lets the JSONException handler below compile.
                                if (false) {
                                    throw (JSONException) null;
                                }
                                Pattern pattern = MessengerShareUtils.pattern;
                                // Same guard as the generic template: a flagged
                                // MessengerShareUtils returns the bundle with only the base keys.
                                if (CrashShield.isObjectCrashing(MessengerShareUtils.class)) {
                                    return bundle;
                                }
                                try {
                                    MessengerShareUtils.addMediaTemplateContent(bundle, mediaTemplateContent);
                                    BundleUtils.putJson(bundle, "MESSENGER_PLATFORM_CONTENT",
                                            MessengerShareUtils.mediaTemplatePayload(mediaTemplateContent));
                                    return bundle;
                                } catch (Throwable throwable) {
                                    CrashShield.handleThrowable(MessengerShareUtils.class, throwable);
                                    return bundle;
                                }
                            } catch (JSONException exception) {
                                throw new FacebookException(h_2.h("Unable to create a JSON Object from the provided ShareMessengerMediaTemplateContent: ")
                                        .append(exception.getMessage()).toString());
                            }
                        }
                        // The background and sticker assets are each built in their own guard.
                        // Either one can end up null, in which case its key is omitted, without
                        // affecting the other.
                        if (shareContent instanceof StoryContent) {
                            StoryContent storyContent = (StoryContent) shareContent;
                            Bundle backgroundAsset;
                            if (!CrashShield.isObjectCrashing(ShareUtils.class)) {
                                try {
                                    if (storyContent.backgroundAsset != null) {
                                        ArrayList assets = new ArrayList<>();
                                        assets.add(storyContent.backgroundAsset);
                                        ArrayList attachments = new ArrayList<>();
                                        List assetBundles = BundleUtils.map(assets, new BackgroundAssetMapper(callId, attachments));
                                        AttachmentStore.addAttachments(attachments);
                                        // The list passed to the mapper holds one asset, so the
                                        // first mapped bundle is the background asset.
                                        backgroundAsset = (Bundle) assetBundles.get(0);
                                    } else {
                                        backgroundAsset = null;
                                    }
                                } catch (Throwable throwable) {
                                    CrashShield.handleThrowable(ShareUtils.class, throwable);
                                    backgroundAsset = null;
                                }
                            } else {
                                backgroundAsset = null;
                            }
                            Bundle stickerAsset;
                            if (!CrashShield.isObjectCrashing(ShareUtils.class)) {
                                try {
                                    if (storyContent.stickerAsset != null) {
                                        ArrayList stickers = new ArrayList<>();
                                        stickers.add(storyContent.stickerAsset);
                                        ArrayList attachments = new ArrayList<>();
                                        for (Photo photo : (ArrayList<Photo>) stickers) {
                                            AttachmentStore.Attachment attachment = ShareUtils.createMediumAttachment(callId, photo);
                                            if (attachment != null) {
                                                attachments.add(attachment);
                                            }
                                        }
                                        // When createMediumAttachment returns null, the list
                                        // becomes null before mapping. Any throwable that path
                                        // raises is caught below and leaves stickerAsset null.
                                        if (attachments.size() == 0) {
                                            attachments = null;
                                        }
                                        List assetBundles = BundleUtils.map(attachments, new AttachmentBundleMapper());
                                        AttachmentStore.addAttachments(attachments);
                                        // The single sticker yields at most one bundle, and only
                                        // the first is read.
                                        stickerAsset = (Bundle) assetBundles.get(0);
                                    } else {
                                        stickerAsset = null;
                                    }
                                } catch (Throwable throwable) {
                                    CrashShield.handleThrowable(ShareUtils.class, throwable);
                                    stickerAsset = null;
                                }
                            } else {
                                stickerAsset = null;
                            }
                            bundle = buildBaseBundle(storyContent, dataFailuresFatal);
                            if (backgroundAsset != null) {
                                bundle.putParcelable("bg_asset", backgroundAsset);
                            }
                            if (stickerAsset != null) {
                                bundle.putParcelable("interactive_asset_uri", stickerAsset);
                            }
                            List<String> backgroundColors = storyContent.backgroundColors;
                            if (backgroundColors != null) {
                                // An unmodifiable view is taken, then copied into a new ArrayList
                                // for the bundle. The key is written only when the list is
                                // non-null and non-empty.
                                colorList = Collections.unmodifiableList(backgroundColors);
                            }
                            if (!BundleUtils.isNullOrEmpty(colorList)) {
                                bundle.putStringArrayList("top_background_color_list", new ArrayList<>(colorList));
                            }
                            BundleUtils.putNonEmptyString(bundle, "content_url", storyContent.attributionLink);
                        }
                        // Reached for story content, which returns its filled bundle, or for an
                        // unmatched type, where bundle is still null.
                        return bundle;
                    }
                    // On this path the bundle variable has not been set yet. It is reused to hold
                    // the textures bundle, so it stays null unless texture mapping succeeds.
                    CameraEffectContent effectContent = (CameraEffectContent) shareContent;
                    if (!CrashShield.isObjectCrashing(ShareUtils.class)) {
                        try {
                            CameraEffectTextures effectTextures = effectContent.textures;
                            if (effectTextures != null) {
                                Bundle textureBundle = new Bundle();
                                ArrayList attachments = new ArrayList<>();
                                // Each texture value is looked up as either a Uri or a Bitmap, and
                                // the other is passed as null. The attachment URL is stored under
                                // the texture's own key.
                                for (String key : effectTextures.textures.keySet()) {
                                    Object uriValue = effectTextures.textures.get(key);
                                    Uri uri = uriValue instanceof Uri ? (Uri) uriValue : null;
                                    Object bitmapValue = effectTextures.textures.get(key);
                                    AttachmentStore.Attachment attachment = ShareUtils.createTextureAttachment(
                                            bitmapValue instanceof Bitmap ? (Bitmap) bitmapValue : null, uri, callId);
                                    attachments.add(attachment);
                                    textureBundle.putString(key, attachment.attachmentUrl);
                                }
                                // All attachments are registered only after the loop. A throwable
                                // partway through registers none and leaves effect_textures unset.
                                AttachmentStore.addAttachments(attachments);
                                bundle = textureBundle;
                            }
                        } catch (Throwable throwable) {
                            CrashShield.handleThrowable(ShareUtils.class, throwable);
                        }
                    }
                    contentBundle = buildBaseBundle(effectContent, dataFailuresFatal);
                    BundleUtils.putNonEmptyString(contentBundle, "effect_id", effectContent.effectId);
                    if (bundle != null) {
                        contentBundle.putBundle("effect_textures", bundle);
                    }
                    try {
                        JSONObject arguments = CameraEffectJson.toJson(effectContent.arguments);
                        // effect_arguments is written only when toJson returns an object. A
                        // JSONException becomes a FacebookException.
                        if (arguments != null) {
                            BundleUtils.putNonEmptyString(contentBundle, "effect_arguments", arguments.toString());
                        }
                    } catch (JSONException exception) {
                        throw new FacebookException(h_2.h("Unable to create a JSON Object from the provided CameraEffectArguments: ")
                                .append(exception.getMessage()).toString());
                    }
                }
            }
            // The video, media and camera-effect paths all return through contentBundle.
            bundle = contentBundle;
        }
        return bundle;
    }

    /**
     * Writes the keys shared by every content type. DATA_FAILURES_FATAL is always set. FRIENDS is
     * a copy of peopleIds, added only when that list is non-null and non-empty. HASHTAG is
     * considered only when a hashtag object exists.
     */
    public static Bundle buildBaseBundle(ShareContent content, boolean dataFailuresFatal) {
        Bundle bundle = new Bundle();
        BundleUtils.putUri(bundle, "LINK", content.contentUrl);
        BundleUtils.putNonEmptyString(bundle, "PLACE", content.placeId);
        BundleUtils.putNonEmptyString(bundle, "PAGE", content.pageId);
        BundleUtils.putNonEmptyString(bundle, "REF", content.ref);
        bundle.putBoolean("DATA_FAILURES_FATAL", dataFailuresFatal);
        List peopleIds = content.peopleIds;
        if (!BundleUtils.isNullOrEmpty(peopleIds)) {
            bundle.putStringArrayList("FRIENDS", new ArrayList(peopleIds));
        }

        Hashtag hashtag = content.hashtag;
        if (hashtag != null) {
            BundleUtils.putNonEmptyString(bundle, "HASHTAG", hashtag.tag);
        }

        return bundle;
    }

    @Override
    public Object asInterface(IBinder binder) {
        // Reads the field so the stub class gets initialised.
        int stubToken = AssetModuleServiceStub.token;
        AssetModuleService service;
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            service = null;
        } else {
            // queryLocalInterface returns the object itself only when the binder lives in this
            // process. Otherwise the binder is wrapped in AssetModuleServiceProxy for calls across
            // processes.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.oblanex.protocol.IAssetModuleService");
            service = localInterface instanceof AssetModuleService
                    ? (AssetModuleService) localInterface
                    : new AssetModuleServiceProxy(binder);
        }
        return service;
    }

    @Override
    public Object zzb(byte[] data) {
        try {
            // Any throwable from the parse is rethrown unchanged through sneakyThrow, so checked
            // exceptions escape without being wrapped.
            return zzgw.zza.zzi(data);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw in front of it lets the compiler
            // accept that the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public Object getComponents(ComponentContainer container) {
        // Component creation is handed entirely to the Firebase instance-ID Registrar with the
        // given container.
        return Registrar._lambda$getComponents$1$Registrar(container);
    }

    @Override
    public ResourceHandle wrapBuffer(ResourceHandle resource, LoadOptions options) {
        // The buffer comes from asReadOnlyBuffer, so isReadOnly() is true below and the byte copy
        // branch supplies the data.
        ByteBuffer buffer = ((GifImage) resource.get()).state.frameLoader.decoder.getData().asReadOnlyBuffer();
        // Reads the field so the helper class gets initialised.
        int bufferToken = ByteBufferUtils.token;
        ByteBufferUtils.ArraySlice slice;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            slice = new ByteBufferUtils.ArraySlice(array, arrayOffset, limit);
        } else {
            slice = null;
        }
        byte[] data;
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
            data = buffer.array();
        } else {
            ByteBuffer readOnly = buffer.asReadOnlyBuffer();
            // The copy is sized to the limit, and the position is reset to 0 so it always starts
            // at the first byte. For example, a limit of 1024 gives a 1024-byte array. Moving the
            // position of this read-only view does not move the decoder's own buffer.
            data = new byte[readOnly.limit()];
            ((Buffer) readOnly).position(0);
            readOnly.get(data);
        }
        // The bytes are wrapped in a ByteArrayResource. The GIF resource passed in is left as it
        // was.
        return new ByteArrayResource(data);
    }


    @Override
    public Object zza_7() {
        zzdz<Long> flag = zzea.zza;
        return zzno.zzI();
    }

    @Override
    public zzalu[] zza_5() {
        // Builds a new one-element array on each call.
        return new zzalu[]{new zzanf()};
    }
}
