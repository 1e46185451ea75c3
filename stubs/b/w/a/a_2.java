// Stand-in for the permission library's action (obfuscated name kept): gets the permissions.
package b.w.a;

import java.util.List;

public interface a_2 {
    void a(List<String> permissions);
}
