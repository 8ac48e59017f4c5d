/*
 * Holds one background or element record as decoded from JSON by Gson, which reads each
 * @SerializedName key straight into the matching private field by reflection, so the getters and
 * setters play no part in parsing. Every field is a String or an int. A key missing from the JSON
 * leaves its field at null or 0, so callers cannot tell an absent int from an explicit 0. The
 * setters let code fill in or change a record, and Gson writes the same annotated keys back when
 * it serializes one, leaving out null strings under its default settings.
 */
package com.privinia.model.collection_model_v4.templatejson;

import com.google.gson.annotations.SerializedName;

public  class Backgrounds {

    /**
     * Each annotation fixes the JSON key. A Java field can be renamed as long as its annotation
     * keeps the key, but changing the annotation string stops that value from being read from
     * existing payloads.
     */
    @SerializedName("photo_id")
    private String photo_id;
    @SerializedName("user_nm")
    private String user_nm;
    @SerializedName("user_url")
    private String user_url;
    @SerializedName("book_name")
    private String book_name;
    @SerializedName("book_slug_url")
    private String book_slug_url;
    @SerializedName("author_name")
    private String author_name;
    @SerializedName("author_slug_url")
    private String author_slug_url;
    /**
     * The URL fields below come in small and regular sizes for a plain, a hori and a square
     * variant. Each is decoded on its own, and nothing here checks that any of them is set or well
     * formed.
     */
    @SerializedName("small_url")
    private String small_url;
    @SerializedName("regular_url")
    private String regular_url;
    @SerializedName("hori_small_url")
    private String hori_small_url;
    @SerializedName("hori_regular_url")
    private String hori_regular_url;
    @SerializedName("square_small_url")
    private String square_small_url;
    @SerializedName("square_regular_url")
    private String square_regular_url;
    @SerializedName("element_unique_id")
    private String element_unique_id;

    /**
     * Getters return the stored value as is, null included, so callers must handle null for any
     * key the payload may omit.
     */
    public String getPhoto_id() { return photo_id; }

    public String getUser_nm() { return user_nm; }

    public String getUser_url() { return user_url; }

    public String getBook_name() { return book_name; }

    public String getBook_slug_url() { return book_slug_url; }

    public String getAuthor_name() { return author_name; }

    public String getAuthor_slug_url() { return author_slug_url; }

    public String getSmall_url() { return small_url; }

    public String getRegular_url() { return regular_url; }

    public String getHori_small_url() { return hori_small_url; }

    public String getHori_regular_url() { return hori_regular_url; }

    public String getSquare_small_url() { return square_small_url; }

    public String getSquare_regular_url() { return square_regular_url; }

    public String getElement_unique_id() { return element_unique_id; }

    /**
     * Setters replace the field with no checks, so null or an empty string is stored as given and
     * is written back out on serialization.
     */
    public void setPhoto_id(String photo_id) { this.photo_id = photo_id; }

    public void setUser_nm(String user_nm) { this.user_nm = user_nm; }

    public void setUser_url(String user_url) { this.user_url = user_url; }

    public void setBook_name(String book_name) { this.book_name = book_name; }

    public void setBook_slug_url(String book_slug_url) { this.book_slug_url = book_slug_url; }

    public void setAuthor_name(String author_name) { this.author_name = author_name; }

    public void setAuthor_slug_url(String author_slug_url) { this.author_slug_url = author_slug_url; }

    public void setSmall_url(String small_url) { this.small_url = small_url; }

    public void setRegular_url(String regular_url) { this.regular_url = regular_url; }

    public void setHori_small_url(String hori_small_url) { this.hori_small_url = hori_small_url; }

    public void setHori_regular_url(String hori_regular_url) { this.hori_regular_url = hori_regular_url; }

    public void setSquare_small_url(String square_small_url) { this.square_small_url = square_small_url; }

    public void setSquare_regular_url(String square_regular_url) { this.square_regular_url = square_regular_url; }

    public void setElement_unique_id(String element_unique_id) { this.element_unique_id = element_unique_id; }

