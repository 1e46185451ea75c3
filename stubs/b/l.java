// Stand-in for the string decoder that hides the app's strings: returns its argument, so the hidden
// strings stay hidden.
package b;

public class l {
    public static String a(String s) {
        return s;
    }
}
