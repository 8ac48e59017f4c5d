package apiserver;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the API server replacement keeps, in memory: guests and users with their tokens,
 * posts (creations) and the original photos they group under (combo posts), comments, praises,
 * follows of people and tags, tags, the design catalogue (modules, categories, designs), points,
 * notifications, requests, reports and the records of the write-only endpoints. Tests read it
 * through these public fields and methods; the server's handlers change it under its monitor.
 */
public final class Store {

    public static final class Guest {
        public long id;
        public String token;
        public String lang = "en";
    }

    public static final class User {
        public int id;
        public String userName;
        public String fullName;
        public String email;
        public String dpUrl = "";
        public String bio;
        public String website;
        public String gender;
        public String birthday;
        public String appLang = "en";
        public int contentFlag;
        /** Paid account: set only by a test, never by a request. */
        public int isPro;
        public String accessToken;
        public String refreshToken;
        public int loginAuditId;
        public String created;
        /** Connected sign-in accounts: provider type ("Facebook", "Google", "Instagram") → provider id. */
        public final Map<String, String> connected = new LinkedHashMap<>();
        /** The access_token_object the app sent with each connected account's last login (its SDK token as JSON). */
        public final Map<String, String> tokenObjects = new LinkedHashMap<>();
        /** Each connected account's own full name and e-mail, from its sign-in: provider type → {name, e-mail}. */
        public final Map<String, String[]> accountNames = new LinkedHashMap<>();
    }

    public static final class Post {
        public int id;
        public int comboPostId;
        public int userId;
        public String hashId;
        public String imageUrl;
        public String rawUrl;
        public String cutoutUrl;
        public String templateJson;
        public String creationJson;
        public String quoteText;
        public int postSize;
        public int requestId;
        public long published;
        public int status = 1;
        public int views;
        public int shares;
        public int downloads;
        public int useThisDesign;
        public final Set<Integer> likes = new LinkedHashSet<>();
        public final Set<Integer> reposts = new LinkedHashSet<>();
        public final Map<Integer, Integer> reports = new LinkedHashMap<>();
        public final List<Integer> tagIds = new ArrayList<>();
        /** Actions (like, download, share, use_this_design…) by user or guest, in order. */
        public final List<JsonObject> actions = new ArrayList<>();
    }

    /** An original photo; every creation made from it is a post of this combo post. */
    public static final class Combo {
        public int id;
        public int userId;
        public String rawUrl;
        public String cutoutUrl;
        public String caption = "";
        /** The name the app gave the original photo's upload (its hash), to group creations. */
        public String rawHash;
        public long created;
        public int requestId;
    }

    public static final class Comment {
        public int id;
        public int postId;
        public int comboPostId;
        public int userId;
        public int parentId;
        public String text;
        public int typeId = 1;
        public long added;
        public boolean deleted;
        public final Set<Integer> likes = new LinkedHashSet<>();
    }

    public static final class Praise {
        public int id;
        public int fromUserId;
        public int toUserId;
        public String details;
        public long added;
        public boolean deleted;
        public final Set<Integer> likes = new LinkedHashSet<>();
    }

    public static final class Tag {
        public int id;
        public String name;
        public String url;
        public String bg = "";
    }

    public static final class PointEntry {
        public int id;
        public int userId;
        public int activityTypeId;
        public int points;
        public int postId;
        public int comboPostId;
        public int otherUserId;
        /** The comment or praise that earned the entry (0: none). */
        public int commentId;
        public int praiseId;
        public String text;
        public long added;
    }

    public static final class Notification {
        public int id;
        public int userId;
        public int type;
        public String title;
        public String body;
        public int senderId;
        public int postId;
        public int comboPostId;
        public int commentId;
        public int points;
        public long added;
        public boolean read;
    }

    /** A request (spread happiness): a photo someone asks others to make creations from. */
    public static final class Request {
        public int id;
        public int userId;
        public int comboPostId;
        public String rawUrl;
        public String cutoutUrl;
        public int isOcc;
        public String occDate;
        public String occUrl;
        public long added;
        public int status = 1;
    }