    /**
     * Fields declared after the first block of accessors are read by Gson in the same way, because
     * declaration order has no effect on which key fills which field.
     */
    @SerializedName("quote_content")
    private String quote_content;
    @SerializedName("language_url")
    private String language_url;
    /**
     * The cli_ URL group parallels the plain URL group above but uses its own keys. The two sets
     * are decoded independently, so one may be filled while the other stays null.
     */
    @SerializedName("cli_small_url")
    private String cli_small_url;
    @SerializedName("cli_regular_url")
    private String cli_regular_url;
    @SerializedName("cli_hori_small_url")
    private String cli_hori_small_url;
    @SerializedName("cli_hori_regular_url")
    private String cli_hori_regular_url;
    @SerializedName("cli_square_small_url")
    private String cli_square_small_url;
    @SerializedName("cli_square_regular_url")
    private String cli_square_regular_url;
    /**
     * This is decoded as a JSON number. A missing key leaves 0, and a value Gson cannot read as an
     * int makes the whole parse fail.
     */
    @SerializedName("is_userpic_bg")
    private int is_userpic_bg;
    @SerializedName("download_link")
    private String download_link;

    public String getQuote_content() { return quote_content; }

    public String getLanguage_url() { return language_url; }

    public String getCli_small_url() { return cli_small_url; }

    public String getCli_regular_url() { return cli_regular_url; }

    public String getCli_hori_small_url() { return cli_hori_small_url; }

    public String getCli_hori_regular_url() { return cli_hori_regular_url; }

    public String getCli_square_small_url() { return cli_square_small_url; }

    public String getCli_square_regular_url() { return cli_square_regular_url; }

    public int getIs_userpic_bg() { return is_userpic_bg; }

    public String getDownload_link() { return download_link; }

    public void setQuote_content(String quote_content) { this.quote_content = quote_content; }

    public void setLanguage_url(String language_url) { this.language_url = language_url; }

    public void setCli_small_url(String cli_small_url) { this.cli_small_url = cli_small_url; }

    public void setCli_regular_url(String cli_regular_url) { this.cli_regular_url = cli_regular_url; }

    public void setCli_hori_small_url(String cli_hori_small_url) { this.cli_hori_small_url = cli_hori_small_url; }

    public void setCli_hori_regular_url(String cli_hori_regular_url) { this.cli_hori_regular_url = cli_hori_regular_url; }

    public void setCli_square_small_url(String cli_square_small_url) { this.cli_square_small_url = cli_square_small_url; }

    public void setCli_square_regular_url(String cli_square_regular_url) { this.cli_square_regular_url = cli_square_regular_url; }

    public void setIs_userpic_bg(int is_userpic_bg) { this.is_userpic_bg = is_userpic_bg; }

    public void setDownload_link(String download_link) { this.download_link = download_link; }

    @SerializedName("element_sub_type")
    private int element_sub_type;
    /**
     * The Java name differs from the JSON key ele_tag_nm, so only this annotation links them.
     * Without it, Gson's default naming would look for a key named eleTagNm instead.
     */
    @SerializedName("ele_tag_nm")
    private String eleTagNm;
    @SerializedName("ele_combo")
    private String ele_combo;
    @SerializedName("ele_type")
    private int ele_type;
    @SerializedName("outside_search_id")
    private int outside_search_id;
    /**
     * element_property and links are typed as String, so Gson expects a JSON string or other
     * primitive here. A nested object or array under these keys fails the parse instead of being
     * kept as text.
     */
    @SerializedName("element_property")
    private String element_property;
    @SerializedName("links")
    private String links;
    @SerializedName("ele_src")
    private int ele_src;




    public int getEle_src() { return ele_src; }

    public void setEle_src(int ele_src) { this.ele_src = ele_src; }

    public int getElement_sub_type() { return element_sub_type; }

    public String getEleTagNm() { return eleTagNm; }

    public String getEle_combo() { return ele_combo; }

    public int getEle_type() { return ele_type; }

    public int getOutside_search_id() { return outside_search_id; }

    public String getElement_property() { return element_property; }

    public String getLinks() { return links; }

    public void setElement_sub_type(int element_sub_type) { this.element_sub_type = element_sub_type; }

    public void setEleTagNm(String eleTagNm) { this.eleTagNm = eleTagNm; }

    public void setEle_combo(String ele_combo) { this.ele_combo = ele_combo; }

    public void setEle_type(int ele_type) { this.ele_type = ele_type; }

    public void setOutside_search_id(int outside_search_id) { this.outside_search_id = outside_search_id; }

    public void setElement_property(String element_property) { this.element_property = element_property; }

    public void setLinks(String links) { this.links = links; }

}
