// Part of the remote-gallery stand-ins (Facebook, Instagram and Google Drive photos; not a library class):
// the photos "held on this machine" that those stand-ins list. The folder is the system property
// privinia.gallery.dir, else ~/Pictures. Its sub-folders are albums; the photos directly in it are the
// "uploaded" photos. A photo is named by its file: id = the file's path relative to the folder, source =
// its file:// URI, which Glide and the app load like any picture.
package localgallery;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LocalGallery {

    public static final String PROPERTY = "privinia.gallery.dir";

    private LocalGallery() {
    }

    public static File root() {
        String dir = System.getProperty(PROPERTY);
        return dir != null && !dir.isEmpty() ? new File(dir) : new File(System.getProperty("user.home"), "Pictures");
    }

    public static boolean isImage(File f) {
        String n = f.getName().toLowerCase(Locale.ROOT);
        return f.isFile() && (n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".webp") || n.endsWith(".gif"));
    }

    /** The albums: the sub-folders of the gallery folder that hold at least one photo, by name. */
    public static List<File> albums() {
        List<File> out = new ArrayList<>();
        File[] dirs = root().listFiles(File::isDirectory);
        if (dirs != null) {
            Arrays.sort(dirs);
            for (File d : dirs) {
                if (!photos(d).isEmpty()) {
                    out.add(d);
                }
            }
        }
        return out;
    }

    /** The photos directly in folder, newest first. */
    public static List<File> photos(File folder) {
        List<File> out = new ArrayList<>();
        File[] files = folder.listFiles(LocalGallery::isImage);
        if (files != null) {
            out.addAll(Arrays.asList(files));
            out.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        }
        return out;
    }

    public static String id(File f) {
        String rootPath = root().getAbsolutePath() + File.separator;
        String path = f.getAbsolutePath();
        return path.startsWith(rootPath) ? path.substring(rootPath.length()) : path;
    }

    public static String source(File f) {
        return f.toURI().toString();
    }
}
