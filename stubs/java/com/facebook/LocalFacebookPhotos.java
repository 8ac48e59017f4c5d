// Part of the Facebook SDK stand-in (not a class of the real SDK): the Graph API answers for a user's photos,
// taken from the photos held on this machine (localgallery.LocalGallery). Answers
//   /{user}/albums            {"data": [{"id", "name"}...]}   one album per sub-folder
//   /{user}/photos/uploaded   {"data": [{"id", "source"}...]} the photos directly in the folder
//   /{album}/photos           {"data": [{"id", "source"}...]} the photos of that album
package com.facebook;

import java.io.File;
import java.util.List;
import localgallery.LocalGallery;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalFacebookPhotos {

    private LocalFacebookPhotos() {
    }

    public static boolean answers(String graphPath) {
        String p = strip(graphPath);
        return p.endsWith("/albums") || p.endsWith("/photos/uploaded") || p.endsWith("/photos");
    }

    public static JSONObject answer(String graphPath) {
        String p = strip(graphPath);
        JSONArray data = new JSONArray();
        try {
            if (p.endsWith("/albums")) {
                for (File album : LocalGallery.albums()) {
                    data.put(new JSONObject().put("id", "album:" + album.getName()).put("name", album.getName()));
                }
            } else {
                List<File> photos;
                if (p.endsWith("/photos/uploaded")) {
                    photos = LocalGallery.photos(LocalGallery.root());
                } else {
                    String album = p.substring(0, p.length() - "/photos".length());
                    album = album.startsWith("album:") ? album.substring("album:".length()) : album;
                    photos = LocalGallery.photos(new File(LocalGallery.root(), album));
                }
                for (File photo : photos) {
                    data.put(new JSONObject().put("id", LocalGallery.id(photo)).put("source", LocalGallery.source(photo)));
                }
            }
            return new JSONObject().put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String strip(String graphPath) {
        String p = graphPath == null ? "" : graphPath;
        return p.startsWith("/") ? p.substring(1) : p;
    }
}
