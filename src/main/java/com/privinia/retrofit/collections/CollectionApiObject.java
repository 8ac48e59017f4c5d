/*
 * Request body for the collection and tab-data endpoints in CollectionApiRequest, from
 * getCollections through getCollectionsV5. Callers build it with one of two constructors, the
 * longer one adding five extra values, and may then adjust single values with the setters before
 * passing it as @Body. Every field is public, so the accessors and direct field access reach the
 * same state. A few fields are set by neither constructor and stay at their defaults until a
 * setter runs, and some fields are reached through two differently named accessor pairs.
 */
package com.privinia.retrofit.collections;

/**
 * Mixes int flags and boolean flags; the int ones have no range checks, so any value is stored and
 * sent as given.
 */
public class CollectionApiObject {


    /**
     * Set by both constructors, and readable through either getis_related_design or
     * getIs_related_design, which return this same value.
     */
    public int is_related_design;
    public int is_nosubele;
    public String sub_ele_cursor;
    public String lang_filter;
    /**
     * Holds the caller's array itself rather than a copy, so later edits to that array are seen
     * here.
     */
    public String[] module_info;
    public int no_cutout_smiliar ;
    public int third_prt;
    /**
     * exclude_ele, no_cutout_smiliar, third_prt, search_common and is_wowfiebot are filled only by
     * the longer constructor; the shorter one leaves them at null or 0.
     */
    public String exclude_ele ;
    public String getCat_url() {
        return cat_url;
    }

    public String getExclude_ele() {
        return exclude_ele;
    }

    public int getNo_cutout_smiliar() {
        return no_cutout_smiliar;
    }

    public void setCat_url(String cat_url) {
        this.cat_url = cat_url;
    }

    public void setExclude_ele(String exclude_ele) {
        this.exclude_ele = exclude_ele;
    }

    public void setNo_cutout_smiliar(int no_cutout_smiliar) {
        this.no_cutout_smiliar = no_cutout_smiliar;
    }

    public String cursor;
    /**
     * Neither constructor assigns cat_url, so it stays null unless setCat_url or a direct field
     * write sets it.
     */
    public String cat_url ;

    public String all_pgno_src;
    public String bg_catinfo;


    public int getThird_prt() {
        return third_prt;
    }

    public void setThird_prt(int third_prt) {
        this.third_prt = third_prt;
    }

    public boolean isIs_first() {
        return is_first;
    }

    public void setIs_first(boolean is_first) {
        this.is_first = is_first;
    }

    /**
     * Distinct from isFirstTime below: setFirstTime does not change this flag, and setIs_first
     * does not change that one.
     */
    public boolean is_first ;

    public int getSearch_common() {
        return search_common;
    }

    public void setSearch_common(int search_common) {
        this.search_common = search_common;
    }

    public int search_common;

    public int is_wowfiebot;

    /**
     * Lower-case duplicate of getIs_related_design; both read is_related_design, which
     * setis_related_design and setIs_related_design both write.
     */
    public int getis_related_design() {
        return is_related_design;
    }

    public int getIs_related_design() {
        return is_related_design;
    }

    public int getIs_wowfiebot() {
        return is_wowfiebot;
    }

    public void setIs_wowfiebot(int is_wowfiebot) {
        this.is_wowfiebot = is_wowfiebot;
    }

    /**
     * Writes the same field as setIs_related_design.
     */
    public void setis_related_design(int is_related_design) {
        this.is_related_design = is_related_design;
    }

    public void setIs_related_design(int is_related_design) {
        this.is_related_design = is_related_design;
    }

    public int getIs_nosubele() {
        return is_nosubele;
    }

    public String getSub_ele_cursor() {
        return sub_ele_cursor;
    }

    public String getLang_filter() {
        return lang_filter;
    }

    public String[] getModule_info() {
        return module_info;
    }

    public void setIs_nosubele(int is_nosubele) {
        this.is_nosubele = is_nosubele;
    }

    public void setSub_ele_cursor(String sub_ele_cursor) {
        this.sub_ele_cursor = sub_ele_cursor;
    }

    public void setLang_filter(String lang_filter) {
        this.lang_filter = lang_filter;
    }

