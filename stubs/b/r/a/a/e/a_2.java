// Stand-in for the offerwall SDK's offerwall (not rebuilt): ready once started; keeps the info it
// is handed.
package b.r.a.a.e;

public class a_2 {
    public boolean started;
    public String info;

    public boolean a() {
        return started;
    }

    public void c() {
        started = true;
    }

    public void a(String info) {
        this.info = info;
    }
}
