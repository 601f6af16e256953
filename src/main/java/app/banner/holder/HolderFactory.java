/*
 * Supplies a new BannerHolder on each call to createHolder.
 */
package app.banner.holder;

public interface HolderFactory<VH extends BannerHolder> {
    VH createHolder();
}
