/*
 * Holds the id and username that Gson maps from the JSON answer; the id is kept as a string.
 */
package instagram;

import com.google.gson.annotations.SerializedName;

/** Answer of graph.instagram.com/{user_id}?fields=id,username. */
public class UserNameResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("username")
    private String username;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }
}