    public final String baseUrl;
    public final File filesDir;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    public final Map<Long, Guest> guests = new LinkedHashMap<>();
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<Integer, Post> posts = new LinkedHashMap<>();
    public final Map<Integer, Combo> combos = new LinkedHashMap<>();
    public final Map<Integer, Comment> comments = new LinkedHashMap<>();
    public final Map<Integer, Praise> praises = new LinkedHashMap<>();
    public final Map<Integer, Tag> tags = new LinkedHashMap<>();
    /** Follows of people: follower → followed users. */
    public final Map<Integer, Set<Integer>> follows = new HashMap<>();
    /** Follows of tags: user → tag ids. */
    public final Map<Integer, Set<Integer>> tagFollows = new HashMap<>();
    public final List<PointEntry> points = new ArrayList<>();
    public final List<Notification> notifications = new ArrayList<>();
    public final Map<Integer, Request> requests = new LinkedHashMap<>();
    /** User reports: reporter → (reported user → report type). */
    public final Map<Integer, Map<Integer, Integer>> userReports = new HashMap<>();
    /** Points the app's activity types earn (activity_type_id → points), with their texts. */
    public final Map<Integer, JsonObject> pointRules = new LinkedHashMap<>();

    /** Design catalogue, in the keys the app's models read. */
    public final List<JsonObject> modules = new ArrayList<>();
    public final List<JsonObject> categories = new ArrayList<>();
    public final List<JsonObject> designs = new ArrayList<>();
    public final List<JsonObject> promoActivities = new ArrayList<>();
    /** Remote configuration files served under conf/. */
    public final Map<String, JsonObject> configs = new LinkedHashMap<>();

    /** Records of the write-only endpoints, in arrival order. */
    public final List<JsonObject> contactMessages = new ArrayList<>();
    public final List<JsonObject> ratings = new ArrayList<>();
    public final List<JsonObject> designStats = new ArrayList<>();
    public final List<JsonObject> cutouts = new ArrayList<>();
    public final Map<String, Integer> imageDownloads = new LinkedHashMap<>();
    public final Map<String, JsonObject> instagramTokens = new LinkedHashMap<>();
    /** Codes that Instagram's sign-in page gave out → the Instagram account id; oauth/access_token takes each once. */
    public final Map<String, String> instagramGrants = new LinkedHashMap<>();
    public int installCount;

    Store(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        this.filesDir = Files.createTempDirectory(new File(System.getProperty("java.io.tmpdir")).toPath(), "apiserver-files").toFile();
        this.filesDir.deleteOnExit();
        Catalogue.fill(this);
    }

    public synchronized int newId() {
        return nextId++;
    }

    public String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** Writes bytes under the files folder and returns the URL it is served at. */
    public String saveFile(String prefix, String extension, byte[] data) throws IOException {
        String name = prefix + "-" + newId() + "." + extension;
        Files.write(new File(filesDir, name).toPath(), data);
        return fileUrl(name);
    }

    private String fileUrl(String name) {
        return baseUrl + "files/" + name;
    }

    /** The stored file behind a URL this server gave out, or null. */
    public File fileOf(String url) {
        String prefix = baseUrl + "files/";
        if (url == null || !url.startsWith(prefix)) {
            return null;
        }
        File f = new File(filesDir, url.substring(prefix.length()));
        return f.isFile() ? f : null;
    }

    public static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    // ---- look-ups used by the handlers and by tests ----

    public User userByToken(String token) {
        if (token == null) {
            return null;
        }
        for (User u : users.values()) {
            if (token.equals(u.accessToken)) {
                return u;
            }
        }
        return null;
    }

    public Guest guestByToken(String token) {
        if (token == null) {
            return null;
        }
        for (Guest g : guests.values()) {
            if (token.equals(g.token)) {
                return g;
            }
        }
        return null;
    }

    public User userByProvider(String providerId, String email) {
        for (User u : users.values()) {
            if (providerId != null && !providerId.isEmpty() && u.connected.containsValue(providerId)) {
                return u;
            }
        }
        for (User u : users.values()) {
            if (email != null && !email.isEmpty() && email.equalsIgnoreCase(u.email)) {
                return u;
            }
        }
        return null;
    }

