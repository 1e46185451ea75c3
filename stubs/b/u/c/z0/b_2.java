// Stand-in for the ad mediation SDK's error (the SDK is not rebuilt).
package b.u.c.z0;

public class b_2 {
    public int code;
    public String message;

    public b_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
