/*
 * Holds one photo's source URL and id as parsed from a Graph API photo entry; toString always
 * prints height and width as null.
 */
package facebook.gallery;

public final class FacebookAlbumImage {

    public String source;
    public String id;

    @Override
    public final String toString() {
        return "FacebookAlbumImageModel{" +
                "height='" + (String) null + '\'' +
                ", source='" + source + '\'' +
                ", width='" + (String) null + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
