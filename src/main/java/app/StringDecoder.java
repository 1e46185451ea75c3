package app;

// Stand-in for the decoder that hides the web module's strings: returns its argument, so the hidden
// strings stay hidden.
public class StringDecoder {
    public static String decode(String s) {
        return s;
    }
}
