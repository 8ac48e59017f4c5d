/*
 * Holds the id and media URL of one Instagram image shown in the gallery grid.
 */
package app.instagram;

public final class InstagramImageModel {

    public String id;
    public String media_url;

    @Override
    public final String toString() {
        return "InstagramImageModel{media_url='" + null + '\'' + ", id='" + null + '\'' + '}';
    }
}
