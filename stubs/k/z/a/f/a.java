// Stand-in for BannerViewPager 2.x (com.zhpan.bannerview): HolderCreator under its minified name
// (a = createViewHolder).
package k.z.a.f;

public interface a<VH extends b> {
    VH a();
}
