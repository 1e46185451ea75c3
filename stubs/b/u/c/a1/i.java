// Stand-in for the ad mediation SDK's placement (the SDK is not rebuilt): its name.
package b.u.c.a1;

public class i {
    public String b_4;
}
