package app.instagram;

public final class InstagramImageModel {

    /**
     * Output is the same fixed text for every instance.
     */
    @Override
    public final String toString() {
        return "InstagramImageModel{media_url='" + null + '\'' + ", id='" + null + '\'' + '}';
    }
}
