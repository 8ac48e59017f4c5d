package settings;

/**
 * Told by the language sheet (AppLanguageFragment) which language the user applied, as the
 * language's display name, so that the host can show it (settings row, drawer label).
 */
public interface SettingListener {
    void setSelectedLanguage(String language);
}
