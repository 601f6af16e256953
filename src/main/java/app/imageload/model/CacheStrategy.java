/*
 * Disk caching choices; GlideLoader.applyDiskCache maps each to a DiskCacheStrategy.
 */
package app.imageload.model;

public enum CacheStrategy {
    ALL(0), NONE(1), DATA(2), RESOURCE(3), AUTOMATIC(4);

    private int flag;

    CacheStrategy(int flag) {
        this.flag = flag;
    }
}
