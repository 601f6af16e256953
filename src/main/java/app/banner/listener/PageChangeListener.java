/*
 * Callback for banner page selection, scroll progress and scroll-state changes.
 */
package app.banner.listener;

public interface PageChangeListener {

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageScrollStateChanged(int state);
}
