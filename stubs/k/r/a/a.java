// Stand-in for the SVGA player's SVGACallback (minified k.r.a.a): a() = onFinished,
// b(frame, percentage) = onStep, c() = onPause (see d).
package k.r.a;

public interface a {
    void a();

    void b(int frame, double percentage);

    void c();
}