    public User userByName(String userName) {
        for (User u : users.values()) {
            if (u.userName != null && u.userName.equalsIgnoreCase(userName)) {
                return u;
            }
        }
        return null;
    }

    /** A post by its id, else by its hash id (hex, so some hashes are all digits). */
    public Post post(String id) {
        try {
            Post p = id == null ? null : posts.get(Integer.parseInt(id.trim()));
            if (p != null || id == null) {
                return p;
            }
        } catch (NumberFormatException e) {
        }
        for (Post p : posts.values()) {
            if (id.equals(p.hashId)) {
                return p;
            }
        }
        return null;
    }

    public boolean isFollowing(int follower, int followed) {
        Set<Integer> s = follows.get(follower);
        return s != null && s.contains(followed);
    }

    public List<Integer> followersOf(int userId) {
        List<Integer> list = new ArrayList<>();
        for (Map.Entry<Integer, Set<Integer>> e : follows.entrySet()) {
            if (e.getValue().contains(userId)) {
                list.add(e.getKey());
            }
        }
        return list;
    }

    public Set<Integer> followingOf(int userId) {
        Set<Integer> s = follows.get(userId);
        return s == null ? new LinkedHashSet<>() : s;
    }

    public boolean followsTag(int userId, int tagId) {
        Set<Integer> s = tagFollows.get(userId);
        return s != null && s.contains(tagId);
    }

    public int tagFollowers(int tagId) {
        int n = 0;
        for (Set<Integer> s : tagFollows.values()) {
            if (s.contains(tagId)) {
                n++;
            }
        }
        return n;
    }

    public Tag tagByUrl(String url) {
        for (Tag t : tags.values()) {
            if (t.url.equalsIgnoreCase(url)) {
                return t;
            }
        }
        return null;
    }

    /** The tag of that url, made from the category of the same url (or the url) when new. */
    public Tag tagFor(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        Tag t = tagByUrl(url.trim());
        if (t == null) {
            t = new Tag();
            t.id = newId();
            t.url = url.trim();
            t.name = url.trim().replace('-', ' ');
            for (JsonObject c : categories) {
                if (t.url.equals(c.get("category_url").getAsString())) {
                    t.name = c.get("category_name").getAsString();
                    t.bg = c.get("category_bg").getAsString();
                }
            }
            tags.put(t.id, t);
        }
        return t;
    }

    public List<Post> livePosts() {
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) {
            if (p.status == 1) {
                list.add(p);
            }
        }
        return list;
    }

    public List<Post> postsOfCombo(int comboId) {
        List<Post> list = new ArrayList<>();
        for (Post p : livePosts()) {
            if (p.comboPostId == comboId) {
                list.add(p);
            }
        }
        return list;
    }

    public int userPoints(int userId) {
        int sum = 0;
        for (PointEntry e : points) {
            if (e.userId == userId) {
                sum += e.points;
            }
        }
        return sum;
    }

    /** Books the points of an activity type for a user (no entry when the type earns nothing). */
    public PointEntry award(int userId, int activityTypeId, int postId, int comboPostId, int otherUserId) {
        JsonObject rule = pointRules.get(activityTypeId);
        if (userId <= 0 || rule == null) {
            return null;
        }
        PointEntry e = new PointEntry();
        e.id = newId();
        e.userId = userId;
        e.activityTypeId = activityTypeId;
        e.points = rule.get("user_points").getAsInt();
        e.postId = postId;
        e.comboPostId = comboPostId;
        e.otherUserId = otherUserId;
        e.text = rule.get("user_activity_header").getAsString();
        e.added = System.currentTimeMillis();
        points.add(e);
        return e;
    }

    public Notification notify(int userId, int type, int senderId, String title, String body, int postId, int comboPostId, int commentId) {
        if (userId <= 0 || userId == senderId) {
            return null;
        }
        Notification n = new Notification();
        n.id = newId();
        n.userId = userId;
        n.type = type;
        n.senderId = senderId;
        n.title = title;
        n.body = body;
        n.postId = postId;
        n.comboPostId = comboPostId;
        n.commentId = commentId;
        n.added = System.currentTimeMillis();
        notifications.add(n);
        return n;
    }
}
