/*
 * Request body for DoorwayApiRequest.getModulesData, carrying a locale string and the app version.
 * The public fields and the accessors read and write the same two values.
 */
package com.privinia.retrofit.dooway;

public class DoorwayApiObject {
    public String local_lang;
    /**
     * An int here, while ContactusApiObject sends its app_version as a String.
     */
    public int app_version;

    public DoorwayApiObject(String local_lang, int app_version) {
        this.local_lang = local_lang;
        this.app_version = app_version;
    }

    public int getApp_version() {
        return app_version;
    }

    public String getLocal_lang() {
        return local_lang;
    }

    public void setApp_version(int app_version) {
        this.app_version = app_version;
    }

    public void setLocal_lang(String local_lang) {
        this.local_lang = local_lang;
    }
}
