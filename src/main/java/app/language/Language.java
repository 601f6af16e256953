package app.language;

/**
 * Maps each supported app language to a short language code.
 */
public enum Language {

    //中文
    CHINESE("zh"),
    //英文
    ENGLISH("en"),
    INDIA("id");

    private String language;

    Language(String language) {
        this.language = language;
    }

    /**
     * Every constant passes a non-null code, so the fallback only matters if a constant were given
     * null.
     */
    public String getLanguage() {
        if (language == null) return "";
        return language;
    }

}