    /**
     * Keeps the passed reference as is, including null.
     */
    public void setModule_info(String[] module_info) {
        this.module_info = module_info;
    }

    public String getCursor() {
        return cursor;
    }

    public String getBg_catinfo() {
        return bg_catinfo;
    }

    public void setBg_catinfo(String bg_catinfo) {
        this.bg_catinfo = bg_catinfo;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public int getIs_bg() {
        return is_bg;
    }

    public void setIs_bg(int is_bg) {
        this.is_bg = is_bg;
    }

    public int is_bg;

    public String getModule_url() {
        return module_url;
    }

    public void setModule_url(String module_url) {
        this.module_url = module_url;
    }

    /**
     * Like cat_url, module_url is not set by either constructor and stays null until setModule_url
     * runs.
     */
    public String module_url ;

    /**
     * isIs_notif/setIs_notif and isFromNotification/setFromNotification are two names for the same
     * is_notif field, so a write through either pair is seen by both.
     */
    public boolean isIs_notif() {
        return is_notif;
    }

    public void setIs_notif(boolean is_notif) {
        this.is_notif = is_notif;
    }

    public boolean is_notif;

    /**
     * version_code, cur_date and cur_time have no accessors; they are set only by the constructors
     * or by direct field writes.
     */
    public int version_code;

    public String getAll_pgno_src() {
        return all_pgno_src;
    }

    public void setAll_pgno_src(String all_pgno_src) {
        this.all_pgno_src = all_pgno_src;
    }

    public int is_recent;
    public int outside_search;
    public int cat_type;

    public int getIs_event() {
        return is_event;
    }

    public void setIs_event(int is_event) {
        this.is_event = is_event;
    }

    public int is_event ;

    public boolean isFromNotification() {
        return is_notif;
    }

    /**
     * Writes is_notif, so it also changes what isIs_notif returns.
     */
    public void setFromNotification(boolean from_notification) {
        this.is_notif = from_notification;
    }

    /**
     * Reads isFirstTime, which neither constructor sets, so it is false until setFirstTime(true)
     * is called.
     */
    public boolean isFirstTime() {
        return isFirstTime;
    }

    public void setFirstTime(boolean firstTime) {
        isFirstTime = firstTime;
    }

    public boolean isFirstTime;
    public String cur_date;

    public int getTrending_flag() {
        return trending_flag;
    }

    public void setTrending_flag(int trending_flag) {
        this.trending_flag = trending_flag;
    }

    public int trending_flag ;
    public String cur_time;

    public int getIs_recent() {
        return is_recent;
    }

    public String getCategory_url() {
        return category_url;
    }

    public String getCollection_id() {
        return collection_id;
    }

    public int getIs_search() {
        return is_search;
    }

    public String getLocal_lang() {
        return local_lang;
    }

    public String getMod_url() {
        return mod_url;
    }

    public int getOutside_search() {
        return outside_search;
    }

    public int getPage() {
        return page;
    }

    public String getPic_id() {
        return pic_id;
    }

    public int getCat_type() {
        return cat_type;
    }

    public String getSearch_text() {
        return search_text;
    }

    public String getSeed() {
        return seed;
    }

    public void setIs_recent(int is_recent) {
        this.is_recent = is_recent;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setCategory_url(String category_url) {
        this.category_url = category_url;
    }

    public void setCollection_id(String collection_id) {
        this.collection_id = collection_id;
    }

    public void setIs_search(int is_search) {
        this.is_search = is_search;
    }

    public void setLocal_lang(String local_lang) {
        this.local_lang = local_lang;
    }

    public void setMod_url(String mod_url) {
        this.mod_url = mod_url;
    }

    public void setOutside_search(int outside_search) {
        this.outside_search = outside_search;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPic_id(String pic_id) {
        this.pic_id = pic_id;
    }

    public void setCat_type(int cat_type) {
        this.cat_type = cat_type;
    }

    public void setSearch_text(String search_text) {
        this.search_text = search_text;
    }

    public void setSeed(String seed) {
        this.seed = seed;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public String category_url;
    public String mod_url;
    /**
     * page and total_pages are plain ints with no bounds check, and nothing here relates one to
     * the other.
     */
    public int page;
    public String pic_id;
    public String collection_id;
    public int is_search;
    public String search_text;
    public String local_lang;
    public int total_pages;
    public String seed;

    /**
     * Shorter constructor: copies its 29 arguments into the same-named fields. It leaves cat_url,
     * module_url, isFirstTime and the five extra fields of the longer constructor at null, 0 or
     * false. The argument list is long and mixed; for example, page is the third argument and
     * total_pages the ninth, both ints, so swapping them compiles silently.
     */
    public CollectionApiObject(String category_url, String mod_url, int page, String pic_id, String collection_id, int is_search, String search_text, String local_lang, int total_pages, String seed, int is_recent, int outside_search, int cat_type, String cur_date, String cur_time, boolean is_notif, int trending_flag, boolean is_first, int is_bg, String cursor,String all_pgno_src,String bg_catinfo,String sub_ele_cursor,String lang_filter,String[] module_info,int version_code,int is_event,int is_nosubele,int is_related_design)
    {
        this.category_url = category_url;
        this.mod_url = mod_url;
        this.page = page;
        this.pic_id = pic_id;
        this.collection_id = collection_id;
        this.is_search = is_search;
        this.search_text = search_text;
        this.local_lang = local_lang;
        this.total_pages = total_pages;
        this.seed = seed;
        this.is_recent = is_recent;
        this.outside_search = outside_search;
        this.cat_type =cat_type;
        this.cur_date =cur_date;
        this.cur_time = cur_time;
        this.is_notif = is_notif;
        this.trending_flag = trending_flag;
        this.is_first = is_first ;
        this.is_bg = is_bg;
        this.cursor = cursor;
        this.all_pgno_src = all_pgno_src;
        this.bg_catinfo = bg_catinfo;
        this.sub_ele_cursor =sub_ele_cursor;
        this.lang_filter = lang_filter;
        // Stores the array reference as passed; null is accepted and kept.
        this.module_info = module_info;
        this.version_code = version_code;
        this.is_event = is_event;
        this.is_nosubele = is_nosubele;
        this.is_related_design = is_related_design;

    }
    /**
     * Longer constructor: takes the same first 29 arguments in the same order, then is_wowfiebot,
     * search_common, third_prt, exclude_ele and no_cutout_smiliar. It repeats the assignments
     * instead of delegating, so a field added to one constructor has to be added to the other by
     * hand.
     */
    public CollectionApiObject(String category_url, String mod_url, int page, String pic_id, String collection_id, int is_search, String search_text, String local_lang, int total_pages, String seed, int is_recent, int outside_search, int cat_type, String cur_date, String cur_time, boolean is_notif, int trending_flag, boolean is_first, int is_bg, String cursor,String all_pgno_src,String bg_catinfo,String sub_ele_cursor,String lang_filter,String[] module_info,int version_code,int is_event,int is_nosubele,int is_related_design,int is_wowfiebot,int search_common,int third_prt,String exclude_ele,int no_cutout_smiliar)
    {
        this.category_url = category_url;
        this.mod_url = mod_url;
        this.page = page;
        this.pic_id = pic_id;
        this.collection_id = collection_id;
        this.is_search = is_search;
        this.search_text = search_text;
        this.local_lang = local_lang;
        this.total_pages = total_pages;
        this.seed = seed;
        this.is_recent = is_recent;
        this.outside_search = outside_search;
        this.cat_type =cat_type;
        this.cur_date =cur_date;
        this.cur_time = cur_time;
        this.is_notif = is_notif;
        this.trending_flag = trending_flag;
        this.is_first = is_first ;
        this.is_bg = is_bg;
        this.cursor = cursor;
        this.all_pgno_src = all_pgno_src;
        this.bg_catinfo = bg_catinfo;
        this.sub_ele_cursor =sub_ele_cursor;
        this.lang_filter = lang_filter;
        this.module_info = module_info;
        this.version_code = version_code;
        this.is_event = is_event;
        this.is_nosubele = is_nosubele;
        this.is_related_design = is_related_design;
        // These five trailing assignments are the only difference from the shorter constructor.
        this.is_wowfiebot = is_wowfiebot ;
        this.search_common =search_common;
        this.third_prt = third_prt;
        this.exclude_ele=exclude_ele ;
        this.no_cutout_smiliar=no_cutout_smiliar ;

    }



}
