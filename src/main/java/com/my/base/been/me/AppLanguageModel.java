/*
 * Holds a language's display name, explanatory text and code as strings with plain getters and
 * setters, plus a private boolean that starts false.
 */
package com.my.base.been.me;

public class AppLanguageModel {

    private String languageName;
    private String languageExplain;
    private String languageCode;

    private boolean isSelect;

    /**
     * Returns whatever code was set, or null if setLanguageCode was never called.
     */
    public String getLanguageCode() {
        return languageCode;
    }

    public String getLanguageExplain() {
        return languageExplain;
    }

    public String getLanguageName() {
        return languageName;
    }


    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setLanguageExplain(String languageExplain) {
        this.languageExplain = languageExplain;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

}
