/*
 * Describes an available update through four strings and two integer fields, each read and written
 * by plain accessors.
 */
package com.my.base.been;

public class UpdateBean {
    /**
     * appVersion : 系统版本
     * content : 更新内容
     * downloadUrl : 更新包的地址
     * title : 更新的标题
     * updateType : 更新类型  1：提醒更新  2：强制更新
     */

    private String appVersion;
    private String content;
    private String downloadUrl;
    /**
     * Not covered by the field notes above; as a primitive int it reads 0 until set.
     */
    private int isUpdate;
    private String title;
    /**
     * Defaults to 0 when never set, a value outside both documented types, so callers should
     * handle it explicitly.
     */
    private int updateType;

    public String getAppVersion() {
        return appVersion;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public String getTitle() {
        return title;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }
}
