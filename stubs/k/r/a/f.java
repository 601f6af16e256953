// Stand-in for the SVGA player's SVGAVideoEntity (minified k.r.a.f): an empty animation (see d).
package k.r.a;

public class f {
}
