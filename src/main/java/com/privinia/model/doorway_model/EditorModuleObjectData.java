/*
 * Plain holder for one module entry: a name, a URL, a group category and two int icon values, all
 * set together through the only constructor, which takes all five, and changeable afterwards
 * through setters, with no JSON annotations, so every value comes from whoever constructs it.
 */
package com.privinia.model.doorway_model;

public class EditorModuleObjectData {

    private String moduleName;
    private String moduleUrl;
    /**
     * Both icon fields are ints, unlike the string icon fields of ModuleData; this class only
     * stores and returns them.
     */
    private int moduleGroupCat;
    private int activeIcon;
    private int inActiveIcon;

    public EditorModuleObjectData(String moduleName, String moduleUrl, int moduleGroupCat, int activeIcon, int inActiveIcon) {
        this.moduleName = moduleName;
        this.moduleUrl = moduleUrl;
        this.moduleGroupCat = moduleGroupCat;
        this.activeIcon = activeIcon;
        this.inActiveIcon = inActiveIcon;
    }

    public int getActiveIcon() {
        return activeIcon;
    }

    public int getInActiveIcon() {
        return inActiveIcon;
    }

    public int getModuleGroupCat() {
        return moduleGroupCat;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getModuleUrl() {
        return moduleUrl;
    }

    public void setActiveIcon(int activeIcon) {
        this.activeIcon = activeIcon;
    }

    public void setInActiveIcon(int inActiveIcon) {
        this.inActiveIcon = inActiveIcon;
    }

    public void setModuleGroupCat(int moduleGroupCat) {
        this.moduleGroupCat = moduleGroupCat;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setModuleUrl(String moduleUrl) {
        this.moduleUrl = moduleUrl;
    }
}
