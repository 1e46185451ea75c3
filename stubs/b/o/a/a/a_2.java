// Stand-in for a URL helper (obfuscated name kept): joins a server URL and a path.
package b.o.a.a;

public class a_2 {
    public static String a(String serverUrl, String path) {
        return serverUrl + path;
    }
}
